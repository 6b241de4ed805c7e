/*
 * Stand-in of the app's API server (not the real service), for tests and the start launcher.
 * The shop endpoints (paths, methods and parameters as in com.dalritec.jkb.main.net.ApiService).
 * Prices are whole yuan, as the app shows them.
 */
package com.dalritec.jkb.server;

import static com.dalritec.jkb.server.ApiServer.num;
import static com.dalritec.jkb.server.ApiServer.str;
import static com.dalritec.jkb.server.ApiServer.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register(ApiServer s) {
        goods(s);
        ordering(s);
        addresses(s);
        afterSale(s);
        feedback(s);
    }

    // ---------------------------------------------------------------- goods, coupons, reviews

    private static void goods(ApiServer s) {
        s.get("/app/product/getDetail", r -> {
            JsonObject p = s.products.get(r.q("productId"));
            return p == null ? s.fail("商品不存在") : s.ok(detail(s, p));
        });

        // Coupons for a product: type 2 = the ones the user holds unused, otherwise all that apply to it.
        s.get("/app/coupon/getCouponList", r -> {
            if (r.q("type").equals("2") && r.user == null) return s.expired();
            JsonArray l = new JsonArray();
            for (JsonObject c : s.coupons.values()) {
                if (!applies(c, r.q("productId"))) continue;
                if (r.q("type").equals("2") && !holds(s, r.user, str(c, "couponId"))) continue;
                l.add(c);
            }
            return s.ok(l);
        });

        s.post("/app/coupon/receiveCoupon", s.auth(r -> {
            JsonObject c = s.coupons.get(r.q("couponId"));
            if (c == null) return s.fail("优惠券不存在");
            int mine = 0;
            for (JsonObject uc : s.userCoupons) {
                if (str(uc, "userId").equals(str(r.user, "userId")) && str(uc, "couponId").equals(str(c, "couponId"))) mine++;
            }
            int cost = num(c, "needIntegral") == 1 ? num(c, "integralNum") : 0;
            if (s.now().compareTo(str(c, "indateEnd")) > 0) return s.fail("优惠券已过期");
            if (num(c, "issueNum") >= num(c, "totalNum")) return s.fail("优惠券已领完");
            if (num(c, "limitNum") > 0 && mine >= num(c, "limitNum")) return s.fail("已达领取上限");
            if (num(r.user, "integral") < cost) return s.fail("金币不足");
            r.user.addProperty("integral", num(r.user, "integral") - cost);
            c.addProperty("issueNum", num(c, "issueNum") + 1);
            JsonObject uc = new JsonObject();
            uc.addProperty("userId", str(r.user, "userId"));
            uc.addProperty("couponId", str(c, "couponId"));
            uc.addProperty("used", false);
            uc.addProperty("receiveTime", s.now());
            s.userCoupons.add(uc);
            return s.ok();
        }));

        // Reviews of a product, newest first; type 1 = only those with a picture.
        s.get("/app/appraise/list", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : s.reviews) {
                if (str(v, "productId").equals(r.q("productId")) && (!r.q("type").equals("1") || !str(v, "imageUrl").isEmpty())) l.add(0, v);
            }
            return s.ok(s.page(l, 1, Math.max(10, l.size())));
        });
    }

    /** Goods of a class (all when none) whose title holds the keyword, sorted by sortType productSell or sellPrice in the sortProp direction, paged. */
    static JsonObject goodsList(ApiServer s, ApiServer.Req r) {
        String classifyId = r.q("classifyId"), by = r.q("sortType");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : s.products.values()) {
            if ((classifyId.isEmpty() || str(p, "classifyId").equals(classifyId)) && str(p, "title").contains(r.q("keyword").trim())) l.add(summary(s, p));
        }
        if (by.equals("productSell") || by.equals("sellPrice")) {
            Comparator<JsonObject> c = Comparator.comparingInt(o -> num(o, by));
            l.sort(r.q("sortProp").equals("desc") ? c.reversed() : c);
        }
        return s.ok(s.page(l, toInt(r.q("current")), toInt(r.q("size"))));
    }

    /** A product in lists (plain fields only). */
    static JsonObject summary(ApiServer s, JsonObject p) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"productId", "classifyId", "title", "productDesc", "productOrigin", "sellPrice", "productPrice",
                "costPrice", "expressFee", "isFreePostage", "productSell", "limitNum", "minQty", "serveIds"}) v.add(k, p.get(k));
        int stock = 0;
        for (JsonObject k : ApiServer.objects(p.get("skus"))) stock += num(k, "stock");
        v.addProperty("stock", stock);
        v.addProperty("productSellV", str(p, "productSell"));
        v.addProperty("discount", String.valueOf(num(p, "productPrice") - num(p, "sellPrice")));
        v.addProperty("mainImage", mainImage(s, p));
        v.addProperty("productStatus", 1);
        v.addProperty("tenancyId", str(s.seed, "tenancyId"));
        v.addProperty("tenancyName", str(s.seed, "tenancyName"));
        for (JsonObject c : s.seedList("goodsClasses")) {
            if (str(c, "classifyId").equals(str(p, "classifyId"))) v.addProperty("classifyName", str(c, "classifyName"));
        }
        return v;
    }

    /** A product with its pictures, SKUs, services and coupons. */
    static JsonObject detail(ApiServer s, JsonObject p) {
        JsonObject v = summary(s, p);
        String id = str(p, "productId");
        JsonArray images = new JsonArray(), details = new JsonArray(), skus = new JsonArray(), serves = new JsonArray(), coupons = new JsonArray();
        for (int i = 1; i <= num(p, "images"); i++) images.add(s.base + "img/p" + id + "_" + i + ".png");
        for (int i = 1; i <= 2; i++) details.add(s.base + "img/p" + id + "_d" + i + ".png");
        StringBuilder values = new StringBuilder();
        for (JsonObject k : ApiServer.objects(p.get("skus"))) {
            JsonObject sku = k.deepCopy();
            sku.addProperty("productId", id);
            sku.addProperty("imageUrl", mainImage(s, p));
            sku.addProperty("vipPrice", num(k, "price"));
            skus.add(sku);
            values.append(values.length() == 0 ? "" : ",").append(str(k, "valueSku"));
        }
        JsonObject attr = new JsonObject();
        attr.addProperty("attrId", 1);
        attr.addProperty("attrName", "规格");
        attr.addProperty("attrValue", values.toString());
        attr.addProperty("productId", id);
        attr.addProperty("sort", "1");
        JsonArray attrs = new JsonArray();
        attrs.add(attr);
        List<String> serveIds = Arrays.asList(str(p, "serveIds").split(","));
        for (JsonObject sv : s.seedList("serves")) if (serveIds.contains(str(sv, "serveId"))) serves.add(sv);
        for (JsonObject c : s.coupons.values()) if (applies(c, id)) coupons.add(c);
        v.add("goodImages", images);
        v.add("selectedImageUrl", details);
        v.add("tagNames", p.get("tagNames"));
        v.add("attrValueRuleForm", skus);
        v.add("attrRuleForms", attrs);
        v.add("serveList", serves);
        v.add("couponList", coupons);
        v.addProperty("detailComment", "<p>" + str(p, "productDesc") + "</p>");
        return v;
    }

    static boolean holds(ApiServer s, JsonObject user, String couponId) {
        for (JsonObject uc : s.userCoupons) {
            if (str(uc, "userId").equals(str(user, "userId")) && str(uc, "couponId").equals(couponId) && !uc.get("used").getAsBoolean()) return true;
        }
        return false;
    }

    // ---------------------------------------------------------------- pre-order, order, payment

    private static void ordering(ApiServer s) {
        // The lines are checked (product, SKU, quantity, limit, stock) and kept as a pre-order with the default address.
        s.post("/app/order/preOrder", s.auth(r -> {
            JsonArray lines = new JsonArray();
            for (JsonObject d : ApiServer.objects(r.json().get("orderDetails"))) {
                JsonObject p = s.products.get(str(d, "productId"));
                if (p == null) return s.fail("商品不存在");
                JsonObject k = sku(p, str(d, "valueId"));
                if (k == null) return s.fail("请选择商品规格");
                String err = checkQuantity(p, k, num(d, "buyNum"));
                if (err != null) return s.fail(err);
                lines.add(line(s, str(d, "productId"), str(d, "valueId"), num(d, "buyNum")));
            }
            if (lines.size() == 0) return s.fail("请选择商品");
            String no = "P" + s.today().replace("-", "") + s.nextId();
            JsonObject pre = new JsonObject();
            pre.addProperty("preOrderNo", no);
            pre.addProperty("userId", str(r.user, "userId"));
            pre.add("lines", lines);
            pre.addProperty("addressId", 0);
            pre.addProperty("couponId", "");
            for (JsonObject a : s.addresses.values()) {
                if (str(a, "userId").equals(str(r.user, "userId")) && num(a, "isDefault") == 1) pre.addProperty("addressId", num(a, "addressId"));
            }
            s.preOrders.put(no, pre);
            JsonObject o = s.ok();
            o.addProperty("orderNo", no);
            return o;
        }));

        s.get("/app/order/loadPre", s.auth(r -> {
            JsonObject pre = preOrder(s, r, r.q("preOrderNo"));
            return pre == null ? s.fail("订单不存在") : s.ok(preView(s, r.user, pre));
        }));

        // The price with a coupon (which the user must hold unused, valid, fitting the goods) and an address.
        s.post("/app/order/computed/price", s.auth(r -> {
            JsonObject pre = preOrder(s, r, r.q("preOrderNo"));
            if (pre == null) return s.fail("订单不存在");
            Price p = price(s, r.user, pre.getAsJsonArray("lines"), r.q("couponId"));
            if (p.error != null) return s.fail(p.error);
            pre.addProperty("couponId", r.q("couponId"));
            JsonObject a = s.addresses.get(r.q("addressId"));
            if (a != null && str(a, "userId").equals(str(r.user, "userId"))) pre.addProperty("addressId", num(a, "addressId"));
            return s.ok(preView(s, r.user, pre));
        }));

        // The order: the price is computed again and must be the one the app shows; stock is taken, the coupon used.
        s.post("/app/order/createOrder", s.auth(r -> {
            JsonObject pre = preOrder(s, r, r.b("orderNo"));
            if (pre == null) return s.fail("订单不存在");
            JsonObject a = s.addresses.get(r.b("addressId"));
            if (a == null || !str(a, "userId").equals(str(r.user, "userId"))) return s.fail("请选择收货地址");
            JsonArray lines = pre.getAsJsonArray("lines");
            Price p = price(s, r.user, lines, r.b("couponId"));
            if (p.error != null) return s.fail(p.error);
            if (toInt(r.b("orderActuallyPrice")) != p.actual()) return s.fail("订单金额已变化，请重新确认");
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject(), product = s.products.get(str(l, "productId"));
                String err = checkQuantity(product, sku(product, str(l, "valueId")), num(l, "buyNum"));
                if (err != null) return s.fail(err);
            }
            for (JsonElement e : lines) {
                JsonObject l = e.getAsJsonObject(), product = s.products.get(str(l, "productId")), k = sku(product, str(l, "valueId"));
                k.addProperty("stock", num(k, "stock") - num(l, "buyNum"));
                product.addProperty("productSell", num(product, "productSell") + num(l, "buyNum"));
            }
            if (p.discount > 0) {
                for (JsonObject uc : s.userCoupons) {
                    if (str(uc, "userId").equals(str(r.user, "userId")) && str(uc, "couponId").equals(r.b("couponId"))
                            && !uc.get("used").getAsBoolean()) {
                        uc.addProperty("used", true);
                        break;
                    }
                }
            }
            String orderId = "O" + s.today().replace("-", "") + s.nextId();
            newOrder(s, r.user, orderId, str(pre, "preOrderNo"), lines, a, p, p.discount > 0 ? r.b("couponId") : "");
            s.preOrders.remove(str(pre, "preOrderNo"));
            JsonObject o = s.ok();
            o.addProperty("orderId", orderId);
            return o;
        }));

        // Payment requests answer what a payment SDK needs; the order stays unpaid (status 0) until the
        // payment gateway reports it, which this stand-in never does by itself (see ApiServer.setOrderStatus).
        s.post("/alipay/appPay", s.auth(r -> {
            JsonObject o = payable(s, r);
            if (o.has("code")) return o;
            // The order string ends in a fixed sign value instead of the signature over its
            // parameters that Alipay's app payment needs from the merchant server. Alipay
            // therefore refuses any payment started from this reply, so the order here can only
            // leave status 0 through ApiServer.setOrderStatus.
            return s.ok("app_id=" + str(s.seedList("payChannels").get(1), "appId") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + str(o, "orderId") + "\",\"total_amount\":\""
                    + num(o, "orderActuallyPrice") + ".00\"}", StandardCharsets.UTF_8) + "&sign=stand-in");
        }));

        s.post("/pay/wxPay", s.auth(r -> {
            JsonObject o = payable(s, r);
            if (o.has("code")) return o;
            JsonObject w = s.ok();
            w.addProperty("appid", str(s.seedList("payChannels").get(0), "appId"));
            w.addProperty("partnerid", "1600000000");
            // WeChat Pay's app payment needs a prepayid issued by WeChat's unified-order call and
            // a sign computed with the merchant key over appid, partnerid, prepayid, package,
            // noncestr and timestamp. Here the prepayid is built from the order id, partnerid is
            // fixed and sign is a fixed text, so the WeChat SDK cannot complete a payment with
            // these fields.
            w.addProperty("prepayid", "wx" + str(o, "orderId"));
            w.addProperty("package", "Sign=WXPay");
            w.addProperty("noncestr", s.digits(16));
            w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            w.addProperty("sign", "stand-in");
            return w;
        }));

        s.post("/huifupay/pay", s.auth(r -> {
            JsonObject o = payable(s, r);
            if (o.has("code")) return o;
            JsonObject pay = new JsonObject();
            if (r.b("payType").equals("hf_alipay")) {
                pay.addProperty("resp_code", "00000100");
                pay.addProperty("qr_code", "https://qr.alipay.com/stand-in-" + str(o, "orderId"));
            } else if (r.b("payType").equals("hf_wxpay")) {
                pay.addProperty("resp_code", "00000000");
                pay.addProperty("miniapp_data", "{\"gh_id\":\"gh_stand_in\",\"path\":\"pages/pay/index?orderId=" + str(o, "orderId") + "\"}");
            } else {
                return s.fail("支付方式错误");
            }
            pay.addProperty("resp_desc", "下单成功");
            JsonObject d = new JsonObject();
            d.add("data", pay);
            return s.ok(d);
        }));

        s.prefix("GET", "/good/order/getOrderInfo/", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.path.substring("/good/order/getOrderInfo/".length())));
            if (o == null) return s.fail("订单不存在");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"orderId", "orderStatus", "orderPrice", "orderActuallyPrice", "expressFee", "redDiscountPrice",
                    "addressDetail", "createTime", "payTime", "shipmentTime", "userId", "expressBrand", "expressOrderNo"}) {
                if (o.has(k)) d.add(k, o.get(k));
            }
            d.addProperty("addressId", str(o, "addressId"));
            d.addProperty("addressContacts", str(o, "consignee"));
            JsonArray goods = new JsonArray();
            for (JsonObject l : ApiServer.objects(o.get("lines"))) {
                JsonObject g = new JsonObject();
                g.addProperty("goodId", str(l, "productId"));
                g.addProperty("goodTitle", str(l, "title"));
                g.addProperty("goodMainImage", str(l, "image"));
                g.addProperty("goodPrice", num(l, "unitPrice"));
                g.addProperty("buyNumber", num(l, "buyNum"));
                goods.add(g);
            }
            d.add("goods", goods);
            JsonObject res = s.ok(d);
            JsonArray channels = new JsonArray();
            channels.add("wxpay");
            channels.add("alipay");
            res.add("payChannel", channels);
            return res;
        }));
    }

    static String checkQuantity(JsonObject p, JsonObject sku, int n) {
        if (n < Math.max(1, num(p, "minQty"))) return "购买数量不能少于" + Math.max(1, num(p, "minQty")) + "件";
        if (num(p, "limitNum") > 0 && n > num(p, "limitNum")) return "每单限购" + num(p, "limitNum") + "件";
        if (num(sku, "stock") < n) return "库存不足";
        return null;
    }

    static JsonObject preOrder(ApiServer s, ApiServer.Req r, String no) {
        JsonObject pre = s.preOrders.get(no);
        return pre != null && str(pre, "userId").equals(str(r.user, "userId")) ? pre : null;
    }

    static JsonObject owned(ApiServer s, ApiServer.Req r, JsonObject o) {
        return o != null && str(o, "userId").equals(str(r.user, "userId")) ? o : null;
    }

    /** The order a payment request names, or the reply that refuses it (code 500 unknown, 201 already paid). */
    private static JsonObject payable(ApiServer s, ApiServer.Req r) {
        JsonObject o = owned(s, r, s.orders.get(r.b("orderId")));
        if (o == null) return s.reply(500, "订单不存在");
        if (num(o, "orderStatus") == 7) return s.reply(500, "订单已关闭");
        if (num(o, "orderStatus") != 0) return s.reply(201, "订单已支付");
        return o;
    }

    /** A pre-order as PreOrderDetailResults.DataDTO. */
    static JsonObject preView(ApiServer s, JsonObject user, JsonObject pre) {
        Price p = price(s, user, pre.getAsJsonArray("lines"), str(pre, "couponId"));
        JsonObject d = new JsonObject();
        d.addProperty("addressId", num(pre, "addressId"));
        d.addProperty("orderPrice", p.orderPrice);
        d.addProperty("expressFee", p.expressFee);
        d.addProperty("redDiscountPrice", String.valueOf(p.discount));
        d.addProperty("orderActuallyPrice", p.actual());
        d.add("orderVoList", pre.get("lines"));
        JsonArray channels = new JsonArray();
        for (JsonObject c : s.seedList("payChannels")) {
            JsonObject v = c.deepCopy();
            v.addProperty("tenancyId", Long.parseLong(str(s.seed, "tenancyId")));
            channels.add(v);
        }
        d.add("payChannelList", channels);
        return d;
    }

    // ---------------------------------------------------------------- addresses and regions

    private static void addresses(ApiServer s) {
        s.get("/app/address/myAddressList", s.auth(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.addresses.values()) {
                if (str(a, "userId").equals(str(r.user, "userId"))) {
                    if (num(a, "isDefault") == 1) l.add(0, a);
                    else l.add(a);
                }
            }
            return s.ok(s.page(l, toInt(r.q("current")), toInt(r.q("limit"))));
        }));

        s.get("/app/address/getAddressInfo", s.auth(r -> {
            JsonObject a = owned(s, r, s.addresses.get(r.q("addressId")));
            return a == null ? s.fail("地址不存在") : s.ok(a);
        }));

        s.post("/app/address/save", s.auth(r -> {
            JsonObject a = new JsonObject();
            a.addProperty("addressId", toInt(s.nextId()));
            a.addProperty("userId", str(r.user, "userId"));
            String err = fillAddress(s, r, a);
            if (err != null) return s.fail(err);
            s.addresses.put(str(a, "addressId"), a);
            keepOneDefault(s, a);
            return s.ok();
        }));

        s.post("/app/address/update", s.auth(r -> {
            JsonObject a = owned(s, r, s.addresses.get(r.b("addressId")));
            if (a == null) return s.fail("地址不存在");
            JsonObject changed = a.deepCopy();
            String err = fillAddress(s, r, changed);
            if (err != null) return s.fail(err);
            for (String k : changed.keySet()) a.add(k, changed.get(k));
            keepOneDefault(s, a);
            return s.ok();
        }));

        s.post("/app/address/delete", s.auth(r -> {
            JsonObject a = owned(s, r, s.addresses.get(r.b("addressId")));
            if (a == null) return s.fail("地址不存在");
            s.addresses.remove(str(a, "addressId"));
            if (num(a, "isDefault") == 1) {
                for (JsonObject o : s.addresses.values()) {
                    if (str(o, "userId").equals(str(a, "userId"))) {
                        o.addProperty("isDefault", 1);
                        break;
                    }
                }
            }
            return s.ok();
        }));

        // Region tree: the children of {id} (0 = the provinces).
        s.prefix("GET", "/addressDictionary/manager/tree/", r -> {
            String id = r.path.substring("/addressDictionary/manager/tree/".length());
            JsonArray l = new JsonArray();
            for (JsonObject a : s.seedList("regions")) if (str(a, "parentId").equals(id)) l.add(a);
            return s.ok(l);
        });
    }

    // ---------------------------------------------------------------- orders and after-sale

    private static void afterSale(ApiServer s) {
        // The user's orders, newest first; orderStatus is empty (all) or a comma list of statuses.
        s.get("/app/order/list", s.auth(r -> {
            List<String> wanted = Arrays.asList(r.q("orderStatus").split(","));
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : s.orders.values()) {
                if (owned(s, r, o) != null && (r.q("orderStatus").isEmpty() || wanted.contains(str(o, "orderStatus")))) l.add(0, o);
            }
            return s.ok(s.page(l, 1, Math.max(10, l.size())));
        }));

        s.get("/app/order/getDetail", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.q("orderId")));
            return o == null ? s.fail("订单不存在") : s.ok(o);
        }));

        // Unpaid orders close (7); paid but unshipped ones are refunded (6). Stock and coupon come back.
        s.post("/app/order/cancelOrder", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.b("orderId")));
            if (o == null) return s.fail("订单不存在");
            int status = num(o, "orderStatus");
            if (status > 2) return s.fail("当前订单状态不能取消");
            if (r.b("cancelOrderCause").isEmpty()) return s.fail("请选择取消原因");
            o.addProperty("cancelOrderCause", r.b("cancelOrderCause"));
            o.addProperty("orderStatus", status == 0 ? 7 : 6);
            o.addProperty("orderCloseTime", s.now());
            for (JsonObject l : ApiServer.objects(o.get("lines"))) {
                JsonObject k = sku(s.products.get(str(l, "productId")), str(l, "valueId"));
                k.addProperty("stock", num(k, "stock") + num(l, "buyNum"));
            }
            for (JsonObject uc : s.userCoupons) {
                if (str(uc, "userId").equals(str(o, "userId")) && str(uc, "couponId").equals(str(o, "couponId")) && uc.get("used").getAsBoolean()) {
                    uc.addProperty("used", false);
                    break;
                }
            }
            return s.ok();
        }));

        s.post("/app/order/confirmReceipt", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.b("orderId")));
            if (o == null) return s.fail("订单不存在");
            if (num(o, "orderStatus") != 3) return s.fail("当前订单状态不能确认收货");
            s.setOrderStatus(str(o, "orderId"), 4);
            return s.ok();
        }));

        // Tracking of a shipped order, looked up by its orderId; the trace grows from the shipment time.
        s.get("/order/manager/getLogisticsInfo", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.q("orderId")));
            if (o == null || !o.has("expressOrderNo")) return s.fail("暂无物流信息");
            long shipped = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str(o, "shipmentTime")).getTime();
            JsonArray trace = new JsonArray();
            trace.add(trace(str(o, "expressBrand") + "已揽收", shipped));
            trace.add(trace("快件运输中，正发往目的地", shipped + 6 * 3600_000L));
            boolean received = o.has("confirmReceiptTime");
            if (received) trace.add(trace("已签收，签收人：" + str(o, "consignee"), shipped + 30 * 3600_000L));
            JsonArray newestFirst = new JsonArray();
            for (int i = trace.size() - 1; i >= 0; i--) newestFirst.add(trace.get(i));
            JsonObject info = new JsonObject();
            info.addProperty("number", str(o, "expressOrderNo"));
            info.addProperty("expressCompanyName", str(o, "expressBrand"));
            info.addProperty("logisticsStatusDesc", received ? "已签收" : "运输中");
            info.add("logisticsTraceDetails", newestFirst);
            JsonObject d = new JsonObject();
            d.add("logisticsInfo", info);
            return s.ok(d);
        }));

        // A review of a received order (status 4): three grades 1-5; the order is then done (8).
        s.post("/app/appraise/save", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.b("orderId")));
            if (o == null || num(o, "orderStatus") != 4) return s.fail("订单不存在或不可评价");
            JsonObject line = ApiServer.objects(o.get("lines")).get(0);
            if (!r.b("productId").isEmpty() && !r.b("productId").equals(str(line, "productId"))) return s.fail("商品与订单不符");
            for (String k : new String[]{"productComment", "logisticsAppraiseGrade", "attitudeAppraiseGrade"}) {
                if (!r.b(k).matches("[1-5]")) return s.fail("请选择评价星级");
            }
            JsonObject v = new JsonObject();
            v.addProperty("productId", str(line, "productId"));
            v.addProperty("orderId", str(o, "orderId"));
            v.addProperty("userId", str(r.user, "userId"));
            v.addProperty("appraiseComment", r.b("appraiseComment"));
            v.addProperty("appraiseGrade", r.b("productComment"));
            v.addProperty("logisticsAppraiseGrade", r.b("logisticsAppraiseGrade"));
            v.addProperty("attitudeAppraiseGrade", r.b("attitudeAppraiseGrade"));
            v.addProperty("valueSku", str(line, "valueSku"));
            v.addProperty("imageUrl", r.b("imageUrl"));
            v.addProperty("appraiseTime", s.now());
            v.addProperty("isReply", "0");
            s.reviews.add(v);
            s.setOrderStatus(str(o, "orderId"), 8);
            return s.ok();
        }));

        // Refund of a paid order (statuses 1-4): waits for the back office (refund 4, order 5).
        s.post("/app/orderRefund/apply", s.auth(r -> {
            JsonObject o = owned(s, r, s.orders.get(r.b("orderId")));
            if (o == null) return s.fail("订单不存在");
            int status = num(o, "orderStatus");
            if (status < 1 || status > 4) return s.fail("当前订单状态不能申请退款");
            if (r.b("refundCause").isEmpty()) return s.fail("请选择退款原因");
            int price = toInt(r.b("refundPrice"));
            if (price <= 0 || price > num(o, "orderActuallyPrice")) return s.fail("退款金额错误");
            JsonObject f = new JsonObject();
            f.addProperty("refundId", "R" + s.nextId());
            f.addProperty("orderId", str(o, "orderId"));
            f.addProperty("userId", str(r.user, "userId"));
            f.addProperty("username", str(r.user, "mobile"));
            f.addProperty("refundCause", r.b("refundCause"));
            f.addProperty("refundRemark", r.b("refundRemark"));
            f.addProperty("contactInformation", r.b("contactInformation"));
            f.addProperty("isReceiveGood", toInt(r.b("isReceiveGood")));
            f.addProperty("refundType", toInt(r.b("isReceiveGood")) == 1 ? 2 : 1);
            f.addProperty("refundPrice", price);
            f.addProperty("applyNum", num(ApiServer.objects(o.get("lines")).get(0), "buyNum"));
            f.addProperty("fileUrls", joined(r.json().get("fileUrls")));
            f.addProperty("refundStatus", 4);
            f.addProperty("createTime", s.now());
            f.addProperty("refundTime", s.now());
            f.addProperty("tenancyId", str(s.seed, "tenancyId"));
            s.refunds.put(str(o, "orderId"), f);
            o.addProperty("beforeRefundStatus", status);
            o.addProperty("orderStatus", 5);
            return s.ok();
        }));

        s.get("/app/orderRefund/getRefundDetail", s.auth(r -> {
            JsonObject f = owned(s, r, s.refunds.get(r.q("orderId")));
            return f == null ? s.fail("暂无退款信息") : s.ok(f);
        }));

        // A refund still waiting (4) or agreed but without goods sent back (5) can be withdrawn.
        s.post("/app/orderRefund/cancel", s.auth(r -> {
            JsonObject f = owned(s, r, s.refunds.get(r.b("orderId")));
            if (f == null) return s.fail("暂无退款信息");
            if (num(f, "refundStatus") != 4 && num(f, "refundStatus") != 5) return s.fail("当前退款不能撤销");
            f.addProperty("refundStatus", 3);
            f.addProperty("cancelTime", s.now());
            JsonObject o = s.orders.get(str(f, "orderId"));
            o.addProperty("orderStatus", num(o, "beforeRefundStatus"));
            return s.ok();
        }));

        s.get("/app/orderRefund/getExpressList", r -> s.ok(s.page(s.seedList("express"), 1, 100)));

        // Return logistics of an agreed refund (5): the refund goes on (0), the order is returning (10).
        s.post("/app/orderRefund/submitLogistics", s.auth(r -> {
            JsonObject f = null;
            for (JsonObject x : s.refunds.values()) if (str(x, "refundId").equals(r.b("refundId"))) f = owned(s, r, x);
            if (f == null) return s.fail("暂无退款信息");
            if (num(f, "refundStatus") != 5) return s.fail("当前退款无需填写物流信息");
            if (r.b("expressBrand").isEmpty() || r.b("expressOrderNo").isEmpty()) return s.fail("请填写完整信息");
            for (String k : new String[]{"expressBrand", "expressOrderNo", "expressMobile"}) f.addProperty(k, r.b(k));
            f.addProperty("expressRemark", r.b("refundRemark"));
            f.addProperty("fileUrls", joined(r.json().get("fileUrls")));
            f.addProperty("submitLogisticsTime", s.now());
            f.addProperty("refundStatus", 0);
            s.orders.get(str(f, "orderId")).addProperty("orderStatus", 10);
            return s.ok();
        }));
    }

    private static JsonObject trace(String desc, long time) {
        JsonObject t = new JsonObject();
        t.addProperty("desc", desc);
        t.addProperty("time", time);
        return t;
    }

    private static String joined(JsonElement list) {
        StringBuilder b = new StringBuilder();
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) b.append(b.length() == 0 ? "" : ",").append(e.getAsString());
        return b.toString();
    }

    // ---------------------------------------------------------------- feedback

    private static void feedback(ApiServer s) {
        s.post("/app/advice/save", s.auth(r -> {
            if (r.b("type").isEmpty()) return s.fail("请选择反馈类型");
            if (r.b("content").trim().isEmpty()) return s.fail("请填写反馈内容");
            JsonObject a = new JsonObject();
            a.addProperty("adviceId", toInt(s.nextId()));
            a.addProperty("userId", str(r.user, "userId"));
            for (String k : new String[]{"type", "content", "contactInformation"}) a.addProperty(k, r.b(k));
            if (!r.b("attachmentUrl").isEmpty()) a.addProperty("attachmentUrl", r.b("attachmentUrl"));
            a.addProperty("status", 0);
            a.addProperty("replyContent", "");
            a.addProperty("createTime", s.now());
            s.advices.put(str(a, "adviceId"), a);
            return s.ok();
        }));

        s.get("/app/advice/list", s.auth(r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject a : s.advices.values()) if (owned(s, r, a) != null) l.add(0, a);
            return s.ok(s.page(l, toInt(r.q("current")), toInt(r.q("limit"))));
        }));

        s.get("/app/advice/getAdviceDetail", s.auth(r -> {
            JsonObject a = owned(s, r, s.advices.get(r.q("adviceId")));
            return a == null ? s.fail("反馈不存在") : s.ok(a);
        }));
    }

    private static String fillAddress(ApiServer s, ApiServer.Req r, JsonObject a) {
        if (r.b("consignee").trim().isEmpty() || r.b("addressDetail").trim().isEmpty() || r.b("province").isEmpty()) return "请填写完整信息";
        if (!r.b("mobile").matches("1\\d{10}")) return "手机号格式错误";
        for (String k : new String[]{"consignee", "mobile", "addressDetail", "province", "city", "area"}) a.addProperty(k, r.b(k).trim());
        for (String k : new String[]{"provinceId", "cityId", "areaId"}) a.addProperty(k, (long) toInt(r.b(k)));
        a.addProperty("isDefault", r.b("isDefault").equals("1") ? 1 : 0);
        return null;
    }

    /** A user's first address is the default; a new default takes the mark from the others. */
    private static void keepOneDefault(ApiServer s, JsonObject a) {
        boolean any = false;
        for (JsonObject o : s.addresses.values()) any |= o != a && str(o, "userId").equals(str(a, "userId"));
        if (!any) a.addProperty("isDefault", 1);
        if (num(a, "isDefault") != 1) return;
        for (JsonObject o : s.addresses.values()) {
            if (o != a && str(o, "userId").equals(str(a, "userId"))) o.addProperty("isDefault", 0);
        }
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
