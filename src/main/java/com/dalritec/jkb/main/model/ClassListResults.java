/*
 * Holds a Gson-parsed paged product response: the data key becomes a DataDTO holding total, size,
 * current and pages counts plus a records array, and each element of records becomes a RecordsDTO
 * carrying one product's fields. Gson assigns the annotated fields directly by reflection, and the
 * accessors pass values through unchanged with no checks or conversion. The page numbers are
 * stored exactly as sent, and nothing here compares total or pages with the length of records. In
 * RecordsDTO the counts, prices and flags are primitive ints, so a key that is missing or null
 * leaves 0 rather than null.
 */
package com.dalritec.jkb.main.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ClassListResults extends BaseModel {

    @SerializedName("msg")
    private String msg;
    /**
     * Boxed, so an absent code reads as null and must be checked before it is compared with an int
     * literal, since unboxing null throws NullPointerException.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * One object rather than a list: a JSON array under data fails the parse, and a missing data
     * key leaves getData() null.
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
     * Declared without static, so building one by hand needs an enclosing instance, as in
     * results.new DataDTO(), and likewise data.new RecordsDTO() for a record.
     */
    public class DataDTO {

        public RecordsDTO RecordsDTO;
        /**
         * total, size, current and pages are Integer, so each reads null when its key is absent;
         * they are kept independent, and nothing here derives pages from total and size.
         */
        @SerializedName("total")
        private Integer total;
        @SerializedName("size")
        private Integer size;
        @SerializedName("current")
        private Integer current;
        @SerializedName("pages")
        private Integer pages;
        /**
         * Gson fills this with an ArrayList in the JSON array's order; an empty array gives an
         * empty list and a missing key leaves null, so callers iterating it must check for null.
         */
        @SerializedName("records")
        private List<RecordsDTO> records;


        public Integer getPages() {
            return pages;
        }

        public void setPages(Integer pages) {
            this.pages = pages;
        }

        public Integer getSize() {
            return size;
        }

        public void setSize(Integer size) {
            this.size = size;
        }

        public Integer getCurrent() {
            return current;
        }

        public void setCurrent(Integer current) {
            this.current = current;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Returns the list held by this object itself, not a copy, so changes a caller makes to it
         * are seen by every other holder of this DataDTO.
         */
        public List<RecordsDTO> getRecords() {
            return records;
        }

        /**
         * Stores the given reference as it is; passing null makes getRecords() return null
         * afterwards.
         */
        public void setRecords(List<RecordsDTO> records) {
            this.records = records;
        }

        public class RecordsDTO {

            /**
             * productSellV is a String while productSell is an int; the two are read from
             * different keys and can differ, and nothing here keeps them in step.
             */
            @SerializedName("productSellV")
            private String productSellV;
            @SerializedName("productOrigin")
            private String productOrigin;
            /**
             * goodImages, attrRuleForms, attrValueRuleForm, serveList and couponList are Strings,
             * so Gson accepts JSON text or numbers for them but fails the whole response if any of
             * them arrives as a JSON array or object.
             */
            @SerializedName("goodImages")
            private String goodImages;
            @SerializedName("mainImage")
            private String mainImage;
            @SerializedName("classifyId")
            private String classifyId;
            @SerializedName("productId")
            private String productId;
            @SerializedName("attrRuleForms")
            private String attrRuleForms;
            @SerializedName("attrValueRuleForm")
            private String attrValueRuleForm;
            @SerializedName("productDesc")
            private String productDesc;
            @SerializedName("tenancyId")
            private String tenancyId;
            @SerializedName("tenancyName")
            private String tenancyName;
            @SerializedName("title")
            private String title;
            /**
             * createTime stays text; no date parsing happens here.
             */
            @SerializedName("createTime")
            private String createTime;
            /**
             * costPrice, productPrice, expressFee, vipPrice and sellPrice are int, so a key that
             * is missing or null stays 0, and a fractional value such as 12.5 makes Gson's int
             * reading throw instead of rounding.
             */
            @SerializedName("costPrice")
            private int costPrice;
            /**
             * discount is a String, unlike the int price fields, so it keeps whatever text or
             * number the server sends, and no arithmetic is done on it here.
             */
            @SerializedName("discount")
            private String discount;
            @SerializedName("productPrice")
            private int productPrice;
            @SerializedName("expressFee")
            private int expressFee;
            /**
             * The is-prefixed fields are ints, not booleans, so a JSON true or false under these
             * keys fails the parse; only numeric values are accepted.
             */
            @SerializedName("isFreePostage")
            private int isFreePostage;
            /**
             * stock, limitNum and minQty read 0 both when the server sends 0 and when the key is
             * missing, so the two cases cannot be told apart from this object.
             */
            @SerializedName("stock")
            private int stock;
            /**
             * joinRecommend and productStatus are raw int codes passed through unchanged; this
             * class does not define what their values mean.
             */
            @SerializedName("joinRecommend")
            private int joinRecommend;
            @SerializedName("productStatus")
            private int productStatus;
            @SerializedName("productSell")
            private int productSell;
            @SerializedName("isHot")
            private int isHot;
            @SerializedName("isNew")
            private int isNew;
            @SerializedName("isBest")
            private int isBest;
            @SerializedName("isDelete")
            private int isDelete;
            /**
             * vipProduct is an int flag kept apart from vipPrice, and nothing here ties a nonzero
             * vipPrice to a set vipProduct.
             */
            @SerializedName("vipProduct")
            private int vipProduct;
            @SerializedName("vipPrice")
            private int vipPrice;
            @SerializedName("limitNum")
            private int limitNum;
            @SerializedName("minQty")
            private int minQty;
            /**
             * serveIds holds the ids as one String exactly as sent; no splitting into separate
             * values happens here.
             */
            @SerializedName("serveIds")
            private String serveIds;
            /**
             * sort and giveIntegral are int, so missing values default to 0, and records with no
             * sort value compare equal on it.
             */
            @SerializedName("sort")
            private int sort;
            @SerializedName("giveIntegral")
            private int giveIntegral;
            @SerializedName("templateId")
            private int templateId;
            @SerializedName("detailComment")
            private String detailComment;
            @SerializedName("serveList")
            private String serveList;
            @SerializedName("couponList")
            private String couponList;
            @SerializedName("classifyName")
            private String classifyName;
            @SerializedName("sellPrice")
            private int sellPrice;
            /**
             * selectedImageUrl and mainImage are separate keys held side by side; this class never
             * falls back from one to the other.
             */
            @SerializedName("selectedImageUrl")
            private String selectedImageUrl;

            /**
             * tagIds and tagNames are two independent Strings; nothing here checks that they line
             * up with each other.
             */
            @SerializedName("tagIds")
            private String tagIds;
            @SerializedName("tagNames")
            private String tagNames;


            /**
             * Setters store values only for code that builds or edits records by hand; Gson
             * parsing bypasses them and writes the fields directly.
             */
            public void setTagIds(String tagIds) {
                this.tagIds = tagIds;
            }

            public String getTagIds() {
                return tagIds;
            }

            public void setTagNames(String tagNames) {
                this.tagNames = tagNames;
            }

            public String getTagNames() {
                return tagNames;
            }

            public void setAttrValueRuleForm(String attrValueRuleForm) {
                this.attrValueRuleForm = attrValueRuleForm;
            }

            public String getAttrValueRuleForm() {
                return attrValueRuleForm;
            }

            public void setAttrRuleForms(String attrRuleForms) {
                this.attrRuleForms = attrRuleForms;
            }

            public String getAttrRuleForms() {
                return attrRuleForms;
            }

            public void setGoodImages(String goodImages) {
                this.goodImages = goodImages;
            }

            public String getGoodImages() {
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

            /**
             * Returns the stored int, which is 0 for a record whose costPrice key was absent.
             */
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

            /**
             * Returns the raw int flag; which numbers mean free postage is decided by callers, not
             * here.
             */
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

            public void setServeList(String serveList) {
                this.serveList = serveList;
            }

            public String getServeList() {
                return serveList;
            }

            public void setCouponList(String couponList) {
                this.couponList = couponList;
            }

            public String getCouponList() {
                return couponList;
            }

            public void setSelectedImageUrl(String selectedImageUrl) {
                this.selectedImageUrl = selectedImageUrl;
            }

            public String getSelectedImageUrl() {
                return selectedImageUrl;
            }
        }
    }
}
