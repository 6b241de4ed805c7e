/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.log;

import android.util.Log;

/** Error-level logging; the message is formatted with args when any are given. */
public class XLog {
    private static final String TAG = "XLog";

    public static void e(String msg, Object... args) {
        e(TAG, msg, args);
    }

    public static void e(String tag, String msg, Object... args) {
        Log.e(tag, args.length > 0 ? String.format(msg, args) : String.valueOf(msg));
    }
}
