/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers:
 * a feed ad, always an express (template) ad; render() reports a render success (with the slot's image
 * size) and then a show, a click on the placeholder reports a click.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd {
    private final AdSlot adSlot;
    private final View view;
    private MediationExpressRenderListener listener;

    TTFeedAd(Context context, AdSlot adSlot) {
        this.adSlot = adSlot;
        this.view = PlaceholderAd.view(context, () -> listener.onAdClick());
    }

    public MediationNativeManager getMediationManager() {
        return new MediationNativeManager();
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        this.listener = listener;
    }

    public void render() {
        PlaceholderAd.post(() -> {
            listener.onRenderSuccess(view, adSlot.imageWidth, adSlot.imageHeight, true);
            listener.onAdShow();
        });
    }

    public View getAdView() {
        return view;
    }

    public void uploadDislikeEvent(String event) {
    }
}
