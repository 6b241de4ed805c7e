/*
 * Gson model of the review-list reply: code, msg and data.records, one Records entry per review.
 * Each entry holds the reviewer id, comment, time, grade and sku text, plus isReply and the
 * merchant's reply time and content. Every field of Records is a string, including the grade, flag
 * and times, so callers compare them as text, and a missing key leaves null rather than 0.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateResults extends BaseModel {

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

        @SerializedName("records")
        private List<Records> records;

        public List<Records> getRecords() {
            return records;
        }
    }

    /**
     * Named in the plural, though each instance is one review.
     */
    public static class Records {

        @SerializedName("userId")
        private String userId;
        @SerializedName("appraiseComment")
        private String appraiseComment;
        @SerializedName("appraiseTime")
        private String appraiseTime;
        /**
         * A string even though it holds a grade; parsing it to a number is left to the caller and
         * must allow for null.
         */
        @SerializedName("appraiseGrade")
        private String appraiseGrade;
        @SerializedName("valueSku")
        private String valueSku;
        @SerializedName("isReply")
        private String isReply;
        /**
         * Null when the reply omits these keys.
         */
        @SerializedName("merchantReplyTime")
        private String merchantReplyTime;
        @SerializedName("merchantReplyContent")
        private String merchantReplyContent;

        public String getUserId() {
            return userId;
        }

        public String getAppraiseComment() {
            return appraiseComment;
        }

        public String getAppraiseTime() {
            return appraiseTime;
        }

        public String getAppraiseGrade() {
            return appraiseGrade;
        }

        public String getValueSku() {
            return valueSku;
        }

        public String getIsReply() {
            return isReply;
        }

        public String getMerchantReplyTime() {
            return merchantReplyTime;
        }

        public String getMerchantReplyContent() {
            return merchantReplyContent;
        }
    }
}
