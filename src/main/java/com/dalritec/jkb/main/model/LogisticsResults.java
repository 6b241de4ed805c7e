/*
 * Gson model of the tracking reply, nested three deep: data holds logisticsInfo, which holds the
 * tracking number, carrier name, status text and a list of trace steps. Each step pairs a long
 * time with a desc string. Any level can be missing and then reads as null, so callers walk data,
 * logisticsInfo and the list with null checks.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LogisticsResults extends BaseModel {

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

        @SerializedName("logisticsInfo")
        private LogisticsInfoDTO logisticsInfo;

        public LogisticsInfoDTO getLogisticsInfo() {
            return logisticsInfo;
        }
    }

    public static class LogisticsInfoDTO {

        @SerializedName("number")
        private String number;
        @SerializedName("expressCompanyName")
        private String expressCompanyName;
        @SerializedName("logisticsStatusDesc")
        private String logisticsStatusDesc;
        /**
         * Kept in server order; nothing here sorts the steps by time.
         */
        @SerializedName("logisticsTraceDetails")
        private List<LogisticsTraceDetailsDTO> logisticsTraceDetails;

        public String getNumber() {
            return number;
        }

        public String getExpressCompanyName() {
            return expressCompanyName;
        }

        public String getLogisticsStatusDesc() {
            return logisticsStatusDesc;
        }

        public List<LogisticsTraceDetailsDTO> getLogisticsTraceDetails() {
            return logisticsTraceDetails;
        }
    }

    public static class LogisticsTraceDetailsDTO {

        /**
         * A raw long rather than a formatted string, so display formatting is left to callers; a
         * missing key reads as 0.
         */
        @SerializedName("time")
        private long time;
        @SerializedName("desc")
        private String desc;

        public long getTime() {
            return time;
        }

        public String getDesc() {
            return desc;
        }
    }
}
