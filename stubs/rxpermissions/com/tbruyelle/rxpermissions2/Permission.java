/*
 * Stand-in for RxPermissions (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.tbruyelle.rxpermissions2;

/** The answer for one permission. */
public class Permission {
    public final boolean granted;

    public Permission(boolean granted) {
        this.granted = granted;
    }
}
