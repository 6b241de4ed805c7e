/*
 * Gson model nested twice under keys named data: the top-level data is a ClassifyDTO, whose own
 * data is the list of resources, each a DataDTO with id, name, main url, resRoute and h5Url. The
 * same JSON key thus maps to two different types at two depths. Both levels can be null when
 * absent, so check getData() on the reply and again on the ClassifyDTO before iterating.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Home resource block: data holds the block title and its list of resources.
 */
public class ResourceListResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private ClassifyDTO data;

    public Integer getCode() {
        return code;
    }

    public ClassifyDTO getData() {
        return data;
    }

    public static class ClassifyDTO {

        /**
         * Title of the block; null when absent.
         */
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("data")
        private List<DataDTO> data;

        public String getClassifyName() {
            return classifyName;
        }

        public List<DataDTO> getData() {
            return data;
        }
    }

    public static class DataDTO {

        @SerializedName("resId")
        private String resId;
        @SerializedName("resName")
        private String resName;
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
