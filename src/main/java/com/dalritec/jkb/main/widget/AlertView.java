/*
 * Shows a warning-style DialogAlert with the given message and fixed confirm and cancel labels,
 * where either button only closes the dialog; the second form also sets a title before showing it.
 */
package com.dalritec.jkb.main.widget;

import android.app.Activity;

public class AlertView {
    public static void showAlert(Activity activity, String msg) {
        DialogAlert dialog = new DialogAlert(activity, DialogAlert.ALERT_WARNING);
        dialog.setMsg(msg);
        dialog.setSubmitText("确定");
        dialog.setCancelText("取消");
        dialog.show();

        // Neither button reports back to the caller; both just dismiss, so the alert only informs
        // and offers no choice.
        dialog.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same as the one-argument form, with a title set before the dialog is shown.
     */
    public static void showAlert(Activity activity, String msg, String title) {
        DialogAlert dialog = new DialogAlert(activity, DialogAlert.ALERT_WARNING);
        dialog.setMsg(msg);
        dialog.setTitle(title);
        dialog.setSubmitText("确定");
        dialog.setCancelText("取消");
        dialog.show();

        dialog.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.dismiss();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.dismiss();
            }
        });
    }
}
