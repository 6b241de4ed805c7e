/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.imageloader;

import android.graphics.drawable.Drawable;

/** Receives an image loaded without a target view. */
public abstract class LoadCallback {
    public abstract void onLoadReady(Drawable drawable);
}
