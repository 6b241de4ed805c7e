/*
 * Gson model of a paged course reply: data carries the page count and one RecordsDTO per resource,
 * with id, name, introduction, main url, a resRoute number and an h5Url. RecordsDTO has the same
 * fields as ResourceListResults.DataDTO plus resIntroduce, but the two are separate classes, so an
 * adapter for one cannot take the other.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseResults extends BaseModel {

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

        /**
         * Total page count; a missing key reads as 0, so comparing the next page number against it
         * reports no further pages.
         */
        @SerializedName("pages")
        private int pages;
        @SerializedName("records")
        private List<RecordsDTO> records;

        public int getPages() {
            return pages;
        }

        public List<RecordsDTO> getRecords() {
            return records;
        }
    }

    public static class RecordsDTO {

        @SerializedName("resId")
        private String resId;
        @SerializedName("resName")
        private String resName;
        @SerializedName("resIntroduce")
        private String resIntroduce;
        @SerializedName("mainUrl")
        private String mainUrl;
        /**
         * Plain int sent by the server; a missing key reads as 0.
         */
        @SerializedName("resRoute")
        private int resRoute;
        @SerializedName("h5Url")
        private String h5Url;

        public String getResId() {
            return resId;
        }

        public String getResName() {
            return resName;
        }

        public String getResIntroduce() {
            return resIntroduce;
        }

        public String getMainUrl() {
            return mainUrl;
        }

        public int getResRoute() {
            return resRoute;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
