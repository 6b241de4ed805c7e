/*
 * Plain stand-in for the KingPay (AppPay) Alipay wrapper (a payment service), written from the app's
 * callers (SubOrderActivity.alipay). Billing stays in force: no payment is ever made, so every request is
 * answered on the main thread with a failed result (the app shows "支付失败"), never success.
 */
package com.king.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AliPay {
    private OnPayListener listener;

    public AliPay(Activity activity) {
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    public void sendReq(String orderInfo) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(new AliPayResult(false)));
    }

    public interface OnPayListener {
        void onPayResult(AliPayResult result);
    }
}
