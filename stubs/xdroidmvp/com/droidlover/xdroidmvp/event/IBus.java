/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.event;

/** Event types carried on the app's bus. */
public interface IBus {

    interface IEvent {
        int getTag();
    }
}
