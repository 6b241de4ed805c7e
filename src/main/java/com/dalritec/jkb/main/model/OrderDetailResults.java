/*
 * Gson model of one order reply: code, msg and data parsed as OrderListResults.Records, so a
 * single order shares its shape with an order-list entry.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class OrderDetailResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private OrderListResults.Records data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public OrderListResults.Records getData() {
        return data;
    }
}
