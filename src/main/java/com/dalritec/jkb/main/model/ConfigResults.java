/*
 * Gson model of the config reply: code and a list of paramKey and paramValue string pairs. The
 * list keeps server order and may repeat a key; nothing here turns it into a map, so a lookup
 * scans the list.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {

        @SerializedName("paramKey")
        private String paramKey;
        @SerializedName("paramValue")
        private String paramValue;

        public String getParamKey() {
            return paramKey;
        }

        public String getParamValue() {
            return paramValue;
        }
    }
}
