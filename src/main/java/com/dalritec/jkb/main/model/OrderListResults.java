/*
 * Maps the JSON reply for a paged order list onto Gson-annotated classes. An envelope holds msg,
 * code and data; data is a DataDTO page with four int counters and a list of Records. Each order
 * Record holds one ProductBuyDetail, which in turn holds one ProductAttrValue, so callers walk
 * getData, getRecords, getProductBuyDetail and then getProductAttrValue. No method computes or
 * checks anything: each accessor only reads or writes its own field. Each @SerializedName string
 * here equals its Java field name, so renaming a field keeps the mapping, while editing an
 * annotation string changes which JSON key fills the field.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderListResults extends BaseModel {

    /**
     * Gson fills only the keys present in the reply. Any key that is absent keeps its Java
     * default, which is null for msg, code and data alike.
     */
    @SerializedName("msg")
    private String msg;
    /**
     * code is an Integer, not an int, so a reply without a code key makes getCode return null.
     * Unboxing that into an int throws NullPointerException, so compare with equals or test for
     * null first.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * data stays null when the key is missing or holds JSON null, so callers must test getData
     * before reaching getRecords or the page counters.
     */
    @SerializedName("data")
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new OrderListResults.DataDTO() without an enclosing
     * instance. It holds one page of orders together with the counters sent alongside it.
     */
    public static class DataDTO {

        /**
         * The counters are primitive ints, so a missing key reads back as 0 and can't be told
         * apart from a 0 the server sent. Nothing here derives one counter from another: with
         * total 45 and size 10, pages holds whatever the reply carried, not a computed 5.
         */
        @SerializedName("total")
        private int total;
        @SerializedName("size")
        private int size;
        @SerializedName("current")
        private int current;
        @SerializedName("pages")
        private int pages;
        /**
         * Null when the key is absent and empty when the reply sends [], so loops over getRecords
         * need a null check. setRecords stores the caller's list reference as is, without copying
         * it.
         */
        @SerializedName("records")
        private List<Records> records;

        public void setRecords(List<Records> records) {
            this.records = records;
        }

        public List<Records> getRecords() {
            return records;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }
    }

    /**
     * One order within the page. It is declared as an inner class, not a static one, so Java code
     * that builds one with new needs an enclosing instance, as in results.new Records().
     */
    public class Records {

        @SerializedName("orderId")
        private String orderId;
        @SerializedName("orderNo")
        private String orderNo;
        /**
         * orderPrice, redDiscountPrice, expressFee, orderActuallyPrice and cost are kept exactly
         * as sent, and no accessor relates them. For example, with orderPrice 100 and expressFee
         * 10, getOrderActuallyPrice still returns the reply's value, not a computed 110.
         */
        @SerializedName("orderPrice")
        private int orderPrice;
        @SerializedName("redDiscountPrice")
        private int redDiscountPrice;
        @SerializedName("expressFee")
        private int expressFee;
        /**
         * addressId is an int, while orderId, userId, tenancyId and couponId are Strings.
         * Comparing ids across these fields therefore needs a conversion.
         */
        @SerializedName("addressId")
        private int addressId;
        @SerializedName("consignee")
        private String consignee;
        @SerializedName("mobile")
        private String mobile;
        @SerializedName("addressDetail")
        private String addressDetail;
        @SerializedName("userId")
        private String userId;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("userMobile")
        private String userMobile;
        /**
         * orderStatus and payType arrive as bare ints, and no mapping from value to meaning
         * appears here. A missing key yields 0, which callers can't tell apart from a 0 that was
         * sent.
         */
        @SerializedName("orderStatus")
        private int orderStatus;
        /**
         * Each time field is a raw String with no parsing, so its format is whatever the reply
         * uses. Any time key missing from the reply leaves its field null.
         */
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("shipmentTime")
        private String shipmentTime;
        @SerializedName("orderCloseTime")
        private String orderCloseTime;
        @SerializedName("confirmReceiptTime")
        private String confirmReceiptTime;
        @SerializedName("orderCompleteTime")
        private String orderCompleteTime;
        @SerializedName("expressBrand")
        private String expressBrand;
        @SerializedName("expressOrderNo")
        private String expressOrderNo;
        @SerializedName("orderActuallyPrice")
        private int orderActuallyPrice;
        /**
         * This is a String even though orderStatus is an int, so comparing or copying one into the
         * other needs a conversion.
         */
        @SerializedName("beforeRefundStatus")
        private String beforeRefundStatus;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("couponId")
        private String couponId;
        @SerializedName("payType")
        private int payType;
        /**
         * isStockUp and giveIntegral are Strings here, whereas PreOrderDetailResults.OrderVoList
         * types giveIntegral as int.
         */
        @SerializedName("isStockUp")
        private String isStockUp;
        @SerializedName("giveIntegral")
        private String giveIntegral;
        @SerializedName("cost")
        private int cost;
        /**
         * This is a single object, not a list, so each order here carries exactly one purchased
         * line. If the reply sends an array under this key, Gson fails to parse it because it
         * expects an object.
         */
        @SerializedName("productBuyDetail")
        private ProductBuyDetail productBuyDetail;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderPrice(int orderPrice) {
            this.orderPrice = orderPrice;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public void setRedDiscountPrice(int redDiscountPrice) {
            this.redDiscountPrice = redDiscountPrice;
        }

        public int getRedDiscountPrice() {
            return redDiscountPrice;
        }

        public void setExpressFee(int expressFee) {
            this.expressFee = expressFee;
        }

        public int getExpressFee() {
            return expressFee;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public int getAddressId() {
            return addressId;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setShipmentTime(String shipmentTime) {
            this.shipmentTime = shipmentTime;
        }

        public String getShipmentTime() {
            return shipmentTime;
        }

        public void setOrderCloseTime(String orderCloseTime) {
            this.orderCloseTime = orderCloseTime;
        }

        public String getOrderCloseTime() {
            return orderCloseTime;
        }

        public void setConfirmReceiptTime(String confirmReceiptTime) {
            this.confirmReceiptTime = confirmReceiptTime;
        }

        public String getConfirmReceiptTime() {
            return confirmReceiptTime;
        }

        public void setOrderCompleteTime(String orderCompleteTime) {
            this.orderCompleteTime = orderCompleteTime;
        }

        public String getOrderCompleteTime() {
            return orderCompleteTime;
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

        public void setOrderActuallyPrice(int orderActuallyPrice) {
            this.orderActuallyPrice = orderActuallyPrice;
        }

        public int getOrderActuallyPrice() {
            return orderActuallyPrice;
        }

        public void setBeforeRefundStatus(String beforeRefundStatus) {
            this.beforeRefundStatus = beforeRefundStatus;
        }

        public String getBeforeRefundStatus() {
            return beforeRefundStatus;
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

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getPayType() {
            return payType;
        }

        public void setIsStockUp(String isStockUp) {
            this.isStockUp = isStockUp;
        }

        public String getIsStockUp() {
            return isStockUp;
        }

        public void setGiveIntegral(String giveIntegral) {
            this.giveIntegral = giveIntegral;
        }

        public String getGiveIntegral() {
            return giveIntegral;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getCost() {
            return cost;
        }

        public void setProductBuyDetail(ProductBuyDetail productBuyDetail) {
            this.productBuyDetail = productBuyDetail;
        }

        public ProductBuyDetail getProductBuyDetail() {
            return productBuyDetail;
        }
    }

    /**
     * One purchased line of an order. Its orderId and valueId are filled separately from their own
     * JSON keys, so nothing keeps them equal to the enclosing Records.orderId or to
     * productAttrValue.valueId.
     */
    public class ProductBuyDetail {

        @SerializedName("detailId")
        private int detailId;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("productId")
        private String productId;
        @SerializedName("title")
        private String title;
        @SerializedName("mainImage")
        private String mainImage;
        @SerializedName("valueId")
        private int valueId;
        @SerializedName("productAttrValue")
        private ProductAttrValue productAttrValue;
        /**
         * No line total is stored or computed. A caller who needs one multiplies the two: buyNum 3
         * and unitPrice 250 give 750. Widen to long first if the product could exceed the int
         * range.
         */
        @SerializedName("buyNum")
        private int buyNum;
        @SerializedName("unitPrice")
        private int unitPrice;

        public void setDetailId(int detailId) {
            this.detailId = detailId;
        }

        public int getDetailId() {
            return detailId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderId() {
            return orderId;
        }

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

        public void setMainImage(String mainImage) {
            this.mainImage = mainImage;
        }

        public String getMainImage() {
            return mainImage;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setProductAttrValue(ProductAttrValue productAttrValue) {
            this.productAttrValue = productAttrValue;
        }

        public ProductAttrValue getProductAttrValue() {
            return productAttrValue;
        }

        public void setBuyNum(int buyNum) {
            this.buyNum = buyNum;
        }

        public int getBuyNum() {
            return buyNum;
        }

        public void setUnitPrice(int unitPrice) {
            this.unitPrice = unitPrice;
        }

        public int getUnitPrice() {
            return unitPrice;
        }
    }

    /**
     * The product variant nested in a purchased line. Its price, cost and vipPrice sit beside
     * ProductBuyDetail.unitPrice, and no accessor chooses among them.
     */
    public class ProductAttrValue {

        @SerializedName("productId")
        private String productId;
        @SerializedName("valueId")
        private int valueId;
        @SerializedName("valueSku")
        private String valueSku;
        @SerializedName("imageUrl")
        private String imageUrl;
        /**
         * stock, weight, volume and sells are ints with no range check, so a zero or negative
         * value passes through unchanged.
         */
        @SerializedName("stock")
        private int stock;
        @SerializedName("price")
        private int price;
        @SerializedName("cost")
        private int cost;
        @SerializedName("vipPrice")
        private int vipPrice;
        @SerializedName("weight")
        private int weight;
        @SerializedName("volume")
        private int volume;
        @SerializedName("sells")
        private int sells;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setValueSku(String valueSku) {
            this.valueSku = valueSku;
        }

        public String getValueSku() {
            return valueSku;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getCost() {
            return cost;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getVipPrice() {
            return vipPrice;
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

        public void setSells(int sells) {
            this.sells = sells;
        }

        public int getSells() {
            return sells;
        }
    }
}
