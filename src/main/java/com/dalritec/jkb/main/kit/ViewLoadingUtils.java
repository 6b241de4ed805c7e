/*
 * Shows and hides a modal loading box built in code, with a spinner above an optional message, for
 * one activity at a time. An instance keeps the dialog and its text view between calls.
 * viewLoading builds the dialog on the first show, or when called from a different activity, and
 * afterwards only changes the text and shows it if hidden. Cancelling with the back key posts a
 * CANCEL_DIALOG event on the default EventBus.
 */
package com.dalritec.jkb.main.kit;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.EventModel;

import org.greenrobot.eventbus.EventBus;

/**
 * One modal loading indicator (spinner and text) per owner. Showing again while it is shown only
 * updates the text; hiding when nothing is shown does nothing.
 */
public class ViewLoadingUtils {

    /**
     * Built by createDialog and reused while its owner activity stays the same; null until the
     * first show.
     */
    private Dialog dialog;
    /**
     * Set in the same createDialog call as dialog, so it is non-null whenever dialog is.
     */
    private TextView tvMessage;

    public void viewLoading(boolean isShow, Activity activity, String message) {
        if (!isShow) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            return;
        }
        // A missing or finishing activity cannot host a new window, so a show request is dropped
        // here.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // This check relies on setOwnerActivity in createDialog: a call from another activity
        // builds a fresh dialog rather than reusing one tied to the old window.
        if (dialog == null || dialog.getOwnerActivity() != activity) {
            createDialog(activity);
        }
        tvMessage.setText(message);
        // An empty message hides the text view, so the box shrinks to the spinner alone.
        tvMessage.setVisibility(Tools.isEmpty(message) ? View.GONE : View.VISIBLE);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    private void createDialog(Activity activity) {
        // Padding, minimum width, corner radius and text spacing all go through
        // ScreenUtils.dip2px, so they scale with screen density.
        int padding = ScreenUtils.dip2px(activity, 20);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(ScreenUtils.dip2px(activity, 120));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(ScreenUtils.dip2px(activity, 8));
        layout.setBackground(background);

        layout.addView(new ProgressBar(activity));
        tvMessage = new TextView(activity);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setTextSize(14);
        tvMessage.setPadding(0, ScreenUtils.dip2px(activity, 10), 0, 0);
        layout.addView(tvMessage);

        dialog = new Dialog(activity);
        // getOwnerActivity in viewLoading reads this back to decide whether the dialog can be
        // reused.
        dialog.setOwnerActivity(activity);
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        // The back key closes it; pages that keep their own indicator hear about it.
        dialog.setOnCancelListener(d -> EventBus.getDefault().post(new EventModel(MyConstant.CANCEL_DIALOG)));
        // The transparent window background lets only the rounded layout background show.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
