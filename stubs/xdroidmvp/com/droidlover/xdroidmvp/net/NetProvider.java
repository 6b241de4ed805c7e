/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.net;

import okhttp3.Interceptor;

/** Supplies the interceptors of XApi's OkHttp client; register it with XApi.registerProvider before the first request. */
public interface NetProvider {
    Interceptor[] configInterceptors();
}
