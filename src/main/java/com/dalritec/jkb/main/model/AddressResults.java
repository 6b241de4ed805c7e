/*
 * Gson model of one address reply: code, msg and a DataDTO with the consignee, phone, region
 * names, detail line and default flag. Besides the names, data carries provinceId, cityId and
 * areaId as longs, the numeric ids of the same three region levels. Absent keys leave strings null
 * and numbers 0.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class AddressResults extends BaseModel {

    /**
     * Boxed, so null when the reply omits code.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("consignee")
        private String consignee;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("province")
        private String province;
        @SerializedName("city")
        private String city;
        @SerializedName("area")
        private String area;
        @SerializedName("addressDetail")
        private String addressDetail;
        @SerializedName("isDefault")
        private int isDefault;
        /**
         * Primitive long, so a missing key leaves 0 rather than null.
         */
        @SerializedName("provinceId")
        private long provinceId;
        @SerializedName("cityId")
        private long cityId;
        @SerializedName("areaId")
        private long areaId;

        public String getConsignee() {
            return consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public long getProvinceId() {
            return provinceId;
        }

        public long getCityId() {
            return cityId;
        }

        public long getAreaId() {
            return areaId;
        }
    }
}
