/*
 * Gson model of a coupon-list reply: code, msg and a list whose element type is
 * GoodsDetailResults.CouponList, so changes to that nested class also change how this reply
 * parses.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CouponListResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<GoodsDetailResults.CouponList> data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<GoodsDetailResults.CouponList> getData() {
        return data;
    }
}
