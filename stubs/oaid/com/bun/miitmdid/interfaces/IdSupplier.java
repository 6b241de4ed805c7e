/*
 * Plain stand-in for the MSA OAID SDK (a device-identifier service), written from the app's callers:
 * this device has no OAID, so it is empty.
 */
package com.bun.miitmdid.interfaces;

public class IdSupplier {
    public String getOAID() {
        return "";
    }
}
