/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers.
 */
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
