package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain reply of most requests: code and msg, plus the token that the password login returns.
 */
public class BaseResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("token")
    private String token;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
