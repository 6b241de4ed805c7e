package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * Alipay prepay reply; data is the order string handed to the Alipay SDK.
 */
public class AliPrePayOrderResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
