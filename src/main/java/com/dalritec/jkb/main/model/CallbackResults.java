/*
 * Gson model of a reply whose data holds a single fixedAward int; code is boxed and null when
 * absent, while fixedAward reads 0 when missing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CallbackResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("fixedAward")
        private int fixedAward;

        public int getFixedAward() {
            return fixedAward;
        }
    }
}
