/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers.
 * The stand-in fills every request, so it never reports one.
 */
package com.bytedance.sdk.openadsdk;

public class CSJAdError {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
