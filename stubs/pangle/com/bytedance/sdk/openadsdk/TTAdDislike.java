/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers.
 * The stand-in's ads offer no dislike menu, so the callback is never called.
 */
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
