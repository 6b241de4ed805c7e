/*
 * Read through getters only. The pay parameters are all kept as Strings, timestamp included, with
 * no parsing or checking here. A key missing from the reply leaves its field null, and that
 * includes the boxed code.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat prepay reply; the pay parameters sit beside code and msg.
 */
public class WxPrePayOrderResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("appid")
    private String appid;
    @SerializedName("partnerid")
    private String partnerid;
    @SerializedName("prepayid")
    private String prepayid;
    /**
     * The reply's key is a reserved word in Java, so the field takes another name and
     * SerializedName maps the key onto it.
     */
    @SerializedName("package")
    private String packageX;
    @SerializedName("noncestr")
    private String noncestr;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("sign")
    private String sign;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
