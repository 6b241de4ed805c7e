/*
 * Plain stand-in for the KingPay (AppPay) WeChat Pay wrapper (a payment service), written from the app's
 * callers: a pay result; code 0 would be success, -1 error, -2 cancelled.
 */
package com.king.pay.wxpay;

public class WXPayResult {
    private final int code;

    public WXPayResult(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }
}
