/*
 * Plain stand-in for the KingPay (AppPay) WeChat Pay wrapper (a payment service), written from the app's
 * callers (SubOrderActivity.wechatPay). Billing stays in force: no payment is ever made, so every request
 * is answered on the main thread with WeChat Pay's error code -1 (the app shows "支付出错"), never success.
 */
package com.king.pay.wxpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class WXPay {
    private OnPayListener listener;

    public WXPay(Activity activity) {
    }

    public void setOnPayListener(OnPayListener listener) {
        this.listener = listener;
    }

    public void sendReq(WXPayReq req) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onPayResult(new WXPayResult(-1)));
    }

    public interface OnPayListener {
        void onPayResult(WXPayResult result);
    }
}
