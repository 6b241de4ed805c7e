/*
 * Gson model of the express-company reply: code, msg and data.records, a list of RecordsDTO that
 * each carry only a name. The list sits under data, so a missing data object and a missing records
 * list are checked separately.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExpressCompanyResults extends BaseModel {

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
        private List<RecordsDTO> records;

        public List<RecordsDTO> getRecords() {
            return records;
        }
    }

    public static class RecordsDTO {

        @SerializedName("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
