/*
 * Holds the reply to a refund-detail request: an int status code, a message, and a DataDTO with
 * one refund's identifiers, amounts, numeric status codes, courier details and a series of
 * timestamps. No field carries a @SerializedName annotation, so a name-based JSON binding reads
 * keys that exactly match these field names, and renaming a field changes which key it reads.
 * Values are stored and returned as given, with no checking or conversion.
 */
package com.dalritec.jkb.main.model;

public class RefundDetailResults extends BaseModel {

    /**
     * Primitive int, so it reads 0 when the key is absent; a missing code and a real 0 look the
     * same to callers.
     */
    private int code;
    private DataDTO data;
    private String msg;

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Declared as an inner, non-static class, so creating one directly needs an enclosing
     * instance, as in results.new DataDTO(), and each such instance keeps a reference to that
     * outer object.
     */
    public class DataDTO {

        /**
         * Amounts here are primitive ints, so each reads 0 when missing, while expressPrice below
         * is a String; amounts and the courier price therefore need different handling.
         */
        private int actualRefundPrice;
        private int applyNum;
        private String auditTime;
        private String cancelTime;
        private String consentTime;
        private String contactInformation;
        private String createTime;
        private String expressBrand;
        private String expressMobile;
        private String expressOrderNo;
        private String expressPrice;
        private String expressRemark;
        private String expressType;
        /**
         * All file references sit in one String; this class does not split it into separate
         * entries.
         */
        private String fileUrls;
        /**
         * Primitive int, so a missing key reads 0, the same as an explicit 0.
         */
        private int isReceiveGood;
        private String orderId;
        private String outTradeNo;
        private String refundAddress;
        private String refundCause;
        private String refundId;
        private String refundLoseCause;
        /**
         * A String, while applyNum is an int, so comparing the two needs an explicit parse of
         * refundNum.
         */
        private String refundNum;
        private int refundPrice;
        private String refundRemark;
        /**
         * Numeric codes whose meanings are not defined in this class; since both are primitives, a
         * missing key and code 0 cannot be told apart.
         */
        private int refundStatus;
        private String refundTime;
        private int refundType;
        private String refuseTime;
        private String submitLogisticsTime;
        private String successTime;
        private String tenancyId;
        private String tenancyName;
        /**
         * Text, unlike the int refundStatus, so the two status fields are compared and stored
         * differently.
         */
        private String transactionStatus;
        private String userId;
        private String userReceivedAccount;
        private String username;

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public String getRefundId() {
            return refundId;
        }

        /**
         * Accepts any int, including negatives or 0, with no range check.
         */
        public void setRefundPrice(int refundPrice) {
            this.refundPrice = refundPrice;
        }

        public int getRefundPrice() {
            return refundPrice;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getUsername() {
            return username;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public String getRefundTime() {
            return refundTime;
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

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundLoseCause(String refundLoseCause) {
            this.refundLoseCause = refundLoseCause;
        }

        public String getRefundLoseCause() {
            return refundLoseCause;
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

        public void setExpressPrice(String expressPrice) {
            this.expressPrice = expressPrice;
        }

        public String getExpressPrice() {
            return expressPrice;
        }

        public void setExpressType(String expressType) {
            this.expressType = expressType;
        }

        public String getExpressType() {
            return expressType;
        }

        public void setRefundType(int refundType) {
            this.refundType = refundType;
        }

        public int getRefundType() {
            return refundType;
        }

        public void setRefundNum(String refundNum) {
            this.refundNum = refundNum;
        }

        public String getRefundNum() {
            return refundNum;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setConsentTime(String consentTime) {
            this.consentTime = consentTime;
        }

        public String getConsentTime() {
            return consentTime;
        }

        public void setRefuseTime(String refuseTime) {
            this.refuseTime = refuseTime;
        }

        public String getRefuseTime() {
            return refuseTime;
        }

        public void setSubmitLogisticsTime(String submitLogisticsTime) {
            this.submitLogisticsTime = submitLogisticsTime;
        }

        public String getSubmitLogisticsTime() {
            return submitLogisticsTime;
        }

        public void setSuccessTime(String successTime) {
            this.successTime = successTime;
        }

        public String getSuccessTime() {
            return successTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setRefundAddress(String refundAddress) {
            this.refundAddress = refundAddress;
        }

        public String getRefundAddress() {
            return refundAddress;
        }

        public void setOutTradeNo(String outTradeNo) {
            this.outTradeNo = outTradeNo;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public void setTransactionStatus(String transactionStatus) {
            this.transactionStatus = transactionStatus;
        }

        public String getTransactionStatus() {
            return transactionStatus;
        }

        public void setUserReceivedAccount(String userReceivedAccount) {
            this.userReceivedAccount = userReceivedAccount;
        }

        public String getUserReceivedAccount() {
            return userReceivedAccount;
        }

        public void setExpressMobile(String expressMobile) {
            this.expressMobile = expressMobile;
        }

        public String getExpressMobile() {
            return expressMobile;
        }

        public void setExpressRemark(String expressRemark) {
            this.expressRemark = expressRemark;
        }

        public String getExpressRemark() {
            return expressRemark;
        }

        public void setRefundRemark(String refundRemark) {
            this.refundRemark = refundRemark;
        }

        public String getRefundRemark() {
            return refundRemark;
        }

        public void setContactInformation(String contactInformation) {
            this.contactInformation = contactInformation;
        }

        public String getContactInformation() {
            return contactInformation;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public int getApplyNum() {
            return applyNum;
        }

        /**
         * Set independently of refundPrice; nothing here keeps the two amounts consistent with
         * each other.
         */
        public void setActualRefundPrice(int actualRefundPrice) {
            this.actualRefundPrice = actualRefundPrice;
        }

        public int getActualRefundPrice() {
            return actualRefundPrice;
        }

        public void setTenancyId(String tenancyId) {
            this.tenancyId = tenancyId;
        }

        public String getTenancyId() {
            return tenancyId;
        }

        public void setTenancyName(String tenancyName) {
            this.tenancyName = tenancyName;
        }

        public String getTenancyName() {
            return tenancyName;
        }

        /**
         * Returns the single stored string as is, possibly null; any splitting into separate file
         * references is left to the caller.
         */
        public void setFileUrls(String fileUrls) {
            this.fileUrls = fileUrls;
        }

        public String getFileUrls() {
            return fileUrls;
        }
    }
}
