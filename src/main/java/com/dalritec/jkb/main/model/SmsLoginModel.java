/*
 * Read through getters only. Every field is a boxed type, so a key missing from the reply leaves
 * null, and callers testing code or setPassword must allow for that.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * SMS login reply; token and setPassword sit beside code and msg.
 */
public class SmsLoginModel extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("token")
    private String token;
    @SerializedName("setPassword")
    private Boolean setPassword;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }

    public Boolean getSetPassword() {
        return setPassword;
    }
}
