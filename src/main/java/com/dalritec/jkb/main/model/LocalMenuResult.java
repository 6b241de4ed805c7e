/*
 * Holds a parsed JSON list of menu entries; Gson fills each Menu's fields by reflection from the
 * @SerializedName keys, covering names, icons, colors, URLs, parent links and routing values.
 * Numeric values are boxed Integer and Long, so a missing key leaves null instead of 0, and the
 * paired int and Integer setters both write the same boxed field.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Only a getter exists for menus; the list comes from Gson, is null when the key is absent, and is
 * returned as the held object, so changes through it alter this result.
 */
public class LocalMenuResult extends BaseModel{

    @SerializedName("menus")
    private List<Menu> menus;

    public List<Menu> getMenus() {
        return menus;
    }

    /**
     * Static, so a Menu can be created without an enclosing LocalMenuResult.
     */
    public  static class Menu {


        @SerializedName("menuLocation")
        private Integer menuLocation;
        @SerializedName("sort")
        private Integer sort;
        @SerializedName("tenancyId")
        private String tenancyId;
        /**
         * Text, not a boolean or int; a JSON number under this key is still read, as its digits.
         */
        @SerializedName("isEnable")
        private String isEnable;
        @SerializedName("h5Url")
        private String h5Url;
        @SerializedName("activityUrl")
        private String activityUrl;
        @SerializedName("unselectedStatusColor")
        private String unselectedStatusColor;
        @SerializedName("selectedStatusColor")
        private String selectedStatusColor;
        @SerializedName("unselectedMenuIcon")
        private String unselectedMenuIcon;
        @SerializedName("selectedMenuIcon")
        private String selectedMenuIcon;
        @SerializedName("menuName")
        private String menuName;
        @SerializedName("menuId")
        private String menuId;
        /**
         * A single string, not a list of Menu; a JSON array or object under this key makes Gson
         * fail the parse.
         */
        @SerializedName("children")
        private String children;
        @SerializedName("menuPid")
        private String menuPid;
        /**
         * Long rather than Integer, so values past 2147483647 still fit.
         */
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

        public void setIdentifying(String identifying) {
            this.identifying = identifying;
        }

        /**
         * Overloaded with setSort(int): a call such as setSort(3) picks the int version by exact
         * match, while an Integer variable or null picks this one, and null clears the stored
         * value; setRouteType and setMenuLocation have the same pair.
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

        public void setParam(String param) {
            this.param = param;
        }

        /**
         * Null when the payload had no routeType or sent null. getSort and getMenuLocation behave
         * the same way.
         */
        public Integer getRouteType() {
            return routeType;
        }

        /**
         * Autoboxes into the same field as the Integer overload, so after either call
         * getRouteType() returns the value.
         */
        public void setRouteType(int routeType) {
            this.routeType = routeType;
        }

        public void setMenuPName(String menuPName) {
            this.menuPName = menuPName;
        }

        public String getMenuPName() {
            return menuPName;
        }


        /**
         * Null when the key was absent or null.
         */
        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public void setMenuPid(String menuPid) {
            this.menuPid = menuPid;
        }

        public String getMenuPid() {
            return menuPid;
        }

        public void setChildren(String children) {
            this.children = children;
        }

        public String getChildren() {
            return children;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getMenuId() {
            return menuId;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setSelectedMenuIcon(String selectedMenuIcon) {
            this.selectedMenuIcon = selectedMenuIcon;
        }

        public String getSelectedMenuIcon() {
            return selectedMenuIcon;
        }

        public void setUnselectedMenuIcon(String unselectedMenuIcon) {
            this.unselectedMenuIcon = unselectedMenuIcon;
        }

        public String getUnselectedMenuIcon() {
            return unselectedMenuIcon;
        }

        public void setSelectedStatusColor(String selectedStatusColor) {
            this.selectedStatusColor = selectedStatusColor;
        }

        public String getSelectedStatusColor() {
            return selectedStatusColor;
        }

        public void setUnselectedStatusColor(String unselectedStatusColor) {
            this.unselectedStatusColor = unselectedStatusColor;
        }

        public String getUnselectedStatusColor() {
            return unselectedStatusColor;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        /**
         * Assigning the result to an int, as in int s = menu.getSort(), unboxes it and throws
         * NullPointerException when the field is null.
         */
        public Integer getSort() {
            return sort;
        }

        public void setIsEnable(String isEnable) {
            this.isEnable = isEnable;
        }

        public String getIsEnable() {
            return isEnable;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setMenuLocation(int menuLocation) {
            this.menuLocation = menuLocation;
        }

        /**
         * Same unboxing rule as getSort: a null here throws NullPointerException once used as an
         * int.
         */
        public Integer getMenuLocation() {
            return menuLocation;
        }

        public String getParam() {
            return param;
        }

        public String getIdentifying() {
            return identifying;
        }
    }
}
