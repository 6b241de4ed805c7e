/*
 * Plain stand-in for the KingPay (AppPay) Alipay wrapper (a payment service), written from the app's
 * callers: a pay result.
 */
package com.king.pay.alipay;

public class AliPayResult {
    private final boolean success;

    public AliPayResult(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
