/*
 * Holds a new address as plain String fields, ids and the isDefault flag included; each starts
 * null and changes only through its setter. Nothing in the class reads a value back, so the fields
 * reach the server only through serialization that reads them directly.
 */
package com.dalritec.jkb.main.model;

/**
 * Request body of a new address (sent as JSON, field names are the keys).
 */
public class SaveAddressResults extends BaseModel {

    private String consignee;
    private String mobile;
    private String addressDetail;
    /**
     * Kept as a String like the rest; no accepted values are checked here.
     */
    private String isDefault;
    /**
     * The ids and the names (area, city, province) are set separately, and nothing here keeps an
     * id and its name in step.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    private String area;
    private String city;
    private String province;

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
