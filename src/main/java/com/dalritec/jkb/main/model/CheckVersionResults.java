/*
 * Gson model of the version-check reply: code, msg and a DataDTO describing a build with its app
 * and package names, version name, update text, download url and isForce flag. No comparison with
 * the installed version happens here. Absent keys leave strings null and isForce 0.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

public class CheckVersionResults extends BaseModel {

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

        @SerializedName("appName")
        private String appName;
        @SerializedName("packageName")
        private String packageName;
        @SerializedName("versionName")
        private String versionName;
        @SerializedName("updateContent")
        private String updateContent;
        @SerializedName("downloadUrl")
        private String downloadUrl;
        /**
         * Primitive int; a missing key reads as 0, the same as an explicit 0.
         */
        @SerializedName("isForce")
        private int isForce;

        public String getAppName() {
            return appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getIsForce() {
            return isForce;
        }
    }
}
