/*
 * Gson model of the pre-order reply: code, msg and a top-level orderNo string, with no data
 * wrapper; orderNo is null when absent.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class PreOrderResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("orderNo")
    private String orderNo;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderNo() {
        return orderNo;
    }
}
