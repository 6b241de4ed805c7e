/*
 * Gson model of the pay reply, two data levels deep: data wraps a DataDTO whose own data is a
 * PayDataDTO. That inner object keeps the snake_case keys resp_code, resp_desc, qr_code and
 * miniapp_data as field and getter names, all strings. Any of the three levels can be null, so
 * each getData() result needs a check before the next.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * Huifu pay reply; the payment result is one level further down, in data.data.
 */
public class HfAliPayOrderResults extends BaseModel {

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

        @SerializedName("data")
        private PayDataDTO data;

        public PayDataDTO getData() {
            return data;
        }
    }

    public static class PayDataDTO {

        /**
         * Field names match the JSON keys exactly, so these annotations do no renaming.
         */
        @SerializedName("resp_code")
        private String resp_code;
        @SerializedName("resp_desc")
        private String resp_desc;
        @SerializedName("qr_code")
        private String qr_code;
        @SerializedName("miniapp_data")
        private String miniapp_data;

        public String getResp_code() {
            return resp_code;
        }

        public String getResp_desc() {
            return resp_desc;
        }

        public String getQr_code() {
            return qr_code;
        }

        public String getMiniapp_data() {
            return miniapp_data;
        }
    }
}
