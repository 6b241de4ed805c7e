/*
 * Plain stand-in for the MSA OAID SDK (a device-identifier service), written from the app's callers:
 * the listener the app passes to MdidSdkHelper.InitSdk as a lambda (isSupport, supplier).
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(boolean isSupport, IdSupplier supplier);
}
