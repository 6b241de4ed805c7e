/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers:
 * one dislike reason.
 */
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
