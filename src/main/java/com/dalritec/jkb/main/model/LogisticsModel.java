/*
 * Holds express brand, order number and mobile, a refund remark and id, and a list of file URLs,
 * with no @SerializedName, so under default Gson naming each JSON key equals its field name.
 */
package com.dalritec.jkb.main.model;

import java.util.List;

public class LogisticsModel extends BaseModel {
    private String expressBrand;
    private String expressOrderNo;
    private String expressMobile;
    private String refundRemark;
    /**
     * The setter stores the caller's list, not a copy, and getFileUrls returns that same object.
     */
    private List<String> fileUrls;
    private String refundId;

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setExpressBrand(String expressBrand) {
        this.expressBrand = expressBrand;
    }

    public String getExpressBrand() {
        return expressBrand;
    }

    public void setExpressOrderNo(String expressOrderNo) {
        this.expressOrderNo = expressOrderNo;
    }

    public String getExpressOrderNo() {
        return expressOrderNo;
    }

    public void setExpressMobile(String expressMobile) {
        this.expressMobile = expressMobile;
    }

    public String getExpressMobile() {
        return expressMobile;
    }

    public void setRefundRemark(String refundRemark) {
        this.refundRemark = refundRemark;
    }

    public String getRefundRemark() {
        return refundRemark;
    }

    public void setFileUrls(List<String> fileUrls) {
        this.fileUrls = fileUrls;
    }

    public List<String> getFileUrls() {
        return fileUrls;
    }
}
