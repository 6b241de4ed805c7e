/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.mvp;

/** Base presenter: holds the view it was built for. */
public class XPresent<V> implements IPresent {
    private final V v;

    public XPresent(V v) {
        this.v = v;
    }

    protected V getV() {
        return v;
    }

    public boolean hasV() {
        return v != null;
    }
}
