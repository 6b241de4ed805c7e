/*
 * Drives the app's shop screens in Robolectric against the local ApiServer, following one user
 * from a goods list through detail, coupons, the order form and addresses. Small helpers carry the
 * shared steps: logIn stores a token, host gives a bare starting Activity, rows lays a list out
 * and reads its texts, sheet finds and lays out the shown bottom sheet, and detailFromH5 and
 * orderForm walk the longer paths that several tests reuse. Each test checks both what the screens
 * show and what the server received or now holds, through ApiServer's request log and its per-user
 * orders, coupons and addresses.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.AddressActivity;
import com.dalritec.jkb.main.ui.shop.AddressListActivity;
import com.dalritec.jkb.main.ui.shop.EvaluateActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.ShopSearchActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.dalritec.jkb.server.ApiServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhy.view.flowlayout.TagFlowLayout;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Jobs 39-48: the shop, from browsing goods to an order with its address, and the rules they rest on. */
public class ShopJobsTest extends JobTest {

    private static void logIn() {
        // Saves the server's login answer under the "TOKEN" preference, the same key job47 reads
        // back to sign its own direct requests, so tests needing a user call this before opening
        // any screen.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", ApiServer.get().login(MOBILE));
    }

    /** The texts a list shows, row by row (the first text view of each row). */
    private static List<String> rows(RecyclerView rv, int id) {
        // Measuring with a fixed 1080 by 4000 size and then laying out makes the RecyclerView bind
        // its rows even though no window draws it; only rows that fit in those 4000 pixels become
        // children, so the result is the visible rows, not the whole adapter.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> l = new ArrayList<>();
        // Children without a view of the given id are skipped, so the returned index matches the
        // child index only when every row has that view.
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    private static Activity host() {
        // A plain set-up Activity used only as the caller for launch helpers, so the intent it
        // starts can be read back with next or getNextStartedActivity.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void job39BrowseGoodsSortedBySalesAndPricePageByPage() {
        GoodClassActivity screen = fromMineMenu("商品分类", GoodClassActivity.class);
        RecyclerView list = screen.findViewById(R.id.class_recyclerview);
        // The page size in the request is 10, so 12 rows means a first page of 10 plus a second
        // page of 2 loaded after it; the wait fails if only one page arrives.
        waitFor("all goods on opening", () -> rows(list, R.id.tv_good_name).size() == 12);
        assertTrue(ApiServer.get().requests().contains("GET /app/res/list?classifyId=&sortType=&sortProp=&size=10&current=1"));

        // The first tap on the sales header sorts by productSell descending and reloads from page
        // 1, then page 2 follows, as the expected request with current=2 shows.
        screen.findViewById(R.id.tv_order_number).performClick();
        String salesPage2 = "GET /app/res/list?classifyId=&sortType=productSell&sortProp=desc&size=10&current=2";
        waitFor("sales desc, page 2 after page 1", () -> rows(list, R.id.tv_good_name).size() == 12 && ApiServer.get().requests().contains(salesPage2));
        assertEquals(List.of("艾草足浴包", "红枣桂圆茶", "菊花决明子茶"), rows(list, R.id.tv_good_name).subList(0, 3));
        assertEquals("电子血压计", rows(list, R.id.tv_good_name).get(11));
        // A second tap on the same header flips the order, so the best-selling-last item now heads
        // the list.
        screen.findViewById(R.id.tv_order_number).performClick();
        waitFor("sales asc", () -> rows(list, R.id.tv_good_name).get(0).equals("电子血压计"));

        // Unlike sales, the first tap on the price header sorts ascending (cheapest first, ￥29)
        // and the second descending, the request for which is asserted below.
        screen.findViewById(R.id.tv_order_price).performClick();
        waitFor("price asc", () -> rows(list, R.id.tv_good_name).get(0).equals("艾草足浴包"));
        assertEquals("￥29", rows(list, R.id.tv_good_price).get(0));
        screen.findViewById(R.id.tv_order_price).performClick();
        waitFor("price desc", () -> rows(list, R.id.tv_good_name).get(0).equals("电子血压计"));
        assertTrue(ApiServer.get().requests().contains("GET /app/res/list?classifyId=&sortType=sellPrice&sortProp=desc&size=10&current=1"));

        // After the price-descending sort the first row is the blood pressure monitor, whose id
        // 1002 must reach the detail screen as the "goodId" extra.
        list.getChildAt(0).performClick();
        GoodsDetailActivity detail = next(screen, GoodsDetailActivity.class);
        assertEquals("1002", detail.getIntent().getStringExtra("goodId"));
    }

    @Test
    public void job40SearchGoodsByKeyword() {
        GoodClassActivity classes = fromMineMenu("商品分类", GoodClassActivity.class);
        // The search field on the class screen acts only as a button that opens the separate
        // search screen.
        classes.findViewById(R.id.et_search).performClick();
        ShopSearchActivity search = next(classes, ShopSearchActivity.class);

        search.binding.etSearch.setText("血压");
        search.binding.tvSearch.performClick();
        // The keyword "血压" matches exactly one good, the same 1002 item opened from the class
        // list.
        waitFor("results", () -> rows(search.binding.classRecyclerview, R.id.tv_good_name).size() == 1);
        assertEquals("电子血压计", rows(search.binding.classRecyclerview, R.id.tv_good_name).get(0));

        logIn();
        search.binding.classRecyclerview.getChildAt(0).performClick();
        assertEquals("1002", next(search, GoodsDetailActivity.class).getIntent().getStringExtra("goodId"));
    }
    /** Job 41 from an H5 page: its script calls the bridge's getGoodsDetail on the bridge's own thread. */
    private static GoodsDetailActivity detailFromH5(String goodId, String reviews) throws InterruptedException {
        // The H5 page is opened from a bare host through WebViewActivity.launch, the same way the
        // app routes into it.
        Activity from = host();
        WebViewActivity.launch(from, ApiServer.get().baseUrl() + "h5/index.html");
        WebViewActivity web = next(from, WebViewActivity.class);
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.web_detail);
        // The X5 view wraps a platform WebView, and the bridge registered under the name "android"
        // is pulled from its shadow so the test can call it as page script would.
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf((WebView) x5.getView()).getJavascriptInterface("android");
        // The call runs on its own thread named like the platform's bridge thread, and join waits
        // for it, so the bridge must hand the screen switch back to the main thread for next to
        // find the started detail.
        Thread page = new Thread(() -> bridge.getGoodsDetail(goodId), "JavaBridge");
        page.start();
        page.join();
        GoodsDetailActivity detail = next(web, GoodsDetailActivity.class);
        // Both the review count header and at least one content row must be present, since the
        // detail fills its header and its content list from separate data.
        waitFor("detail", () -> shows(detail.getWindow().getDecorView(), reviews)
                && ((RecyclerView) detail.findViewById(R.id.rv_good_content)).getAdapter().getItemCount() > 0);
        return detail;
    }

    @Test
    public void job41GoodsDetailFromAnH5Page() throws InterruptedException {
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        View root = detail.getWindow().getDecorView();
        for (String t : new String[]{"破壁灵芝孢子粉", "￥99", "降价30元", "已售320+件", "免运费", "正品保障 | 七天无理由退货 | 48小时发货", "效果不错，会回购"}) {
            assertNotNull(t, find(root, t));
        }
        RecyclerView content = detail.findViewById(R.id.rv_good_content);
        // Good 1001 carries two content items in the server's data, and each becomes one row of
        // the content list.
        assertEquals(2, content.getAdapter().getItemCount());
        assertTrue(ApiServer.get().requests().contains("GET /app/product/getDetail?productId=1001"));
    }

    @Test
    public void job43AllReviewsWithTheMerchantsReply() throws InterruptedException {
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        // The review header's image inside the evaluate_head block is the entry to the full review
        // list.
        detail.findViewById(R.id.evaluate_head).findViewById(R.id.iv_goods_header).performClick();
        EvaluateActivity reviews = next(detail, EvaluateActivity.class);
        waitFor("reviews", () -> shows(reviews.getWindow().getDecorView(), "感谢您的支持"));
        assertTrue(shows(reviews.getWindow().getDecorView(), "60粒装"));
        assertTrue(shows(reviews.getWindow().getDecorView(), "效果不错，会回购"));

        // A long list scrolled through: rows reused from the first (a reply, no grade) show their own stars and no reply.
        List<EvaluateResults.Records> list = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // Row 0 is a merchant reply with no grade and rows 1 to 11 are grade 4 with no reply,
            // so any recycled holder that keeps row 0's state would show a reply text or hide its
            // stars.
            list.add(new Gson().fromJson(i == 0 ? "{\"isReply\":\"1\",\"merchantReplyContent\":\"谢谢\"}" : "{\"appraiseGrade\":\"4\"}", EvaluateResults.Records.class));
        }
        reviews.updateEvaluateList(list);
        RecyclerView rv = reviews.findViewById(R.id.rc_evaluate);
        // Thirty scrolls of 200 pixels move 6000 pixels in all, with the main looper idled before
        // each so pending layout and binding run; that is enough to reach the end.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            rv.scrollBy(0, 200);
        }
        // The last laid-out child being adapter position 11 proves the list reached the last of
        // the 12 records, so every row checked next was bound after scrolling.
        assertEquals(11, rv.getChildAdapterPosition(rv.getChildAt(rv.getChildCount() - 1)));
        for (int i = 0; i < rv.getChildCount(); i++) {
            assertTrue(rv.getChildAt(i).findViewById(R.id.RatingBar).isShown());
            assertFalse(shows(rv.getChildAt(i), "谢谢"));
        }
    }

    @Test
    public void job44ShareGoodsThroughTheShareSheet() throws InterruptedException {
        GoodsDetailActivity detail = detailFromH5("1003", "用户评价（0）");
        detail.findViewById(R.id.iv_share).performClick();
        // The share button starts a chooser, and the real send intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("艾草足浴包 "));
        // The shared text is the good's name, a space, then text ending in the good's id, here
        // 1003 for 艾草足浴包.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("goodId=1003"));
    }
    /** The root of the shown bottom sheet that holds the view with this id, laid out. */
    private static View sheet(int id) {
        // The sheet counts as ready only when a dialog is shown and already holds the wanted view,
        // since the helpers open sheets whose content arrives later.
        waitFor("bottom sheet", () -> shownDialog() != null && shownDialog().findViewById(id) != null);
        View root = shownDialog().getWindow().getDecorView();
        // Width is fixed but height is AT_MOST 2000, then layout uses the measured height, so the
        // sheet's lists bind their rows as they would on screen.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return root;
    }

    /** The detail's coupon row: the sheet of coupons, the first claimed. */
    private static RecyclerView claimFirstCoupon(GoodsDetailActivity detail) {
        detail.findViewById(R.id.iv_goto3).performClick();
        RecyclerView coupons = sheet(R.id.serviceRecyclerView).findViewById(R.id.serviceRecyclerView);
        // The result is discarded; the call only lays the coupon list out so that getChildAt(0)
        // exists on the next line.
        rows(coupons, R.id.tv_name);
        coupons.getChildAt(0).findViewById(R.id.tv_sub).performClick();
        // The claim is done when the latest toast reads "领取成功"; callers get the still-open coupon
        // sheet's list back.
        waitFor("claimed", () -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        return coupons;
    }

    @Test
    public void job42ClaimACouponFromTheDetail() throws InterruptedException {
        logIn();
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        RecyclerView coupons = claimFirstCoupon(detail);
        // Good 1001 offers three coupons in this order, and the first one claimed is coupon 1 on
        // the server.
        assertEquals(List.of("灵芝孢子粉立减10元", "全场通用5元券", "金币兑换20元券"), rows(coupons, R.id.tv_name));
        assertEquals("1", ApiServer.get().userCoupons(MOBILE).get(0).get("couponId").getAsString());
        // Claiming the same coupon again must be refused with "领取失败" and leave the user with just
        // one coupon.
        coupons.getChildAt(0).findViewById(R.id.tv_sub).performClick();
        waitFor("refused", () -> "领取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ApiServer.get().userCoupons(MOBILE).size());
    }

    /** Without network, claiming a coupon, searching and the region picker end their loading. */
    @Test
    public void failedClaimSearchAndRegionEndTheirLoading() throws InterruptedException {
        logIn();
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        detail.findViewById(R.id.iv_goto3).performClick();
        RecyclerView coupons = sheet(R.id.serviceRecyclerView).findViewById(R.id.serviceRecyclerView);
        // The coupon list is laid out while the server still answers; only after that is the
        // server stopped, so the failure hits the claim itself.
        rows(coupons, R.id.tv_name);
        server.stop();
        coupons.getChildAt(0).findViewById(R.id.tv_sub).performClick();
        // The condition is that no dialog at all is shown once the failed claim returns.
        waitFor("loading ends", () -> shownDialog() == null);

        // With the server stopped, the search screen starts from a fresh bare host rather than
        // through the class screen.
        Activity from = host();
        ShopSearchActivity.launch(from);
        ShopSearchActivity search = next(from, ShopSearchActivity.class);
        search.binding.etSearch.setText("血压");
        search.binding.tvSearch.performClick();
        waitFor("loading ends", () -> shownDialog() == null);

        // The address form opened with "-1" is the same form the later validation test fills in;
        // here only its region picker is tapped while the server is down.
        AddressActivity.launch(from, "-1");
        next(from, AddressActivity.class).findViewById(R.id.tv_send_address).performClick();
        waitFor("loading ends", () -> shownDialog() == null);
    }

    /** Job 45 up to the order form: the first SKU, quantity 1. */
    private static SubOrderActivity orderForm(GoodsDetailActivity detail) {
        // Submitting from the detail opens the SKU sheet; its own submit then sends the pre-order
        // with the defaults, the first SKU and quantity 1.
        detail.findViewById(R.id.tv_submit_order).performClick();
        sheet(R.id.tv_subDialog).findViewById(R.id.tv_subDialog).performClick();
        // peek leaves the started intent in place so next can still consume it and build the order
        // form.
        waitFor("pre-order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        SubOrderActivity form = next(detail, SubOrderActivity.class);
        // The form is ready once it shows the default address, name and phone joined by two
        // spaces.
        waitFor("order form", () -> shows(form.getWindow().getDecorView(), "张三  13800138000"));
        return form;
    }

    @Test
    public void job45ChooseSkuAndQuantity() throws InterruptedException {
        logIn();
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        detail.findViewById(R.id.tv_submit_order).performClick();
        View sheet = sheet(R.id.id_flowlayout);
        assertTrue(shows(sheet, "￥99"));
        ((TagFlowLayout) sheet.findViewById(R.id.id_flowlayout)).getChildAt(1).performClick();
        assertTrue(shows(sheet, "￥179"));
        sheet.findViewById(R.id.iv_use_plus).performClick();
        assertTrue(shows(sheet, "2"));
        sheet.findViewById(R.id.tv_subDialog).performClick();
        waitFor("pre-order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        SubOrderActivity form = next(detail, SubOrderActivity.class);
        // Quantity 2 of the ￥179 SKU is shown as "x2" with a total of 358, which is 179 times 2,
        // and the pre-order POST must be in the request log.
        waitFor("order form", () -> shows(form.getWindow().getDecorView(), "x2"));
        assertTrue(shows(form.getWindow().getDecorView(), "358"));
        assertTrue(ApiServer.get().requests().contains("POST /app/order/preOrder"));
    }
    /** The detail's sheets: one closed before the pre-order answers still opens the form; a shown one closes when the system recreates the screen. */
    @Test
    public void detailSheetsClosedEarlyOrByARecreatedScreen() {
        logIn();
        Activity from = host();
        GoodsDetailActivity.launch(from, "1001");
        // Building the detail from the intent its launch method started gives an
        // ActivityController, which the loop below needs for recreate.
        ActivityController<GoodsDetailActivity> c = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        waitFor("detail", () -> c.get().findViewById(R.id.tv_submit_order).hasOnClickListeners());
        c.get().findViewById(R.id.tv_submit_order).performClick();
        sheet(R.id.tv_subDialog).findViewById(R.id.tv_subDialog).performClick();
        // The sheet is dismissed right after its submit, before the pre-order answer comes back,
        // and the order form must still start.
        shownDialog().dismiss();
        waitFor("pre-order", () -> shadowOf(c.get()).peekNextStartedActivity() != null);
        assertEquals(SubOrderActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());

        // The loop opens each of two sheets, the one behind iv_goto2 with a service list and the
        // SKU sheet, then recreates the screen and expects no dialog left shown.
        for (int id : new int[]{R.id.iv_goto2, R.id.tv_submit_order}) {
            // The lambda may capture id because each pass of the enhanced loop gets its own
            // effectively final variable.
            waitFor("detail", () -> c.get().findViewById(id).hasOnClickListeners());
            c.get().findViewById(id).performClick();
            sheet(id == R.id.iv_goto2 ? R.id.serviceRecyclerView : R.id.tv_subDialog);
            c.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(shownDialog());
        }
    }

    @Test
    public void job46ConfirmWithACouponAndPayStaysUnpaid() throws InterruptedException {
        logIn();
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        // A coupon is claimed first so the order form has one to apply; the coupon sheet is closed
        // before the order sheet is opened.
        claimFirstCoupon(detail);
        shownDialog().dismiss();
        SubOrderActivity form = orderForm(detail);
        View root = form.getWindow().getDecorView();
        assertTrue(shows(root, "¥99"));

        // The coupon line gets its click listener only once usable coupons have loaded, so tapping
        // earlier would do nothing.
        waitFor("usable coupons", () -> form.findViewById(R.id.tv_redbag_info).hasOnClickListeners());
        form.findViewById(R.id.tv_redbag_info).performClick();
        RecyclerView coupons = sheet(R.id.serviceRecyclerView).findViewById(R.id.serviceRecyclerView);
        assertEquals("立即使用", rows(coupons, R.id.tv_sub).get(0));
        coupons.getChildAt(0).findViewById(R.id.tv_sub).performClick();
        // Applying the 10 off coupon to the ¥99 good gives ¥89, and the discount 10 is shown too.
        waitFor("computed price", () -> shows(root, "¥89") && shows(root, "10"));

        form.findViewById(R.id.rb_alipay).performClick();
        form.findViewById(R.id.bt_order_submit).performClick();
        // Paying is expected to fail with "支付失败", yet the order is already stored, so the checks
        // below read the server's record.
        waitFor("pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = ApiServer.get().orders(MOBILE).get(0);
        assertEquals(89, order.get("orderActuallyPrice").getAsInt());
        assertEquals("1", order.get("couponId").getAsString());
        // The stored order keeps the discounted price 89 and coupon 1 with status 0, and the
        // coupon is marked used even though payment failed.
        assertEquals(0, order.get("orderStatus").getAsInt());
        assertTrue(ApiServer.get().userCoupons(MOBILE).get(0).get("used").getAsBoolean());
        assertTrue(ApiServer.get().requests().contains("POST /alipay/appPay"));
        // After a failed payment the form moves on to the order's detail screen.
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
    /** An address the user saved earlier (straight through the server's save endpoint). */
    private static void savedAddress(String token, String consignee, String mobile) throws IOException {
        // The JSON is built by joining strings, and isDefault "0" keeps the seeded address as the
        // default the order form shows.
        String json = "{\"consignee\":\"" + consignee + "\",\"mobile\":\"" + mobile + "\",\"addressDetail\":\"王府井1号\",\"isDefault\":\"0\","
                + "\"province\":\"北京市\",\"city\":\"北京市\",\"area\":\"东城区\",\"provinceId\":\"110000\",\"cityId\":\"110100\",\"areaId\":\"110101\"}";
        Request save = new Request.Builder().url(ApiServer.get().baseUrl() + "app/address/save").header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // The call is synchronous, so the address exists on the server before the order form
        // loads; closing the response releases its connection.
        new OkHttpClient().newCall(save).execute().close();
    }

    @Test
    public void job47PickAnotherAddressAndDeleteOne() throws Exception {
        logIn();
        String token = AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN");
        savedAddress(token, "李四", "13900139000");
        savedAddress(token, "王五", "13700137000");
        SubOrderActivity form = orderForm(detailFromH5("1003", "用户评价（0）"));
        form.findViewById(R.id.tv_order_detail).performClick();
        AddressListActivity list = next(form, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.address_recyclerview);
        // Three rows: the seeded default 张三 plus the two saved just now, in that order.
        waitFor("addresses", () -> rows(rows, R.id.tv_address_name).size() == 3);

        // Deleting the third row removes 王五 both from the list and from the server, which then
        // holds two addresses.
        rows.getChildAt(2).findViewById(R.id.tv_address_delete).performClick();
        waitFor("deleted", () -> rows(rows, R.id.tv_address_name).equals(List.of("张三", "李四")));
        assertEquals(2, ApiServer.get().addresses(MOBILE).size());

        // Tapping a row picks it: the list finishes and the order form shows the picked name and
        // phone.
        rows.getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        waitFor("picked", () -> shows(form.getWindow().getDecorView(), "李四  13900139000"));
        form.findViewById(R.id.bt_order_submit).performClick();
        // The order must carry the picked consignee, not the default one.
        waitFor("order", () -> !ApiServer.get().orders(MOBILE).isEmpty() && ApiServer.get().orders(MOBILE).get(0).get("consignee").getAsString().equals("李四"));
    }

    /** Picks province, city and county in the region sheet. */
    private static void region(String... names) {
        for (String name : names) {
            // The sheet is looked up again on every check and every step, since each pick loads a
            // new level into the same list.
            waitFor(name, () -> rows(sheet(R.id.recyclerView1).findViewById(R.id.recyclerView1), R.id.tv_item).contains(name));
            RecyclerView areas = sheet(R.id.recyclerView1).findViewById(R.id.recyclerView1);
            // The click index comes from rows, so it matches the child only while every row holds
            // a tv_item view.
            areas.getChildAt(rows(areas, R.id.tv_item).indexOf(name)).performClick();
        }
        // Submit is pressed after the last name given, even if that leaves the region incomplete,
        // which the validation test relies on.
        sheet(R.id.btn_submit).findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void job48AddAnAddressWithTheRegionPickerThenEditIt() {
        logIn();
        Activity from = host();
        AddressListActivity.launch(from);
        AddressListActivity list = next(from, AddressListActivity.class);
        RecyclerView rows = list.findViewById(R.id.address_recyclerview);
        // The user starts with the one seeded address.
        waitFor("addresses", () -> rows(rows, R.id.tv_address_name).size() == 1);
        list.findViewById(R.id.bt_address_add).performClick();
        AddressActivity form = next(list, AddressActivity.class);
        ((TextView) form.findViewById(R.id.et_send_name)).setText("赵六");
        ((TextView) form.findViewById(R.id.et_phone)).setText("13600136000");
        ((TextView) form.findViewById(R.id.et_send_address)).setText("科技园8号");
        form.findViewById(R.id.tv_send_address).performClick();
        region("广东省", "深圳市", "南山区");
        // The picked region is shown as the three names, each preceded by a space.
        assertEquals(" 广东省 深圳市 南山区", ((TextView) form.findViewById(R.id.tv_send_address)).getText().toString());
        form.findViewById(R.id.tv_bottom_bar).performClick();
        // Saving finishes the form and the list reloads to two rows.
        waitFor("saved", () -> form.isFinishing() && rows(rows, R.id.tv_address_name).size() == 2);
        JsonObject added = ApiServer.get().addresses(MOBILE).get(1);
        assertEquals("深圳市", added.get("city").getAsString());
        // The saved record holds the ids the picker supplied alongside the names.
        assertEquals(440000, added.get("provinceId").getAsInt());
        assertEquals(440305, added.get("areaId").getAsInt());

        rows.getChildAt(1).findViewById(R.id.tv_address_edit).performClick();
        AddressActivity edit = next(list, AddressActivity.class);
        // The edit form loads the stored address before its fields are changed.
        waitFor("loaded", () -> shows(edit.getWindow().getDecorView(), "赵六"));
        ((TextView) edit.findViewById(R.id.et_send_name)).setText("赵七");
        edit.findViewById(R.id.tv_bottom_bar).performClick();
        waitFor("updated", () -> edit.isFinishing() && rows(rows, R.id.tv_address_name).contains("赵七"));
        // Changing only the name keeps the region the first save stored.
        assertEquals("南山区", ApiServer.get().addresses(MOBILE).get(1).get("area").getAsString());
    }
    @Test
    public void priceAddsPostageAndRefusesACouponNotClaimed() throws InterruptedException {
        logIn();
        SubOrderActivity form = orderForm(detailFromH5("1002", "用户评价（0）"));
        View root = form.getWindow().getDecorView();
        // For good 1002 the form shows ¥169 and a separate 10.
        assertTrue(shows(root, "¥169"));
        assertTrue(shows(root, "10"));

        waitFor("usable coupons", () -> form.findViewById(R.id.tv_redbag_info).hasOnClickListeners());
        form.findViewById(R.id.tv_redbag_info).performClick();
        RecyclerView coupons = sheet(R.id.serviceRecyclerView).findViewById(R.id.serviceRecyclerView);
        // Only the two general coupons are listed for this good, and the user has claimed neither.
        assertEquals(List.of("全场通用5元券", "金币兑换20元券"), rows(coupons, R.id.tv_name));
        coupons.getChildAt(0).findViewById(R.id.tv_sub).performClick();
        // Using an unclaimed coupon is refused with "未领取该优惠券" and the shown price stays ¥169.
        waitFor("refused", () -> "未领取该优惠券".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shows(root, "¥169"));
    }

    @Test
    public void quantityEmptyOrZeroSendsNothingAndTheLimitIsTheServers() throws InterruptedException {
        logIn();
        GoodsDetailActivity detail = detailFromH5("1002", "用户评价（0）");
        detail.findViewById(R.id.tv_submit_order).performClick();
        View sheet = sheet(R.id.et_setNum);
        TextView quantity = sheet.findViewById(R.id.et_setNum);
        // With an empty quantity, minus does nothing and submit sends nothing, so the field is
        // still empty.
        quantity.setText("");
        sheet.findViewById(R.id.iv_use_lose).performClick();
        sheet.findViewById(R.id.tv_subDialog).performClick();
        assertEquals("", quantity.getText().toString());
        // Plus on an empty field gives 1, and minus from 1 stops at 0: the first tap gives 0, the
        // second keeps it there.
        sheet.findViewById(R.id.iv_use_plus).performClick();
        assertEquals("1", quantity.getText().toString());
        sheet.findViewById(R.id.iv_use_lose).performClick();
        sheet.findViewById(R.id.iv_use_lose).performClick();
        assertEquals("0", quantity.getText().toString());
        // With quantity 0 submit sends no pre-order and the sheet stays shown.
        sheet.findViewById(R.id.tv_subDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ApiServer.get().requests().stream().noneMatch(r -> r.contains("preOrder")));
        assertNotNull(shownDialog());

        // Quantity 3 passes the sheet's checks and is sent; the server refuses it with the
        // per-order limit of 2, so no form starts.
        quantity.setText("3");
        sheet.findViewById(R.id.tv_subDialog).performClick();
        waitFor("limit", () -> "每单限购2件".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void addressFormNeedsEveryFieldAndTheWholeRegion() {
        logIn();
        Activity from = host();
        AddressActivity.launch(from, "-1");
        AddressActivity form = next(from, AddressActivity.class);
        ((TextView) form.findViewById(R.id.et_send_name)).setText("赵六");
        ((TextView) form.findViewById(R.id.et_phone)).setText("1360013");
        form.findViewById(R.id.tv_bottom_bar).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        ((TextView) form.findViewById(R.id.et_send_address)).setText("科技园8号");
        form.findViewById(R.id.tv_send_address).performClick();
        waitFor("provinces", () -> rows(sheet(R.id.recyclerView1).findViewById(R.id.recyclerView1), R.id.tv_item).contains("广东省"));
        // Picking only a province and submitting the picker gives "请选择完整地址", and the sheet stays
        // open, so the next call continues in it.
        region("广东省");
        assertEquals("请选择完整地址", ShadowToast.getTextOfLatestToast());
        region("深圳市", "南山区");

        form.findViewById(R.id.tv_bottom_bar).performClick();
        // With every field and the whole region filled, the form sends the save and the server
        // refuses the phone format.
        waitFor("refused", () -> "手机号格式错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(1, ApiServer.get().addresses(MOBILE).size());
        // Exactly one save request went out, the one the server refused, and the user still has
        // only the seeded address.
        assertEquals(1, ApiServer.get().requests().stream().filter(r -> r.contains("address/save")).count());
    }
}
