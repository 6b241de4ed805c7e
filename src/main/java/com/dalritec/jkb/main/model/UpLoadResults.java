/*
 * Upload reply read through getters: status code, message and the stored file's url, each null
 * when its key is missing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class UpLoadResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("url")
    private String url;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUrl() {
        return url;
    }
}
