/*
 * Gson model whose data holds one boolean read through isPassword(); a missing key gives false,
 * and a missing data gives a null getData(), so check that first.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CheckUserPasswordResults extends BaseModel {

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

        @SerializedName("password")
        private boolean password;

        public boolean isPassword() {
            return password;
        }
    }
}
