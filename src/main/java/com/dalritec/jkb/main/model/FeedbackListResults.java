/*
 * Gson model of the paged feedback list: code and a DataDTO with the page count and one recordsDTO
 * per item, holding its adviceId, content, int status and createTime string. A missing pages key
 * reads as 0 and a missing records key as null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResults extends BaseModel {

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

        @SerializedName("pages")
        private int pages;
        @SerializedName("records")
        private List<recordsDTO> records;

        public int getPages() {
            return pages;
        }

        public List<recordsDTO> getRecords() {
            return records;
        }
    }

    /**
     * The lower-case name is part of the type, so references spell it recordsDTO.
     */
    public static class recordsDTO {

        @SerializedName("adviceId")
        private int adviceId;
        @SerializedName("content")
        private String content;
        /**
         * Primitive int, so a missing status reads as 0.
         */
        @SerializedName("status")
        private int status;
        @SerializedName("createTime")
        private String createTime;

        public int getAdviceId() {
            return adviceId;
        }

        public String getContent() {
            return content;
        }

        public int getStatus() {
            return status;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
