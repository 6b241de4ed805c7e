/*
 * Holds a Gson-parsed response whose msg, code and data keys fill the three top-level fields, with
 * data parsed into one nested DataDTO object rather than a list. Gson writes the annotated fields
 * directly by reflection, so the getters expose what was parsed and the setters matter only for
 * objects filled in by hand. Every field is a reference type, so a key missing from the JSON, or
 * sent as null, leaves its field null, and callers must check before unboxing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class BannerInfoResults extends BaseModel {

    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it through its implicit no-argument constructor without an
     * enclosing BannerInfoResults instance.
     */
    public static class DataDTO {

        @SerializedName("indexId")
        private String indexId;
        @SerializedName("advertiserImageUrl")
        private String advertiserImageUrl;
        @SerializedName("advertiserName")
        private String advertiserName;
        @SerializedName("advertiserPoint")
        private String advertiserPoint;
        /**
         * advertiserStatus, advertiserSort and advertiserType are Integer, so each reads null when
         * absent; the rest are Strings, which Gson also fills from JSON numbers by converting them
         * to text.
         */
        @SerializedName("advertiserStatus")
        private Integer advertiserStatus;
        @SerializedName("advertiserUrl")
        private String advertiserUrl;
        /**
         * createTime stays the raw text from the server; nothing here parses it into a date.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("advertiserSort")
        private Integer advertiserSort;
        @SerializedName("advertiserType")
        private Integer advertiserType;
        @SerializedName("advertiserLongtext")
        private String advertiserLongtext;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;

        public String getIndexId() {
            return indexId;
        }

        public void setIndexId(String indexId) {
            this.indexId = indexId;
        }

        public String getAdvertiserImageUrl() {
            return advertiserImageUrl;
        }

        public void setAdvertiserImageUrl(String advertiserImageUrl) {
            this.advertiserImageUrl = advertiserImageUrl;
        }

        public String getAdvertiserName() {
            return advertiserName;
        }

        public void setAdvertiserName(String advertiserName) {
            this.advertiserName = advertiserName;
        }

        public String getAdvertiserPoint() {
            return advertiserPoint;
        }

        public void setAdvertiserPoint(String advertiserPoint) {
            this.advertiserPoint = advertiserPoint;
        }

        public Integer getAdvertiserStatus() {
            return advertiserStatus;
        }

        public void setAdvertiserStatus(Integer advertiserStatus) {
            this.advertiserStatus = advertiserStatus;
        }

        public String getAdvertiserUrl() {
            return advertiserUrl;
        }

        public void setAdvertiserUrl(String advertiserUrl) {
            this.advertiserUrl = advertiserUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getAdvertiserSort() {
            return advertiserSort;
        }

        public void setAdvertiserSort(Integer advertiserSort) {
            this.advertiserSort = advertiserSort;
        }

        public Integer getAdvertiserType() {
            return advertiserType;
        }

        public void setAdvertiserType(Integer advertiserType) {
            this.advertiserType = advertiserType;
        }

        public String getAdvertiserLongtext() {
            return advertiserLongtext;
        }

        public void setAdvertiserLongtext(String advertiserLongtext) {
            this.advertiserLongtext = advertiserLongtext;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }
    }
}
