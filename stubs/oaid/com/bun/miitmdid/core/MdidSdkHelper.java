/*
 * Plain stand-in for the MSA OAID SDK (a device-identifier service), written from the app's callers
 * (AdHolder.initSDK). It answers as a device without the service does: the listener is called at once
 * with "not supported" and a supplier whose OAID is empty, and InitSdk returns -1.
 */
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        listener.onSupport(false, new IdSupplier());
        return -1;
    }
}
