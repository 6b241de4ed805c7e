/*
 * Gson model of the order-creation reply: code, msg and orderId as top-level keys, with no data
 * wrapper, unlike most replies here.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CreateOrderResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("orderId")
    private String orderId;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderId() {
        return orderId;
    }
}
