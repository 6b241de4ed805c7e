/*
 * Holds a decoded server response for a list of menu entries: a message, a numeric code and a list
 * of entries. Each entry describes one menu item with names, icons, colors, link targets, ordering
 * and a parent reference. Gson fills the fields from the JSON keys named in the annotations, and
 * callers read them through the getters. Keys absent from the JSON leave the matching fields null.
 * The entry class has int and long getters for sort, location, route type and update time, which
 * unbox the stored wrappers, so those getters need the value to be present.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TabListResult extends BaseModel {

    /**
     * The annotation value fixes the JSON key, so renaming the Java field does not change which
     * key is read as long as the annotation stays.
     */
    @SerializedName("msg")
    private String msg;
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the response has no data key or sends JSON null; an empty JSON array gives an
     * empty list instead.
     */
    @SerializedName("data")
    private List<DataDTO> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Returns the list Gson built, not a copy, so a caller that changes it changes what every
     * other holder of this object sees.
     */
    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }


    /**
     * One menu entry. It is a static nested class so Gson can create it without an enclosing
     * TabListResult instance.
     */
    public static class DataDTO {

        @SerializedName("menuId")
        private String menuId;
        /**
         * Declared as String, so Gson reads a JSON string here and reads a number or boolean as
         * its text. A JSON array or object under this key makes parsing fail.
         */
        @SerializedName("children")
        private String children;
        @SerializedName("menuName")
        private String menuName;
        @SerializedName("selectedMenuIcon")
        private String selectedMenuIcon;
        @SerializedName("unselectedMenuIcon")
        private String unselectedMenuIcon;
        @SerializedName("selectedStatusColor")
        private String selectedStatusColor;
        @SerializedName("unselectedStatusColor")
        private String unselectedStatusColor;
        @SerializedName("activityUrl")
        private String activityUrl;
        @SerializedName("h5Url")
        private String h5Url;
        /**
         * Boxed, so a missing key stays null rather than becoming 0; see getSort for what that
         * means when it is read.
         */
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("isEnable")
        private String isEnable;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("menuLocation")
        private Integer menuLocation;
        /**
         * Parent reference kept as text, with the parent's name carried separately in menuPName;
         * nothing here checks that the two agree.
         */
        @SerializedName("menuPid")
        private String menuPid;
        @SerializedName("updateTime")
        private Long updateTime;
        @SerializedName("menuPName")
        private String menuPName;
        @SerializedName("routeType")
        private Integer routeType;
        @SerializedName("param")
        private String param;
        @SerializedName("identifying")
        private String identifying;

        public String getIdentifying() {
            return identifying;
        }

        public void setIdentifying(String identifying) {
            this.identifying = identifying;
        }

        /**
         * sort, menuLocation and routeType each have both an Integer and an int setter. A call
         * with an int argument binds to the int overload and a call with an Integer binds here,
         * and both write the same boxed field.
         */
        public void setSort(Integer sort) {
            this.sort = sort;
        }

        public void setMenuLocation(Integer menuLocation) {
            this.menuLocation = menuLocation;
        }

        public void setRouteType(Integer routeType) {
            this.routeType = routeType;
        }

        public String getParam() {
            return param;
        }

        public void setParam(String param) {
            this.param = param;
        }

        /**
         * Auto-unboxes routeType, so it throws NullPointerException when the key was missing or
         * null in the JSON.
         */
        public int getRouteType() {
            return routeType;
        }

        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public String getMenuPName() {
            return menuPName;
        }

        public void setMenuPName(String menuPName) {
            this.menuPName = menuPName;
        }

        /**
         * Unboxes the stored Long the same way. A missing updateTime throws NullPointerException,
         * and a present value comes back as a primitive long.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public String getMenuPid() {
            return menuPid;
        }

        public void setMenuPid(String menuPid) {
            this.menuPid = menuPid;
        }

        /**
         * Unboxes menuLocation; a null value throws NullPointerException instead of returning 0.
         */
        public int getMenuLocation() {
            return menuLocation;
        }

        public void setMenuLocation(int menuLocation) {
            this.menuLocation = menuLocation;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        /**
         * Unboxes sort, so code that orders entries by this getter needs every entry to carry a
         * sort key, or it throws NullPointerException.
         */
        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getUnselectedStatusColor() {
            return unselectedStatusColor;
        }

        public void setUnselectedStatusColor(String unselectedStatusColor) {
            this.unselectedStatusColor = unselectedStatusColor;
        }

        public String getSelectedStatusColor() {
            return selectedStatusColor;
        }

        public void setSelectedStatusColor(String selectedStatusColor) {
            this.selectedStatusColor = selectedStatusColor;
        }

        public String getUnselectedMenuIcon() {
            return unselectedMenuIcon;
        }

        public void setUnselectedMenuIcon(String unselectedMenuIcon) {
            this.unselectedMenuIcon = unselectedMenuIcon;
        }

        public String getSelectedMenuIcon() {
            return selectedMenuIcon;
        }

        public void setSelectedMenuIcon(String selectedMenuIcon) {
            this.selectedMenuIcon = selectedMenuIcon;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getChildren() {
            return children;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        /**
         * Writes every field on one line and prints null for any field that is absent. children
         * comes before menuId here, unlike the declaration order, and numeric fields are printed
         * without quotes.
         */
        @Override
        public String toString() {
            return "DataDTO{" +
                    "children='" + children + '\'' +
                    ", menuId='" + menuId + '\'' +
                    ", menuName='" + menuName + '\'' +
                    ", selectedMenuIcon='" + selectedMenuIcon + '\'' +
                    ", unselectedMenuIcon='" + unselectedMenuIcon + '\'' +
                    ", selectedStatusColor='" + selectedStatusColor + '\'' +
                    ", unselectedStatusColor='" + unselectedStatusColor + '\'' +
                    ", activityUrl='" + activityUrl + '\'' +
                    ", h5Url='" + h5Url + '\'' +
                    ", sort=" + sort +
                    ", isEnable='" + isEnable + '\'' +
                    ", tenancyId='" + tenancyId + '\'' +
                    ", menuLocation=" + menuLocation +
                    ", menuPid='" + menuPid + '\'' +
                    ", updateTime=" + updateTime +
                    ", menuPName='" + menuPName + '\'' +
                    ", routeType=" + routeType +
                    ", param='" + param + '\'' +
                    '}';
        }
    }
}
