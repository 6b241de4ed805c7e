/*
 * Stand-in of the app's API server (not the real service), for tests and the start launcher.
 * The shop endpoints (paths, methods and parameters as in com.dalritec.jkb.main.net.ApiService).
 * Prices are whole yuan, as the app shows them.
 */
package com.dalritec.jkb.server;

import static com.dalritec.jkb.server.ApiServer.num;
import static com.dalritec.jkb.server.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(ApiServer s) {
    }

    /** Goods of a class (all when none), sorted by one of productSell / sellPrice, asc or desc, paged. */
    static JsonObject goodsList(ApiServer s, ApiServer.Req r) {
        return s.fail("not yet");
    }

    /** What an order of some lines costs. */
    static final class Price {
        int orderPrice, expressFee, discount;
        String error;

        int actual() {
            return Math.max(0, orderPrice + expressFee - discount);
        }
    }

    static JsonObject sku(JsonObject product, String valueId) {
        for (JsonObject k : ApiServer.objects(product.get("skus"))) if (str(k, "valueId").equals(valueId)) return k;
        return null;
    }

    static String mainImage(ApiServer s, JsonObject p) {
        return s.base + "img/p" + str(p, "productId") + "_1.png";
    }

    /** One order line (also the shape of an orderVoList entry). */
    static JsonObject line(ApiServer s, String productId, String valueId, int buyNum) {
        JsonObject p = s.products.get(productId);
        JsonObject k = sku(p, valueId);
        JsonObject l = new JsonObject();
        l.addProperty("productId", productId);
        l.addProperty("valueId", num(k, "valueId"));
        l.addProperty("valueSku", str(k, "valueSku"));
        l.addProperty("title", str(p, "title"));
        l.addProperty("image", mainImage(s, p));
        l.addProperty("unitPrice", num(k, "price"));
        l.addProperty("buyNum", buyNum);
        l.addProperty("limitNum", num(p, "limitNum"));
        l.addProperty("minQty", num(p, "minQty"));
        l.addProperty("total", num(k, "price") * buyNum);
        return l;
    }

    /** Sum of the lines, the highest postage among them, and the coupon's discount (checked for this user). */
    static Price price(ApiServer s, JsonObject user, JsonArray lines, String couponId) {
        Price p = new Price();
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject();
            JsonObject product = s.products.get(str(l, "productId"));
            p.orderPrice += num(l, "total");
            if (num(product, "isFreePostage") != 1) p.expressFee = Math.max(p.expressFee, num(product, "expressFee"));
        }
        if (couponId == null || couponId.isEmpty() || couponId.equals("0")) return p;
        JsonObject c = s.coupons.get(couponId);
        JsonObject owned = null;
        for (JsonObject uc : s.userCoupons) {
            if (user != null && str(uc, "userId").equals(str(user, "userId")) && str(uc, "couponId").equals(couponId)
                    && (owned == null || !uc.get("used").getAsBoolean())) owned = uc;
        }
        boolean fits = false;
        for (JsonElement e : lines) fits |= c != null && applies(c, str(e.getAsJsonObject(), "productId"));
        if (c == null || owned == null) p.error = "未领取该优惠券";
        else if (owned.get("used").getAsBoolean()) p.error = "优惠券已使用";
        else if (s.now().compareTo(str(c, "indateStart")) < 0 || s.now().compareTo(str(c, "indateEnd")) > 0) p.error = "优惠券不在有效期内";
        else if (!fits) p.error = "该优惠券不适用于当前商品";
        else p.discount = Math.min(num(c, "price"), p.orderPrice);
        return p;
    }

    /** Coupon type 1 is for one product, type 2 for all. */
    static boolean applies(JsonObject coupon, String productId) {
        return num(coupon, "couponType") == 2 || str(coupon, "productId").equals(productId);
    }

    /** A new unpaid order (status 0), in the shape of OrderListResults.Records plus its lines. */
    static JsonObject newOrder(ApiServer s, JsonObject user, String orderId, String orderNo, JsonArray lines,
                               JsonObject address, Price price, String couponId) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", orderId);
        o.addProperty("orderNo", orderNo);
        o.addProperty("userId", str(user, "userId"));
        o.addProperty("nickname", str(user, "nickname"));
        o.addProperty("userMobile", str(user, "mobile"));
        o.addProperty("orderPrice", price.orderPrice);
        o.addProperty("expressFee", price.expressFee);
        o.addProperty("redDiscountPrice", price.discount);
        o.addProperty("orderActuallyPrice", price.actual());
        o.addProperty("couponId", couponId);
        o.addProperty("addressId", num(address, "addressId"));
        o.addProperty("consignee", str(address, "consignee"));
        o.addProperty("mobile", str(address, "mobile"));
        o.addProperty("addressDetail", str(address, "province") + str(address, "city") + str(address, "area") + str(address, "addressDetail"));
        o.addProperty("orderStatus", 0);
        o.addProperty("payType", 0);
        o.addProperty("createTime", s.now());
        o.addProperty("tenancyId", str(s.seed, "tenancyId"));
        o.addProperty("tenancyName", str(s.seed, "tenancyName"));
        o.add("lines", lines);
        JsonObject l = lines.get(0).getAsJsonObject();
        JsonObject product = s.products.get(str(l, "productId"));
        JsonObject k = sku(product, str(l, "valueId"));
        JsonObject attr = new JsonObject();
        attr.addProperty("productId", str(l, "productId"));
        attr.addProperty("valueId", num(l, "valueId"));
        attr.addProperty("valueSku", str(l, "valueSku"));
        attr.addProperty("imageUrl", str(l, "image"));
        attr.addProperty("price", num(k, "price"));
        attr.addProperty("stock", num(k, "stock"));
        JsonObject detail = new JsonObject();
        detail.addProperty("detailId", toDetailId(orderId));
        detail.addProperty("orderId", orderId);
        detail.addProperty("productId", str(l, "productId"));
        detail.addProperty("title", str(l, "title"));
        detail.addProperty("mainImage", str(l, "image"));
        detail.addProperty("valueId", num(l, "valueId"));
        detail.add("productAttrValue", attr);
        detail.addProperty("buyNum", num(l, "buyNum"));
        detail.addProperty("unitPrice", num(l, "unitPrice"));
        o.add("productBuyDetail", detail);
        s.orders.put(orderId, o);
        return o;
    }

    private static int toDetailId(String orderId) {
        return Math.abs(orderId.hashCode() % 1000000);
    }
}
