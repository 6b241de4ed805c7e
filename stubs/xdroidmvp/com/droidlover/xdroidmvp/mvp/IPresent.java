/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.mvp;

/** Marker of a presenter; XActivity and XFragment are typed on it. */
public interface IPresent {
}
