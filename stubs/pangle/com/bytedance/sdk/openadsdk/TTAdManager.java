/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
