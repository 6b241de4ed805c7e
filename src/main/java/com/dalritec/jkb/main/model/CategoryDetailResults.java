/*
 * Gson model of a detail reply with code and a DataDTO of four strings: name, main url,
 * introduction and contextStr. With no msg field, Gson skips any message the server sends.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CategoryDetailResults extends BaseModel {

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

        @SerializedName("resName")
        private String resName;
        @SerializedName("mainUrl")
        private String mainUrl;
        @SerializedName("resIntroduce")
        private String resIntroduce;
        /**
         * Read as one plain string; any structure inside it is left to the caller.
         */
        @SerializedName("contextStr")
        private String contextStr;

        public String getResName() {
            return resName;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public String getResIntroduce() {
            return resIntroduce;
        }

        public String getContextStr() {
            return contextStr;
        }
    }
}
