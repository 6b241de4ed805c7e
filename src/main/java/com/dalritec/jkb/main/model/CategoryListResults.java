/*
 * Holds a Gson-parsed response whose data key is a JSON array of menu entries, each parsed into a
 * DataDTO, beside the code and msg fields. Gson fills the annotated fields directly by reflection,
 * the getters and setters pass values through unchanged, and both toString methods build text for
 * logging. A missing or null data key leaves getData() null rather than an empty list, and a
 * missing code leaves null rather than 0.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryListResults extends BaseModel {

    @SerializedName("code")
    private Integer code;
    @SerializedName("msg")
    private String msg;
    /**
     * Declared as List<DataDTO>, which Gson fills with an ArrayList that keeps the JSON array's
     * order; an empty array gives an empty list, while an object in place of the array fails the
     * parse.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can build each list element without an enclosing CategoryListResults
     * instance.
     */
    public static class DataDTO {

        /**
         * children is a String, so a JSON string or number is accepted here, but a nested JSON
         * array or object under this key makes Gson fail the whole response.
         */
        @SerializedName(value = "children")
        private String children;
        /**
         * menuId and menuPid are both Integer, so an entry whose parent key is absent reads
         * menuPid as null rather than 0; they are plain values, and nothing here links entries
         * into a tree.
         */
        @SerializedName("menuId")
        private Integer menuId;
        @SerializedName("menuName")
        private String menuName;
        /**
         * The two icon fields and selectedStatusColor are kept as the raw strings sent; this class
         * does no colour or URL parsing.
         */
        @SerializedName("selectedMenuIcon")
        private String selectedMenuIcon;
        @SerializedName("unselectedMenuIcon")
        private String unselectedMenuIcon;
        @SerializedName("selectedStatusColor")
        private String selectedStatusColor;
        @SerializedName("activityUrl")
        private String activityUrl;
        @SerializedName("h5Url")
        private String h5Url;
        @SerializedName("sort")
        private Integer sort;
        /**
         * isEnable and menuLocation are boxed, so each is null when its key is absent, and
         * unboxing it into an int then throws NullPointerException.
         */
        @SerializedName("isEnable")
        private Integer isEnable;
        @SerializedName("menuLocation")
        private Integer menuLocation;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("menuPid")
        private Integer menuPid;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("identifying")
        private String identifying;
        @SerializedName("menuPName")
        private String menuPName;
        @SerializedName("routeType")
        private Integer routeType;
        /**
         * Carried into mine_tab_config, where the Mine menu reads it as TabListResult's param.
         */
        @SerializedName("param")
        private String param;

        /**
         * identifying and routeType are left out of DataDTO.toString, so log lines built from it
         * will not show them.
         */
        public String getIdentifying() {
            return identifying;
        }

        public void setIdentifying(String identifying) {
            this.identifying = identifying;
        }

        public Integer getRouteType() {
            return routeType;
        }

        public void setRouteType(Integer routeType) {
            this.routeType = routeType;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public Integer getMenuId() {
            return menuId;
        }

        public void setMenuId(Integer menuId) {
            this.menuId = menuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getSelectedMenuIcon() {
            return selectedMenuIcon;
        }

        public void setSelectedMenuIcon(String selectedMenuIcon) {
            this.selectedMenuIcon = selectedMenuIcon;
        }

        public String getUnselectedMenuIcon() {
            return unselectedMenuIcon;
        }

        public void setUnselectedMenuIcon(String unselectedMenuIcon) {
            this.unselectedMenuIcon = unselectedMenuIcon;
        }

        public String getSelectedStatusColor() {
            return selectedStatusColor;
        }

        public void setSelectedStatusColor(String selectedStatusColor) {
            this.selectedStatusColor = selectedStatusColor;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        /**
         * sort is stored exactly as given; this class never orders the list by it.
         */
        public Integer getSort() {
            return sort;
        }

        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public Integer getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(Integer isEnable) {
            this.isEnable = isEnable;
        }

        public Integer getMenuLocation() {
            return menuLocation;
        }

        public void setMenuLocation(Integer menuLocation) {
            this.menuLocation = menuLocation;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }

        public Integer getMenuPid() {
            return menuPid;
        }

        public void setMenuPid(Integer menuPid) {
            this.menuPid = menuPid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getMenuPName() {
            return menuPName;
        }

        public void setMenuPName(String menuPName) {
            this.menuPName = menuPName;
        }

        /**
         * Quotes the String fields and prints the Integer ones bare; a null field prints as the
         * word null because string concatenation converts it that way.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "children='" + children + '\'' +
                    ", menuId=" + menuId +
                    ", menuName='" + menuName + '\'' +
                    ", selectedMenuIcon='" + selectedMenuIcon + '\'' +
                    ", unselectedMenuIcon='" + unselectedMenuIcon + '\'' +
                    ", selectedStatusColor='" + selectedStatusColor + '\'' +
                    ", activityUrl='" + activityUrl + '\'' +
                    ", h5Url='" + h5Url + '\'' +
                    ", sort=" + sort +
                    ", isEnable=" + isEnable +
                    ", menuLocation=" + menuLocation +
                    ", tenancyId='" + tenancyId + '\'' +
                    ", tenancyName='" + tenancyName + '\'' +
                    ", menuPid=" + menuPid +
                    ", updateTime='" + updateTime + '\'' +
                    ", menuPName='" + menuPName + '\'' +
                    '}';
        }
    }

    /**
     * Prints data through List.toString, which calls DataDTO.toString on each entry, so the whole
     * menu list ends up in one string.
     */
    @Override
    public String toString() {
        return "CategoryListResults{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
