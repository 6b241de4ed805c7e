/*
 * Holds the fields of an order refund as plain get/set pairs with no validation and no derived
 * values, so whatever a caller sets is exactly what a later reader gets.
 */
package com.dalritec.jkb.main.model;

import java.util.ArrayList;
import java.util.List;

public class OrderRefundModel extends BaseModel {

    private String orderId;
    private String refundCause;
    private int isReceiveGood;
    private String contactInformation;
    private String refundRemark;
    /**
     * The refund amount is held as a String, not an int, so callers convert it before doing
     * arithmetic.
     */
    private String refundPrice;
    /**
     * Starts as an empty list, so getFileUrls returns a list that can be added to without calling
     * setFileUrls first. That getter returns the live list, and setFileUrls replaces the reference
     * without copying and accepts null.
     */
    private List<String> fileUrls = new ArrayList<>();

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setRefundCause(String refundCause) {
        this.refundCause = refundCause;
    }

    public String getRefundCause() {
        return refundCause;
    }

    public void setIsReceiveGood(int isReceiveGood) {
        this.isReceiveGood = isReceiveGood;
    }

    public int getIsReceiveGood() {
        return isReceiveGood;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getContactInformation() {
        return contactInformation;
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

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundPrice() {
        return refundPrice;
    }
}
