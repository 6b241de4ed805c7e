/*
 * Holds one parsed JSON response for a product: the top level carries code, msg and a data object,
 * and DataDTO carries the product's own scalar fields plus lists of the nested row types
 * ServeList, CouponList, AttrRuleForms and AttrValueRuleFormDTO. Gson fills every annotated field
 * by reflection, matching the @SerializedName keys, so the setters play no part in parsing and
 * nothing here checks or converts values. OrderDetails, OrderDetailsDTO and BottomDataDtO are not
 * reached from any field of the response, so parsing this type never fills them. Lists are held by
 * reference: a list passed to a setter or returned by a getter is the same object the model keeps.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A key missing from the JSON leaves its field at the Java default, so getCode() gives 0 and
 * getMsg() and getData() give null; read getData() only after a null check.
 */
public class GoodsDetailResults extends BaseModel {

    @SerializedName("msg")
    private String msg;
    /**
     * Reads 0 both when the server sends 0 and when the key is absent, so the two cases cannot be
     * told apart here.
     */
    @SerializedName("code")
    private int code;
    /**
     * Null when the key is missing or is JSON null; every product field is reached through this
     * object.
     */
    @SerializedName("data")
    private DataDTO data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public int getCode() {
        return code;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * Non-static inner class, so code outside this class that creates one with new needs an
     * enclosing response, as in results.new DataDTO(); ServeList and AttrValueRuleFormDTO are the
     * same, while the other nested types are static.
     */
    public class DataDTO {

        @SerializedName("classifyId")
        private String classifyId;
        /**
         * Rows are kept in the order the JSON array gives them; nothing here links a row's valueId
         * to the entries of attrRuleForms.
         */
        @SerializedName("attrValueRuleForm")
        private List<AttrValueRuleFormDTO> attrValueRuleForm;
        @SerializedName("attrRuleForms")
        private List<AttrRuleForms> attrRuleForms;
        @SerializedName("tenancyId")
        private String tenancyId;
        @SerializedName("tenancyName")
        private String tenancyName;
        @SerializedName("classifyName")
        private String classifyName;
        @SerializedName("detailComment")
        private String detailComment;
        @SerializedName("productId")
        private String productId;
        @SerializedName("title")
        private String title;
        @SerializedName("mainImage")
        private String mainImage;
        /**
         * Text, unlike the int price fields below; Gson still reads a JSON number here by storing
         * its digits, so 8.5 becomes "8.5".
         */
        @SerializedName("discount")
        private String discount;
        @SerializedName("giveIntegral")
        private int giveIntegral;
        /**
         * Flag stored as an int, like isHot, isNew, isBest and isDelete below: a JSON true or
         * false under any of these keys makes Gson fail the parse, and an absent key gives 0.
         */
        @SerializedName("isFreePostage")
        private int isFreePostage;
        @SerializedName("productOrigin")
        private String productOrigin;
        /**
         * Reads 0 both for an empty stock and for a missing key; per-variant stock is kept
         * separately in each AttrValueRuleFormDTO row.
         */
        @SerializedName("stock")
        private int stock;
        @SerializedName("joinRecommend")
        private int joinRecommend;
        @SerializedName("productStatus")
        private int productStatus;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("productDesc")
        private String productDesc;
        /**
         * Separate key from productSell further down: this one keeps the value as text, that one
         * as an int, and nothing here keeps them in step.
         */
        @SerializedName("productSellV")
        private String productSellV;
        @SerializedName("isHot")
        private int isHot;
        @SerializedName("isNew")
        private int isNew;
        @SerializedName("isBest")
        private int isBest;
        @SerializedName("isDelete")
        private int isDelete;
        @SerializedName("vipPrice")
        private int vipPrice;
        @SerializedName("vipProduct")
        private int vipProduct;
        /**
         * limitNum and minQty further down are both plain ints with no check between them, so
         * minQty above limitNum is stored as sent; each is 0 when absent.
         */
        @SerializedName("limitNum")
        private int limitNum;
        /**
         * A single string, while serveList below holds the parsed service rows; the two come from
         * different keys and neither is derived from the other.
         */
        @SerializedName("serveIds")
        private String serveIds;
        /**
         * Text form kept beside tagNames, which is a list; neither is built from the other here.
         */
        @SerializedName("tagIds")
        private String tagIds;
        @SerializedName("goodImages")
        private List<String> goodImages;
        /**
         * Separate from goodImages; both lists stay null when their key is missing rather than
         * becoming empty.
         */
        @SerializedName("selectedImageUrl")
        private List<String> selectedImageUrl;
        @SerializedName("sort")
        private int sort;
        @SerializedName("templateId")
        private int templateId;
        /**
         * The price fields from here down are whole ints: a JSON value such as 12.5, or one above
         * 2147483647, makes Gson fail the whole parse instead of rounding or clamping.
         */
        @SerializedName("costPrice")
        private int costPrice;
        @SerializedName("sellPrice")
        private int sellPrice;
        @SerializedName("productPrice")
        private int productPrice;
        @SerializedName("expressFee")
        private int expressFee;
        @SerializedName("productSell")
        private int productSell;
        @SerializedName("minQty")
        private int minQty;
        @SerializedName("tagNames")
        private List<String> tagNames;
        @SerializedName("serveList")
        private List<ServeList> serveList;
        /**
         * Null when the key is absent; each entry is a static CouponList, so its rows can also be
         * built without a response object.
         */
        @SerializedName("couponList")
        private List<CouponList> couponList;

        public void setTagIds(String tagIds) {
            this.tagIds = tagIds;
        }

        public void setTagNames(List<String> tagNames) {
            this.tagNames = tagNames;
        }

        public String getTagIds() {
            return tagIds;
        }

        public List<String> getTagNames() {
            return tagNames;
        }

        public void setAttrValueRuleForm(List<AttrValueRuleFormDTO> attrValueRuleForm) {
            this.attrValueRuleForm = attrValueRuleForm;
        }

        public void setAttrRuleForms(List<AttrRuleForms> attrRuleForms) {
            this.attrRuleForms = attrRuleForms;
        }

        /**
         * Returns the held list itself, so adding or removing rows through it changes this object;
         * null when the key was absent.
         */
        public List<AttrValueRuleFormDTO> getAttrValueRuleForm() {
            return attrValueRuleForm ;
        }

        public List<AttrRuleForms> getAttrRuleForms() {
            return attrRuleForms;
        }

        /**
         * Stores the caller's list, not a copy; later changes to that list show through
         * getGoodImages().
         */
        public void setGoodImages(List<String> goodImages) {
            this.goodImages = goodImages;
        }

        public List<String> getGoodImages() {
            return goodImages;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyId() {
            return classifyId;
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

        public void setCostPrice(int costPrice) {
            this.costPrice = costPrice;
        }

        public int getCostPrice() {
            return costPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        public int getSellPrice() {
            return sellPrice;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getDiscount() {
            return discount;
        }

        public void setProductPrice(int productPrice) {
            this.productPrice = productPrice;
        }

        public int getProductPrice() {
            return productPrice;
        }

        public void setExpressFee(int expressFee) {
            this.expressFee = expressFee;
        }

        public int getExpressFee() {
            return expressFee;
        }

        public void setIsFreePostage(int isFreePostage) {
            this.isFreePostage = isFreePostage;
        }

        public int getIsFreePostage() {
            return isFreePostage;
        }

        public void setProductOrigin(String productOrigin) {
            this.productOrigin = productOrigin;
        }

        public String getProductOrigin() {
            return productOrigin;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setJoinRecommend(int joinRecommend) {
            this.joinRecommend = joinRecommend;
        }

        public int getJoinRecommend() {
            return joinRecommend;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setProductDesc(String productDesc) {
            this.productDesc = productDesc;
        }

        public String getProductDesc() {
            return productDesc;
        }

        public void setProductSell(int productSell) {
            this.productSell = productSell;
        }

        public int getProductSell() {
            return productSell;
        }

        public void setProductSellV(String productSellV) {
            this.productSellV = productSellV;
        }

        public String getProductSellV() {
            return productSellV;
        }

        public void setIsHot(int isHot) {
            this.isHot = isHot;
        }

        public int getIsHot() {
            return isHot;
        }

        public void setIsNew(int isNew) {
            this.isNew = isNew;
        }

        public int getIsNew() {
            return isNew;
        }

        public void setIsBest(int isBest) {
            this.isBest = isBest;
        }

        public int getIsBest() {
            return isBest;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsDelete() {
            return isDelete;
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

        public void setServeIds(String serveIds) {
            this.serveIds = serveIds;
        }

        public String getServeIds() {
            return serveIds;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getVipPrice() {
            return vipPrice;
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

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public String getClassifyName() {
            return classifyName;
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

        public void setDetailComment(String detailComment) {
            this.detailComment = detailComment;
        }

        public String getDetailComment() {
            return detailComment;
        }


        public void setServeList(List<ServeList> serveList) {
            this.serveList = serveList;
        }

        public List<ServeList> getServeList() {
            return serveList;
        }

        public void setCouponList(List<CouponList> couponList) {
            this.couponList = couponList;
        }

        public List<CouponList> getCouponList() {
            return couponList;
        }

        public void setSelectedImageUrl(List<String> selectedImageUrl) {
            this.selectedImageUrl = selectedImageUrl;
        }

        public List<String> getSelectedImageUrl() {
            return selectedImageUrl;
        }

    }

    /**
     * One entry of serveList; its int fields read as 0 and its strings as null when their keys are
     * absent.
     */
    public class ServeList {
        @SerializedName("serveId")
        private int serveId;
        @SerializedName("name")
        private String name;
        @SerializedName("pic")
        private String pic;
        @SerializedName("remark")
        private String remark;
        @SerializedName("sort")
        private int sort;
        /**
         * Int flag; a JSON boolean under this key fails the parse.
         */
        @SerializedName("isDefault")
        private int isDefault;
        @SerializedName("createTime")
        private String createTime;
        @SerializedName("isDelete")
        private int isDelete;

        public void setServeId(int serveId) {
            this.serveId = serveId;
        }

        public int getServeId() {
            return serveId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }


        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPic() {
            return pic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        public void setIsDefault(int isDefault) {
            this.isDefault = isDefault;
        }

        public int getIsDefault() {
            return isDefault;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * One entry of couponList; static, so it can be created without an enclosing response.
     */
    public static class CouponList {
        @SerializedName("couponId")
        private int couponId;
        @SerializedName("couponName")
        private String couponName;
        @SerializedName("couponType")
        private int couponType;
        @SerializedName("price")
        private int price;
        @SerializedName("limitNum")
        private int limitNum;
        /**
         * Start and end of the validity window are kept as raw text; nothing here parses them into
         * dates or checks that start precedes end.
         */
        @SerializedName("indateStart")
        private String indateStart;
        @SerializedName("indateEnd")
        private String indateEnd;
        @SerializedName("productId")
        private String productId;
        @SerializedName("title")
        private String title;
        /**
         * needIntegral is an int while integralNum is text; they are separate keys and are not
         * converted into one another.
         */
        @SerializedName("needIntegral")
        private int needIntegral;
        @SerializedName("integralNum")
        private String integralNum;
        @SerializedName("totalNum")
        private int totalNum;
        /**
         * Held apart from totalNum with no check between them, so a payload with issueNum above
         * totalNum is stored as sent.
         */
        @SerializedName("issueNum")
        private int issueNum;
        @SerializedName("createTime")
        private String createTime;

        public void setCouponId(int couponId) {
            this.couponId = couponId;
        }

        public int getCouponId() {
            return couponId;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public int getCouponType() {
            return couponType;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setIndateStart(String indateStart) {
            this.indateStart = indateStart;
        }

        public String getIndateStart() {
            return indateStart;
        }

        public void setIndateEnd(String indateEnd) {
            this.indateEnd = indateEnd;
        }

        public String getIndateEnd() {
            return indateEnd;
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

        public void setNeedIntegral(int needIntegral) {
            this.needIntegral = needIntegral;
        }

        public int getNeedIntegral() {
            return needIntegral;
        }

        public void setIntegralNum(String integralNum) {
            this.integralNum = integralNum;
        }

        public String getIntegralNum() {
            return integralNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setIssueNum(int issueNum) {
            this.issueNum = issueNum;
        }

        public int getIssueNum() {
            return issueNum;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }

    /**
     * One entry of attrValueRuleForm. Its valueId is an int, whereas OrderDetailsDTO keeps valueId
     * as a String, so moving a value across needs a conversion, e.g. 15 becomes "15" via
     * String.valueOf.
     */
    public class AttrValueRuleFormDTO {

        @SerializedName("valueId")
        private int valueId;
        /**
         * cost, price and vipPrice are whole ints and fail the parse on fractional values, the
         * same as the product-level prices.
         */
        @SerializedName("cost")
        private int cost;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("price")
        private int price;
        @SerializedName("productId")
        private String productId;
        @SerializedName("sells")
        private int sells;
        @SerializedName("stock")
        private int stock;
        /**
         * Text value for this variant, stored as sent with no split or parse here.
         */
        @SerializedName("valueSku")
        private String valueSku;
        @SerializedName("vipPrice")
        private int vipPrice;
        @SerializedName("volume")
        private int volume;
        @SerializedName("weight")
        private int weight;

        public void setValueId(int valueId) {
            this.valueId = valueId;
        }

        public int getValueId() {
            return valueId;
        }

        public void setCost(int cost) {
            this.cost = cost;
        }

        public int getCost() {
            return cost;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getPrice() {
            return price;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setSells(int sells) {
            this.sells = sells;
        }

        public int getSells() {
            return sells;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStock() {
            return stock;
        }

        public void setValueSku(String valueSku) {
            this.valueSku = valueSku;
        }

        public String getValueSku() {
            return valueSku;
        }

        public void setVipPrice(int vipPrice) {
            this.vipPrice = vipPrice;
        }

        public int getVipPrice() {
            return vipPrice;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public int getVolume() {
            return volume;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getWeight() {
            return weight;
        }
    }

    /**
     * One entry of attrRuleForms; static, unlike AttrValueRuleFormDTO.
     */
    public static class AttrRuleForms {
        @SerializedName("attrId")
        private int attrId;
        @SerializedName("attrName")
        private String attrName;
        @SerializedName("attrValue")
        private String attrValue;
        @SerializedName("productId")
        private String productId;
        /**
         * Text rather than int here, so comparing two entries by this field as text orders "10"
         * before "9".
         */
        @SerializedName("sort")
        private String sort;

        public void setAttrId(int attrId) {
            this.attrId = attrId;
        }

        public int getAttrId() {
            return attrId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getAttrName() {
            return attrName;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }

        public String getAttrValue() {
            return attrValue;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getSort() {
            return sort;
        }
    }

    /**
     * Wraps a list under the key orderDetails; with a default Gson, serializing it gives
     * {"orderDetails":[...]}, and a null list leaves the key out entirely.
     */
    public static class OrderDetails {
        @SerializedName("orderDetails")
        private List<OrderDetailsDTO> orderDetails;

        public void setOrderDetails(List<OrderDetailsDTO> orderDetails) {
            this.orderDetails = orderDetails;
        }

        public List<OrderDetailsDTO> getOrderDetails() {
            return orderDetails ;
        }

    }

    /**
     * Every field is a String, buyNum included, so with a default Gson a quantity of 2 is written
     * as "2" in quotes rather than the number 2.
     */
    public static class OrderDetailsDTO {
        @SerializedName("productId")
        private String productId;
        @SerializedName("valueId")
        private String valueId;
        @SerializedName("buyNum")
        private String buyNum;

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductId() {
            return productId;
        }

        public void setValueId(String valueId) {
            this.valueId = valueId;
        }

        public String getValueId() {
            return valueId;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getBuyNum() {
            return buyNum;
        }
    }

    public static class BottomDataDtO {

        private String content;
        private String pic;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }
    }


}
