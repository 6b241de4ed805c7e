/*
 * Gson model of the banner reply: code and a list of DataDTO, one per banner, each with an image,
 * an isSkip value and a target url. getData() is null when the key is missing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BannerListResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("bannerImage")
        private String bannerImage;
        /**
         * Kept as the string sent; compare it as text, not as a number or boolean.
         */
        @SerializedName("isSkip")
        private String isSkip;
        @SerializedName("gotoUrl")
        private String gotoUrl;

        public String getBannerImage() {
            return bannerImage;
        }

        public String getIsSkip() {
            return isSkip;
        }

        public String getGotoUrl() {
            return gotoUrl;
        }
    }
}
