/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.net;

/** A failed request, with the kind of failure in getType(). */
public class NetError extends Exception {
    public static final int ParseError = 0;
    public static final int NoConnectError = 1;
    public static final int AuthError = 2;
    public static final int NoDataError = 3;
    public static final int BusinessError = 4;
    public static final int OtherError = 5;

    private final int type;

    public NetError(String message, int type) {
        super(message);
        this.type = type;
    }

    public NetError(Throwable cause, int type) {
        super(cause.getMessage(), cause);
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
