/*
 * Maps a pre-order JSON reply onto Gson-annotated classes. An envelope holds code, msg and data.
 * DataDTO carries the order-level amounts, a list of OrderVoList product lines and a list of
 * PayChannelDTO payment channels. Callers go from getData to getOrderVoList or getPayChannelList.
 * Each method only reads or writes its own field, and none computes or checks a value.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreOrderDetailResults extends BaseModel {

    /**
     * code is a primitive int here, unlike the Integer in OrderListResults. A missing key
     * therefore reads as 0 and never as null.
     */
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key or sends JSON null, so check getData before reaching any
     * of the lists or amounts.
     */
    @SerializedName("data")
    private DataDTO data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Declared as an inner class, unlike the static PayChannelDTO and OrderVoList, so Java code
     * that builds one with new needs an enclosing instance, as in results.new DataDTO().
     */
    public class DataDTO {

        @SerializedName("addressId")
        private int addressId;
        /**
         * The amounts are stored as sent and no method relates them. With orderPrice 200 and
         * expressFee 15, getOrderActuallyPrice returns the reply's value, not a computed 215.
         */
        @SerializedName("expressFee")
        private int expressFee;
        @SerializedName("orderActuallyPrice")
        private int orderActuallyPrice;
        @SerializedName("orderPrice")
        private int orderPrice;
        /**
         * This is a String here, while OrderListResults.Records declares the field with the same
         * key as an int. Code that moves the value between the two models must convert it.
         */
        @SerializedName("redDiscountPrice")
        private String redDiscountPrice;
        /**
         * Either list is null when its key is absent, so test getOrderVoList and getPayChannelList
         * before iterating them.
         */
        @SerializedName("orderVoList")
        private List<OrderVoList> orderVoList;
        @SerializedName("payChannelList")
        private List<PayChannelDTO> payChannelList;

        public List<PayChannelDTO> getPayChannelList() {
            return payChannelList;
        }

        public void setPayChannelList(List<PayChannelDTO> payChannelList) {
            this.payChannelList = payChannelList;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setExpressFee(int expressFee) {
            this.expressFee = expressFee;
        }

        public int getExpressFee() {
            return expressFee;
        }

        public void setRedDiscountPrice(String redDiscountPrice) {
            this.redDiscountPrice = redDiscountPrice;
        }

        public String getRedDiscountPrice() {
            return redDiscountPrice;
        }

        public void setOrderActuallyPrice(int orderActuallyPrice) {
            this.orderActuallyPrice = orderActuallyPrice;
        }

        public int getOrderActuallyPrice() {
            return orderActuallyPrice;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setOrderVoList(List<OrderVoList> orderVoList) {
            this.orderVoList = orderVoList;
        }

        public List<OrderVoList> getOrderVoList() {
            return orderVoList;
        }

    }

    /**
     * One payment channel listed for the order. Nothing here filters on isEnable or payType, so
     * every channel in the reply reaches the caller whatever those ints hold.
     */
    public static class PayChannelDTO {
        @SerializedName("channelId")
        private int channelId;
        @SerializedName("channelName")
        private String channelName;
        @SerializedName("channelIcon")
        private String channelIcon;
        @SerializedName("isEnable")
        private int isEnable;
        @SerializedName("payType")
        private int payType;
        @SerializedName("appId")
        private String appId;
        @SerializedName("mchId")
        private String mchId;
        @SerializedName("privateCert")
        private String privateCert;
        @SerializedName("apiV3Key")
        private String apiV3Key;
        @SerializedName("privateKey")
        private String privateKey;
        @SerializedName("publicKey")
        private String publicKey;
        @SerializedName("returnNoticeUrl")
        private String returnNoticeUrl;
        @SerializedName("payNoticeUrl")
        private String payNoticeUrl;
        /**
         * tenancyId is a long here but a String in OrderListResults.Records, so matching the two
         * needs a conversion.
         */
        @SerializedName("tenancyId")
        private long tenancyId;

        public int getChannelId() {
            return channelId;
        }

        public void setChannelId(int channelId) {
            this.channelId = channelId;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getChannelIcon() {
            return channelIcon;
        }

        public void setChannelIcon(String channelIcon) {
            this.channelIcon = channelIcon;
        }

        public int getIsEnable() {
            return isEnable;
        }

        public void setIsEnable(int isEnable) {
            this.isEnable = isEnable;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getMchId() {
            return mchId;
        }

        public void setMchId(String mchId) {
            this.mchId = mchId;
        }

        public String getPrivateCert() {
            return privateCert;
        }

        public void setPrivateCert(String privateCert) {
            this.privateCert = privateCert;
        }

        public String getApiV3Key() {
            return apiV3Key;
        }

        public void setApiV3Key(String apiV3Key) {
            this.apiV3Key = apiV3Key;
        }

        public String getPrivateKey() {
            return privateKey;
        }

        public void setPrivateKey(String privateKey) {
            this.privateKey = privateKey;
        }

        public String getPublicKey() {
            return publicKey;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }

        public String getReturnNoticeUrl() {
            return returnNoticeUrl;
        }

        public void setReturnNoticeUrl(String returnNoticeUrl) {
            this.returnNoticeUrl = returnNoticeUrl;
        }

        public String getPayNoticeUrl() {
            return payNoticeUrl;
        }

        public void setPayNoticeUrl(String payNoticeUrl) {
            this.payNoticeUrl = payNoticeUrl;
        }

        public long getTenancyId() {
            return tenancyId;
        }

        public void setTenancyId(long tenancyId) {
            this.tenancyId = tenancyId;
        }
    }

    /**
     * One product line of the pre-order. Despite the plural-looking name, each instance is a
     * single element of DataDTO.orderVoList.
     */
    public static class OrderVoList {

        @SerializedName("productId")
        private String productId;
        @SerializedName("title")
        private String title;
        @SerializedName("valueId")
        private int valueId;
        @SerializedName("image")
        private String image;
        @SerializedName("valueSku")
        private String valueSku;
        /**
         * No line total is derived. buyNum 2 and unitPrice 300 give 600 only when a caller
         * multiplies them, and widening to long avoids int overflow on large values.
         */
        @SerializedName("unitPrice")
        private int unitPrice;
        @SerializedName("buyNum")
        private int buyNum;
        @SerializedName("weight")
        private int weight;
        @SerializedName("volume")
        private int volume;
        @SerializedName("cost")
        private int cost;
        /**
         * vipProduct, limitNum and minQty are carried as ints with no enforcement here. For
         * example, buyNum 1 with minQty 2 is stored unchanged, so any quantity rule has to be
         * applied by the caller.
         */
        @SerializedName("vipProduct")
        private int vipProduct;
        @SerializedName("limitNum")
        private int limitNum;
        @SerializedName("minQty")
        private int minQty;
        @SerializedName("vipPrice")
        private int vipPrice;
        /**
         * giveIntegral is an int here but a String in OrderListResults.Records, so the two models
         * don't share one type for it.
         */
        @SerializedName("giveIntegral")
        private int giveIntegral;
        @SerializedName("templateId")
        private int templateId;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setValueSku(String valueSku) {
            this.valueSku = valueSku;
        }

        public String getValueSku() {
            return valueSku;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getUnitPrice() {
            return unitPrice;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWeight() {
            return weight;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getVolume() {
            return volume;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getCost() {
            return cost;
        }

        public void setVipProduct(int vipProduct) {
            this.vipProduct = vipProduct;
        }

        public int getVipProduct() {
            return vipProduct;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setMinQty(int minQty) {
            this.minQty = minQty;
        }

        public int getMinQty() {
            return minQty;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public void setGiveIntegral(int giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public int getGiveIntegral() {
            return giveIntegral;
        }

        public void setTemplateId(int templateId) {
            this.templateId = templateId;
        }

        public int getTemplateId() {
            return templateId;
        }
    }
}
