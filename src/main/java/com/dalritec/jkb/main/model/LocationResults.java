/*
 * Gson model of the region reply: code and a list of DataDTO, each an areaId, areaName and level,
 * all strings. The id and level stay text, so a caller parsing them to numbers must handle null
 * from a missing key.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocationResults extends BaseModel {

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

        @SerializedName("areaId")
        private String areaId;
        @SerializedName("areaName")
        private String areaName;
        @SerializedName("level")
        private String level;

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getLevel() {
            return level;
        }
    }
}
