/*
 * Holds the parsed reply to an order query: a numeric status code, a message, an optional array of
 * payment channel names, and one order in DataDTO, which carries its goods as a list of GoodsDTO.
 * Every field has a Gson @SerializedName equal to its own name, so the JSON key stays fixed even
 * if the Java field is renamed. Nothing here validates or computes. The object is filled by Gson
 * or the setters and then read through the getters, so each value is exactly what was supplied, or
 * the type's default when a key is missing.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryOrderResults extends BaseModel {

    /**
     * Boxed, so an absent or null "code" key leaves it null; comparing getCode() with an int
     * unboxes it and throws NullPointerException in that case.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("msg")
    private String msg;
    /**
     * Sits at the top level beside data rather than inside it. A JSON array of strings maps to
     * this array, while a missing key leaves it null rather than empty.
     */
    @SerializedName("payChannel")
    private String[] payChannel;

    public String[] getPayChannel() {
        return payChannel;
    }

    /**
     * Stores the caller's array itself, not a copy, so later edits to that array show through
     * getPayChannel.
     */
    public void setPayChannel(String[] payChannel) {
        this.payChannel = payChannel;
    }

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
     * Static nested class, so Gson can build it without an enclosing QueryOrderResults instance.
     * It mixes primitive and boxed number fields: primitives read 0 or 0.0 when their key is
     * missing, boxed ones read null, so a zero in a primitive field can't be told apart from an
     * absent key.
     */
    public static class DataDTO {
        @SerializedName("addressContacts")
        private String addressContacts;
        @SerializedName("addressDetail")
        private String addressDetail;
        @SerializedName("addressId")
        private String addressId;
        /**
         * Primitive int and double, so a reply without these keys yields 0 and 0.0 rather than
         * null.
         */
        @SerializedName("badgeDiscountCount")
        private int badgeDiscountCount;
        @SerializedName("badgeDiscountPrice")
        private double badgeDiscountPrice;
        @SerializedName("beforeRefundStatus")
        private int beforeRefundStatus;
        /**
         * Like every time field in this class, kept as the raw JSON string; no parsing, format
         * check or time-zone handling happens here.
         */
        @SerializedName("confirmReceiptTime")
        private String confirmReceiptTime;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("expressBrand")
        private String expressBrand;
        @SerializedName("expressFee")
        private double expressFee;
        @SerializedName("expressOrderNo")
        private String expressOrderNo;
        /**
         * Null when the key is absent and an empty list for an empty JSON array, so a caller
         * looping over getGoods() must check for null first.
         */
        @SerializedName("goods")
        private List<GoodsDTO> goods;
        /**
         * Boxed Double, unlike orderPrice, so it can be null when the key is missing; unboxing it
         * into a double without a check throws NullPointerException.
         */
        @SerializedName("orderActuallyPrice")
        private Double orderActuallyPrice;
        @SerializedName("orderCloseTime")
        private String orderCloseTime;
        @SerializedName("orderId")
        private String orderId;
        @SerializedName("orderPrice")
        private double orderPrice;
        /**
         * Boxed, so a missing status reads null; a switch on getOrderStatus() unboxes and throws
         * NullPointerException for that case.
         */
        @SerializedName("orderStatus")
        private Integer orderStatus;
        @SerializedName("payTime")
        private String payTime;
        /**
         * Declared Integer while the other prices are doubles. Gson reads it with an integer
         * parse, so a JSON value such as 2 works but 1.5 makes deserialization fail instead of
         * rounding.
         */
        @SerializedName("redDiscountPrice")
        private Integer redDiscountPrice;
        @SerializedName("shipmentTime")
        private String shipmentTime;
        @SerializedName("userId")
        private String userId;

        public int getBeforeRefundStatus() {
            return beforeRefundStatus;
        }

        public void setBeforeRefundStatus(int beforeRefundStatus) {
            this.beforeRefundStatus = beforeRefundStatus;
        }

        public String getAddressContacts() {
            return addressContacts;
        }

        public void setAddressContacts(String addressContacts) {
            this.addressContacts = addressContacts;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getAddressDetail() {
            return addressDetail;
        }

        public void setAddressDetail(String addressDetail) {
            this.addressDetail = addressDetail;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public int getBadgeDiscountCount() {
            return badgeDiscountCount;
        }

        public void setBadgeDiscountCount(int badgeDiscountCount) {
            this.badgeDiscountCount = badgeDiscountCount;
        }

        public String getConfirmReceiptTime() {
            return confirmReceiptTime;
        }

        public void setConfirmReceiptTime(String confirmReceiptTime) {
            this.confirmReceiptTime = confirmReceiptTime;
        }

        public double getBadgeDiscountPrice() {
            return badgeDiscountPrice;
        }

        public void setBadgeDiscountPrice(double badgeDiscountPrice) {
            this.badgeDiscountPrice = badgeDiscountPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getExpressBrand() {
            return expressBrand;
        }

        public void setExpressBrand(String expressBrand) {
            this.expressBrand = expressBrand;
        }

        public double getExpressFee() {
            return expressFee;
        }

        public void setExpressFee(double expressFee) {
            this.expressFee = expressFee;
        }

        public String getExpressOrderNo() {
            return expressOrderNo;
        }

        public void setExpressOrderNo(String expressOrderNo) {
            this.expressOrderNo = expressOrderNo;
        }

        public Double getOrderActuallyPrice() {
            return orderActuallyPrice;
        }

        public void setOrderActuallyPrice(Double orderActuallyPrice) {
            this.orderActuallyPrice = orderActuallyPrice;
        }

        public String getOrderCloseTime() {
            return orderCloseTime;
        }

        public void setOrderCloseTime(String orderCloseTime) {
            this.orderCloseTime = orderCloseTime;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public Integer getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(Integer orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public Integer getRedDiscountPrice() {
            return redDiscountPrice;
        }

        public void setRedDiscountPrice(Integer redDiscountPrice) {
            this.redDiscountPrice = redDiscountPrice;
        }

        public String getShipmentTime() {
            return shipmentTime;
        }

        public void setShipmentTime(String shipmentTime) {
            this.shipmentTime = shipmentTime;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        /**
         * Stores the given list reference without copying, so changes the caller makes to that
         * list afterwards are visible through getGoods.
         */
        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        /**
         * One item of the order, nested inside DataDTO and also static so Gson can create it
         * directly. Several fields are typed Object. Gson fills those with a String, Double,
         * Boolean, List or Map, depending on the JSON value, so a reader must check the runtime
         * type before casting.
         */
        public static class GoodsDTO {
            @SerializedName("badgeDeductionNumber")
            private Integer badgeDeductionNumber;
            /**
             * Typed Object, so a JSON number here arrives as a Double (12 becomes 12.0), not an
             * Integer, and casting the result to Integer throws ClassCastException.
             */
            @SerializedName("browseNumber")
            private Object browseNumber;
            @SerializedName("buyNumber")
            private Integer buyNumber;
            @SerializedName("classifyId")
            private String classifyId;
            @SerializedName("classifyName")
            private Object classifyName;
            @SerializedName("createTime")
            private String createTime;
            /**
             * Primitive, so it reads 0.0 when missing, while the neighbouring price fields are
             * boxed Doubles and read null.
             */
            @SerializedName("expressFee")
            private double expressFee;
            @SerializedName("goodCostPrice")
            private Double goodCostPrice;
            @SerializedName("goodDesc")
            private Object goodDesc;
            /**
             * Kept as text, not a number; any arithmetic on the discount needs an explicit parse
             * by the caller, which fails on non-numeric text.
             */
            @SerializedName("goodDiscount")
            private String goodDiscount;
            @SerializedName("goodId")
            private String goodId;
            /**
             * Object-typed: a JSON array here becomes a List and a plain string stays a String, so
             * its shape is known only at run time.
             */
            @SerializedName("goodImages")
            private Object goodImages;
            @SerializedName("goodMainImage")
            private String goodMainImage;
            @SerializedName("goodOrigin")
            private String goodOrigin;
            @SerializedName("goodPrice")
            private Double goodPrice;
            @SerializedName("goodSellPrice")
            private Double goodSellPrice;
            @SerializedName("goodStatus")
            private Integer goodStatus;
            @SerializedName("goodStock")
            private Integer goodStock;
            @SerializedName("goodTitle")
            private String goodTitle;
            /**
             * Boxed like the other flag-style fields below, so each is null when its key is
             * absent, and a numeric comparison must handle null first.
             */
            @SerializedName("isBadgeBuy")
            private Integer isBadgeBuy;
            @SerializedName("isCollect")
            private Object isCollect;
            @SerializedName("isFreePostage")
            private Integer isFreePostage;
            @SerializedName("isSeckill")
            private Integer isSeckill;
            @SerializedName("joinRecommend")
            private Integer joinRecommend;
            @SerializedName("sellNumber")
            private Object sellNumber;
            @SerializedName("tag")
            private Object tag;
            @SerializedName("tagIds")
            private Object tagIds;

            public String getGoodId() {
                return goodId;
            }

            public void setGoodId(String goodId) {
                this.goodId = goodId;
            }

            public String getGoodTitle() {
                return goodTitle;
            }

            public void setGoodTitle(String goodTitle) {
                this.goodTitle = goodTitle;
            }

            public Integer getBadgeDeductionNumber() {
                return badgeDeductionNumber;
            }

            public void setBadgeDeductionNumber(Integer badgeDeductionNumber) {
                this.badgeDeductionNumber = badgeDeductionNumber;
            }

            public String getClassifyId() {
                return classifyId;
            }

            public void setClassifyId(String classifyId) {
                this.classifyId = classifyId;
            }

            /**
             * Returns whatever Gson built for an Object field, possibly null, a String or a Map,
             * so callers cast only after an instanceof check.
             */
            public Object getClassifyName() {
                return classifyName;
            }

            public void setClassifyName(Object classifyName) {
                this.classifyName = classifyName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getExpressFee() {
                return expressFee;
            }

            public void setExpressFee(double expressFee) {
                this.expressFee = expressFee;
            }

            public Double getGoodCostPrice() {
                return goodCostPrice;
            }

            public void setGoodCostPrice(Double goodCostPrice) {
                this.goodCostPrice = goodCostPrice;
            }

            public String getGoodDiscount() {
                return goodDiscount;
            }

            public void setGoodDiscount(String goodDiscount) {
                this.goodDiscount = goodDiscount;
            }

            public String getGoodMainImage() {
                return goodMainImage;
            }

            public void setGoodMainImage(String goodMainImage) {
                this.goodMainImage = goodMainImage;
            }

            public String getGoodOrigin() {
                return goodOrigin;
            }

            public void setGoodOrigin(String goodOrigin) {
                this.goodOrigin = goodOrigin;
            }

            public Double getGoodPrice() {
                return goodPrice;
            }

            public void setGoodPrice(Double goodPrice) {
                this.goodPrice = goodPrice;
            }

            public Double getGoodSellPrice() {
                return goodSellPrice;
            }

            public void setGoodSellPrice(Double goodSellPrice) {
                this.goodSellPrice = goodSellPrice;
            }

            public Integer getGoodStatus() {
                return goodStatus;
            }

            public void setGoodStatus(Integer goodStatus) {
                this.goodStatus = goodStatus;
            }

            public Integer getGoodStock() {
                return goodStock;
            }

            public void setGoodStock(Integer goodStock) {
                this.goodStock = goodStock;
            }

            public Integer getIsBadgeBuy() {
                return isBadgeBuy;
            }

            public void setIsBadgeBuy(Integer isBadgeBuy) {
                this.isBadgeBuy = isBadgeBuy;
            }

            public Integer getIsFreePostage() {
                return isFreePostage;
            }

            public void setIsFreePostage(Integer isFreePostage) {
                this.isFreePostage = isFreePostage;
            }

            public Integer getIsSeckill() {
                return isSeckill;
            }

            public void setIsSeckill(Integer isSeckill) {
                this.isSeckill = isSeckill;
            }

            public Object getGoodDesc() {
                return goodDesc;
            }

            public void setGoodDesc(Object goodDesc) {
                this.goodDesc = goodDesc;
            }

            public Integer getJoinRecommend() {
                return joinRecommend;
            }

            public void setJoinRecommend(Integer joinRecommend) {
                this.joinRecommend = joinRecommend;
            }

            public Object getTagIds() {
                return tagIds;
            }

            public void setTagIds(Object tagIds) {
                this.tagIds = tagIds;
            }

            public Object getTag() {
                return tag;
            }

            public void setTag(Object tag) {
                this.tag = tag;
            }

            public Object getGoodImages() {
                return goodImages;
            }

            public void setGoodImages(Object goodImages) {
                this.goodImages = goodImages;
            }

            /**
             * Null when the key is absent; using it in arithmetic after auto-unboxing throws
             * NullPointerException in that case.
             */
            public Integer getBuyNumber() {
                return buyNumber;
            }

            public void setBuyNumber(Integer buyNumber) {
                this.buyNumber = buyNumber;
            }

            public Object getSellNumber() {
                return sellNumber;
            }

            public void setSellNumber(Object sellNumber) {
                this.sellNumber = sellNumber;
            }

            public Object getBrowseNumber() {
                return browseNumber;
            }

            public void setBrowseNumber(Object browseNumber) {
                this.browseNumber = browseNumber;
            }

            /**
             * Returns an Object-typed value like the other untyped fields here; a JSON true
             * arrives as Boolean and a JSON 1 as the Double 1.0, so both forms need handling.
             */
            public Object getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(Object isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
