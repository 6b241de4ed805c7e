/*
 * Gson model of one feedback item: code and a DataDTO with its type, content, replyContent and
 * attachmentUrl, all strings. With no msg field, Gson skips any server message.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class FeedbackDetailResults extends BaseModel {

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

        /**
         * Text, not a number, so compare it as a string.
         */
        @SerializedName("type")
        private String type;
        @SerializedName("content")
        private String content;
        @SerializedName("replyContent")
        private String replyContent;
        @SerializedName("attachmentUrl")
        private String attachmentUrl;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getAttachmentUrl() {
            return attachmentUrl;
        }
    }
}
