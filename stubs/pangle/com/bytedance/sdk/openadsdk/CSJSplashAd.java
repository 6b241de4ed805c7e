/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers:
 * the splash shows the placeholder in the given container, a click on it reports a click, and it closes
 * itself after PlaceholderAd.SHOW_MS as a count-down splash does (close type 0).
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public class CSJSplashAd {
    private SplashAdListener listener;

    CSJSplashAd() {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void showSplashView(ViewGroup container) {
        View view = PlaceholderAd.view(container.getContext(), () -> listener.onSplashAdClick(this));
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onSplashAdShow(this);
        PlaceholderAd.postDelayed(() -> {
            container.removeView(view);
            listener.onSplashAdClose(this, 0);
        }, PlaceholderAd.SHOW_MS);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
