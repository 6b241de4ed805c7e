/*
 * Plain stand-in for the Pangle/GroMore ad SDK (an outside ad service), written from the app's callers
 * (AdHolder): the helpers the stand-in's ads share. Every request is filled with a placeholder ad, a solid
 * TextView saying "Ad"; callbacks run on the main thread.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

class PlaceholderAd {
    /** How long a splash or a full-screen "video" stays up before it closes itself. */
    static final long SHOW_MS = 3000;

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long ms) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    static TextView view(Context context, Runnable onClick) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> onClick.run());
        return view;
    }

    /** Shows the placeholder full screen; it closes itself after SHOW_MS, or earlier when cancelled. */
    static void showFullScreen(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view(activity, onClick));
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
        onShow.run();
        postDelayed(() -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }, SHOW_MS);
    }
}
