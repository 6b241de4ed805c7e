/*
 * Drives the order and refund screens under Robolectric against the fake server inherited from
 * JobTest. Each test logs in by storing a server-issued token and opens a screen directly or by
 * navigation. It then taps by visible text or id, waits for the asynchronous UI, and checks both
 * the screen and the server's recorded requests and order, refund, review and upload state. Server
 * state is set before a screen loads, because a screen only shows what it fetched. The helpers at
 * the end build the list, detail and refund-progress screens, post a refund straight to the
 * server, and hand the pickers a readable or a failing image.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.ui.shop.ExpressActivity;
import com.dalritec.jkb.main.ui.shop.OrderDetailActivity;
import com.dalritec.jkb.main.ui.shop.OrderListActivity;
import com.dalritec.jkb.main.ui.shop.PayStateActivity;
import com.dalritec.jkb.main.ui.shop.RefundActivity;
import com.dalritec.jkb.main.ui.shop.RefundDetailActivity;
import com.dalritec.jkb.main.ui.shop.RefundExpressActivity;
import com.dalritec.jkb.main.ui.shop.SubEvaluateActivity;
import com.dalritec.jkb.main.ui.shop.SubOrderActivity;
import com.dalritec.jkb.main.widget.StarBarView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Jobs 49-59: orders by status, detail, cancel, receipt, buy again, logistics, review, refunds, pay state. */
public class OrderJobsTest extends JobTest {
    /**
     * These are two seeded order ids. Going by these tests, the first starts shipped (status 3,
     * the only status the to-receive tab requests), and the second is already received and
     * awaiting a review.
     */
    private static final String SHIPPED = "O20240001", RECEIVED = "O20240002";

    @Test
    public void job49MyOrdersByStatusFromTheDebugMineBell() {
        loggedIn();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Welcome starts the main screen only after some asynchronous work, so the test waits
        // until a start is queued before following it.
        waitFor("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        MainActivity main = next(welcome, MainActivity.class);
        waitFor("tabs", () -> find(main.getWindow().getDecorView(), "我的") != null);
        tap(main.getWindow().getDecorView(), "我的");
        // The bell is only reachable once the mine tab is on screen, so waiting on isShown keeps
        // the click off a hidden view.
        waitFor("bell", () -> main.findViewById(R.id.iv_notice) != null && main.findViewById(R.id.iv_notice).isShown());
        main.findViewById(R.id.iv_notice).performClick();
        OrderListActivity list = next(main, OrderListActivity.class);
        // The list opens on all orders, so both seeded orders appear with their own buttons:
        // confirm receipt for the shipped one and review for the received one.
        waitFor("all orders", () -> shows(list, SHIPPED) && shows(list, RECEIVED));
        assertTrue(shows(list, "确认收货") && shows(list, "去评价"));

        // The to-receive tab requests orderStatus=3 only, so the received order drops out while
        // the shipped one stays.
        list.findViewById(R.id.tv_order_receive).performClick();
        waitFor("shipped orders", () -> !shows(list, RECEIVED));
        assertTrue(shows(list, SHIPPED));
        assertTrue(server.requests().contains("GET /app/order/list?orderStatus=3"));
    }

    @Test
    public void job50OrderDetailFromTheListRow() {
        OrderListActivity list = list();
        tap(list.getWindow().getDecorView(), SHIPPED);
        OrderDetailActivity detail = next(list, OrderDetailActivity.class);
        waitFor("detail", () -> shows(detail, SHIPPED));
        assertTrue(shows(detail, "待收货"));
        assertTrue(shows(detail, "确认收货") && shows(detail, "申请退款"));
        // The detail shows the pay time exactly as the server stores it, with no reformatting.
        assertEquals(server.order(SHIPPED).get("payTime").getAsString(), text(detail, R.id.tv_label_setPayTime));
    }

    @Test
    public void job51CancelAnOrderWithAReasonFromTheSheet() {
        // Status 1 puts the order on the to-send tab, which requests statuses 1 and 2 (the %2C is
        // a URL-encoded comma). Cancel is offered there.
        server.setOrderStatus(SHIPPED, 1);
        OrderListActivity list = list();
        list.findViewById(R.id.tv_order_send).performClick();
        waitFor("the tab's orders", () -> !shows(list, RECEIVED));
        tap(list.getWindow().getDecorView(), "取消订单");
        waitFor("reasons", () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), "暂时不需要了"));
        tap(shownDialog().getWindow().getDecorView(), "暂时不需要了");
        waitFor("cancelled", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // A cancel moves the order to 6 and stores the tapped reason as the cause.
        assertEquals(6, server.order(SHIPPED).get("orderStatus").getAsInt());
        assertEquals("暂时不需要了", server.order(SHIPPED).get("cancelOrderCause").getAsString());
        // The reason sheet closes once the cancel succeeds.
        assertNull(shownDialog());
        // There are two identical tab requests: the tab click and the reload after the cancel. A
        // reload of all orders would not match, and the cancelled order leaves the tab.
        waitFor("the tab reloaded", () -> count("GET /app/order/list?orderStatus=1%2C2") == 2 && !shows(list, SHIPPED));
        assertFalse(shows(list, RECEIVED));
    }

    @Test
    public void job52ConfirmReceiptOnTheDetail() {
        OrderDetailActivity detail = detail(SHIPPED);
        tap(detail.getWindow().getDecorView(), "确认收货");
        // Confirm receipt first asks in a dialog, and only its submit button sends the request.
        shownDialog().findViewById(R.id.submit).performClick();
        waitFor("received", () -> shows(detail, "待评价"));
        assertEquals("确认收货成功", ShadowToast.getTextOfLatestToast());
        // A confirmed receipt moves the order to 4, which the detail shows as awaiting a review.
        assertEquals(4, server.order(SHIPPED).get("orderStatus").getAsInt());

        // From the list, on the 待收货 tab: the reload keeps the tab's status.
        server.setOrderStatus(RECEIVED, 3);
        OrderListActivity list = list();
        list.findViewById(R.id.tv_order_receive).performClick();
        waitFor("the tab's orders", () -> !shows(list, SHIPPED));
        tap(list.getWindow().getDecorView(), "确认收货");
        shownDialog().findViewById(R.id.submit).performClick();
        // A count of 2 means the tab click plus a reload that kept orderStatus=3, after which the
        // just-received order is gone from the tab.
        waitFor("the tab reloaded", () -> count("GET /app/order/list?orderStatus=3") == 2 && !shows(list, RECEIVED));
        assertEquals(4, server.order(RECEIVED).get("orderStatus").getAsInt());
        assertFalse(shows(list, SHIPPED));
    }

    @Test
    public void job53BuyAgainFromAShippedOrderMakesANewPreOrder() {
        OrderDetailActivity detail = detail(SHIPPED);
        detail.findViewById(R.id.tv_submit_again).performClick();
        waitFor("pre-order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        // Unlike the peek above, this call takes the queued intent off the queue.
        Intent sub = shadowOf(detail).getNextStartedActivity();
        assertEquals(SubOrderActivity.class.getName(), sub.getComponent().getClassName());
        // The pre-order number the server issues starts with P, unlike the O order ids.
        assertTrue(sub.getStringExtra("orderNo").startsWith("P"));
        assertTrue(server.requests().contains("POST /app/order/preOrder"));
    }

    @Test
    public void job54TrackLogisticsAndCopyTheNumber() {
        OrderDetailActivity detail = detail(SHIPPED);
        detail.findViewById(R.id.ll_express_bar).performClick();
        ExpressActivity express = next(detail, ExpressActivity.class);
        String number = server.order(SHIPPED).get("expressOrderNo").getAsString();
        // The tracking page lists the order's express number exactly as the server stores it.
        waitFor("tracking", () -> shows(express, number));
        assertTrue(shows(express, "运输中") && shows(express, "快件运输中，正发往目的地"));
        // Tapping the shown number puts it on the clipboard.
        tap(express.getWindow().getDecorView(), number);
        ClipboardManager cm = (ClipboardManager) App.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(number, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void job55WriteAReviewWithStarsTextAndPicture() throws Exception {
        OrderDetailActivity detail = detail(RECEIVED);
        tap(detail.getWindow().getDecorView(), "去评价");
        SubEvaluateActivity review = next(detail, SubEvaluateActivity.class);
        ((StarBarView) review.findViewById(R.id.bar_good_rating)).setStar(5);
        ((StarBarView) review.findViewById(R.id.bar_express_rating)).setStar(4);
        ((StarBarView) review.findViewById(R.id.bar_service_rating)).setStar(3);
        ((EditText) review.findViewById(R.id.et_good_content)).setText("很好用");
        // Request code 101 is the picture result. A content Uri whose stream throws makes the
        // screen toast a failure before the readable file is tried.
        review.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(offline()));
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        review.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("my shot.jpg"))));
        // imgUrl collects the server's URLs for uploaded pictures, and the server keeps the
        // uploaded bytes under that URL.
        waitFor("uploaded", () -> review.imgUrl.size() == 1);
        assertNotNull(server.upload(review.imgUrl.get(0)));

        review.findViewById(R.id.tv_submit).performClick();
        waitFor("saved", review::isFinishing);
        JsonObject v = server.reviews("1003").get(0);
        assertEquals("很好用", v.get("appraiseComment").getAsString());
        // The star ratings reach the server as strings, one per bar.
        assertEquals("5", v.get("appraiseGrade").getAsString());
        assertEquals("4", v.get("logisticsAppraiseGrade").getAsString());
        assertEquals("3", v.get("attitudeAppraiseGrade").getAsString());
        assertTrue(v.get("imageUrl").getAsString().contains(review.imgUrl.get(0)));
        // A submitted review moves the order to 8.
        assertEquals(8, server.order(RECEIVED).get("orderStatus").getAsInt());
    }

    @Test
    public void job56RequestARefundThroughTheTwoSheets() throws Exception {
        OrderDetailActivity detail = detail(SHIPPED);
        tap(detail.getWindow().getDecorView(), "申请退款");
        RefundActivity refund = next(detail, RefundActivity.class);
        choose(refund, R.id.tv_get_good_goto, "已收到货");
        choose(refund, R.id.tv_refund_info_check, "商品质量问题");
        // The refund amount is the order's full paid price, read from the server.
        int price = server.order(SHIPPED).get("orderActuallyPrice").getAsInt();
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText(String.valueOf(price));
        refund.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(offline()));
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        refund.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("screenshot.png"))));
        // cropImagePath holds the local path until the upload replaces it with the server's http
        // URL.
        waitFor("uploaded", () -> refund.cropImagePath.startsWith("http"));
        refund.findViewById(R.id.tv_refundSubmit).performClick();
        waitFor("applied", refund::isFinishing);
        JsonObject f = server.refund(SHIPPED);
        // The application is stored with refund status 4 and received flag 1, matching the
        // received-goods row chosen above.
        assertEquals(4, f.get("refundStatus").getAsInt());
        assertEquals(1, f.get("isReceiveGood").getAsInt());
        assertEquals("商品质量问题", f.get("refundCause").getAsString());
        assertEquals(price, f.get("refundPrice").getAsInt());
        assertNotNull(server.upload(f.get("fileUrls").getAsString()));
        // While the refund is pending, the order sits at 5.
        assertEquals(5, server.order(SHIPPED).get("orderStatus").getAsInt());
    }

    @Test
    public void job57RefundProgressFromTheListAndCancel() throws Exception {
        // The refund is posted straight to the server, so only the progress screen is under test
        // here.
        applyRefund(SHIPPED);
        OrderListActivity list = list();
        tap(list.getWindow().getDecorView(), "退款详情");
        RefundDetailActivity progress = next(list, RefundDetailActivity.class);
        // A pending refund shows this title. The 10 checked below is the refundPrice in
        // applyRefund's body.
        waitFor("progress", () -> text(progress, R.id.tv_title).equals("待确认"));
        assertTrue(shows(progress, server.refund(SHIPPED).get("refundId").getAsString()) && shows(progress, "10"));
        tap(progress.getWindow().getDecorView(), "撤销退款");
        waitFor("cancelled", progress::isFinishing);
        // Revoking sets the refund to 3 and returns the order to 3, shipped.
        assertEquals(3, server.refund(SHIPPED).get("refundStatus").getAsInt());
        assertEquals(3, server.order(SHIPPED).get("orderStatus").getAsInt());
    }

    @Test
    public void job58SubmitReturnLogisticsWithTheCourierSheet() throws Exception {
        applyRefund(SHIPPED);
        // Refund status 5 is the agreed state, the one that shows the fill-in-logistics button.
        server.setRefundStatus(SHIPPED, 5);
        RefundDetailActivity progress = refundDetail(SHIPPED);
        waitFor("agreed", () -> text(progress, R.id.tv_title).equals("已确认"));
        tap(progress.getWindow().getDecorView(), "填写物流信息");
        RefundExpressActivity express = next(progress, RefundExpressActivity.class);
        express.findViewById(R.id.tv_check_expressCompany).performClick();
        String courier = server.order(SHIPPED).get("expressBrand").getAsString();
        // The courier sheet lists the order's own express brand among its rows.
        waitFor("couriers", () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), courier));
        tap(shownDialog().getWindow().getDecorView(), courier);
        assertEquals(courier, text(express, R.id.tv_check_expressCompany));
        ((EditText) express.findViewById(R.id.et_express_id)).setText("SF123456789");
        ((EditText) express.findViewById(R.id.et_contact)).setText(MOBILE);
        express.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(offline()));
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
        express.onActivityResult(101, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("screenshot.png"))));
        waitFor("uploaded", () -> express.cropImagePath.startsWith("http"));
        server.setRefundStatus(SHIPPED, 0); // the back office moved on meanwhile: refused, the form stays
        express.findViewById(R.id.tv_refundSubmit).performClick();
        // While the refund is not at 5, the server refuses the logistics. The form stays open with
        // its input, so the same press can be sent again.
        waitFor("refused", () -> "当前退款无需填写物流信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(express.isFinishing());
        server.setRefundStatus(SHIPPED, 5);
        express.findViewById(R.id.tv_refundSubmit).performClick();
        waitFor("sent", express::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject f = server.refund(SHIPPED);
        // Accepted logistics set the refund to 0 and the order to 10, and the chosen courier and
        // typed number are stored.
        assertEquals(0, f.get("refundStatus").getAsInt());
        assertEquals(courier, f.get("expressBrand").getAsString());
        assertEquals("SF123456789", f.get("expressOrderNo").getAsString());
        assertNotNull(server.upload(f.get("fileUrls").getAsString()));
        assertEquals(10, server.order(SHIPPED).get("orderStatus").getAsInt());
    }

    @Test
    public void job59PayStatePage() {
        PayStateActivity pay = fromMineMenu("支付状态", PayStateActivity.class);
        assertTrue(shows(pay, "支付状态"));
        pay.findViewById(R.id.tv_back).performClick();
        assertTrue(pay.isFinishing());
    }

    /** The buttons each order status shows in the list, as the server moves the orders. */
    @Test
    public void listButtonsFollowTheOrderStatus() {
        // With orders at 9 and 8, the list shows refund details and order details, and none of
        // confirm, review or cancel.
        server.setOrderStatus(SHIPPED, 9);
        server.setOrderStatus(RECEIVED, 8);
        OrderListActivity list = list();
        assertTrue(shows(list, "退款详情") && shows(list, "订单详情"));
        assertFalse(shows(list, "确认收货") || shows(list, "去评价") || shows(list, "取消订单"));
        // Changing server state does not refresh the list by itself. The all tab's click reloads
        // it with orders at 0 and 7.
        server.setOrderStatus(SHIPPED, 0);
        server.setOrderStatus(RECEIVED, 7);
        list.findViewById(R.id.tv_order_all).performClick();
        waitFor("unpaid", () -> shows(list, "去付款"));
        // The unpaid order offers pay and cancel, and the order at 7 shows as closed.
        assertTrue(shows(list, "取消订单") && shows(list, "关闭"));
        assertFalse(shows(list, "退款详情"));
    }

    /** An unpaid order (0) offers cancel on the detail too; cancelling closes it (7) rather than refunding it. */
    @Test
    public void cancellingAnUnpaidOrderOnTheDetailClosesIt() {
        server.setOrderStatus(RECEIVED, 0);
        OrderDetailActivity detail = detail(RECEIVED);
        // Before payment, the detail offers no refund.
        assertFalse(shows(detail, "申请退款"));
        tap(detail.getWindow().getDecorView(), "取消订单");
        waitFor("reasons", () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), "价格有点贵"));
        tap(shownDialog().getWindow().getDecorView(), "价格有点贵");
        waitFor("closed", () -> shows(detail, "关闭"));
        assertEquals(7, server.order(RECEIVED).get("orderStatus").getAsInt());
    }

    /** The order detail's own revoke of a pending refund (order status 5), behind its confirmation. */
    @Test
    public void revokeAPendingRefundFromTheOrderDetail() throws Exception {
        applyRefund(SHIPPED);
        OrderDetailActivity detail = detail(SHIPPED);
        tap(detail.getWindow().getDecorView(), "撤销退款");
        shownDialog().findViewById(R.id.submit).performClick();
        waitFor("revoked", () -> shows(detail, "待收货"));
        assertEquals(3, server.refund(SHIPPED).get("refundStatus").getAsInt());
        assertEquals(3, server.order(SHIPPED).get("orderStatus").getAsInt());
    }

    /** The refund steps after the back office's decision: no more cancel once decided. */
    @Test
    public void refundDetailFollowsTheRefundStatus() throws Exception {
        applyRefund(SHIPPED);
        // Refund status 2 is a refusal: the submit button is hidden as INVISIBLE, keeping its
        // space, and the order returns to 3.
        server.setRefundStatus(SHIPPED, 2);
        RefundDetailActivity refused = refundDetail(SHIPPED);
        waitFor("refused", () -> text(refused, R.id.tv_title).equals("退款失败"));
        assertEquals(View.INVISIBLE, refused.findViewById(R.id.tv_submit).getVisibility());
        assertEquals(3, server.order(SHIPPED).get("orderStatus").getAsInt());

        // A fresh application on the same order, this time marked successful (1), moves the order
        // to 6, and no revoke is offered.
        applyRefund(SHIPPED);
        server.setRefundStatus(SHIPPED, 1);
        RefundDetailActivity done = refundDetail(SHIPPED);
        waitFor("refunded", () -> text(done, R.id.tv_title).equals("退款成功"));
        assertFalse(shows(done, "撤销退款"));
        assertEquals(6, server.order(SHIPPED).get("orderStatus").getAsInt());
    }

    /** Each form keeps its own input checks: nothing is sent until they pass. */
    @Test
    public void formsRefuseIncompleteInput() {
        loggedIn();
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class, new Intent(App.getContext(), RefundActivity.class)
                .putExtra("orderId", SHIPPED).putExtra("refundPrice", "100")).setup().get();
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("50");
        refund.findViewById(R.id.tv_refundSubmit).performClick();
        assertEquals("请填写完整的退款信息，收货状态，退款原因以及退款金额。", ShadowToast.getTextOfLatestToast());
        choose(refund, R.id.tv_get_good_goto, "未收到货");
        choose(refund, R.id.tv_refund_info_check, "其他原因");
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("");
        refund.findViewById(R.id.tv_refundSubmit).performClick();
        assertEquals("请填写完整的退款信息，收货状态，退款原因以及退款金额。", ShadowToast.getTextOfLatestToast());
        ((EditText) refund.findViewById(R.id.et_refund_price)).setText("101");
        refund.findViewById(R.id.tv_refundSubmit).performClick();
        assertEquals("请填写完整的退款信息，收货状态，退款原因以及退款金额。", ShadowToast.getTextOfLatestToast());

        SubEvaluateActivity review = Robolectric.buildActivity(SubEvaluateActivity.class, new Intent(App.getContext(), SubEvaluateActivity.class)
                .putExtra("goodId", RECEIVED)).setup().get();
        ((StarBarView) review.findViewById(R.id.bar_good_rating)).setStar(5);
        // Only one of the three ratings is set, so nothing is sent.
        review.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择评价星级", ShadowToast.getTextOfLatestToast());

        RefundExpressActivity express = Robolectric.buildActivity(RefundExpressActivity.class, new Intent(App.getContext(), RefundExpressActivity.class)
                .putExtra("refundId", "R1")).setup().get();
        ((EditText) express.findViewById(R.id.et_express_id)).setText("SF1");
        express.findViewById(R.id.tv_refundSubmit).performClick();
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        // None of the three forms sent a POST, and the server holds no refund for the order.
        assertTrue(server.requests().stream().noneMatch(r -> r.startsWith("POST")));
        assertNull(server.refund(SHIPPED));
    }

    private void loggedIn() {
        agreed();
        // The fake server's login token is stored under the same preference key the app reads for
        // its requests.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
    }

    /** How many times the server saw exactly this request. */
    private long count(String request) {
        // The match is by exact string, so different query strings count separately.
        return server.requests().stream().filter(request::equals).count();
    }

    private OrderListActivity list() {
        loggedIn();
        OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        // The list returns only once the shipped order shows, so callers can tap it at once.
        waitFor("orders", () -> shows(list, SHIPPED));
        return list;
    }

    private OrderDetailActivity detail(String orderId) {
        loggedIn();
        // The detail screen takes the order id from the goodId extra.
        Intent intent = new Intent(App.getContext(), OrderDetailActivity.class).putExtra("goodId", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        waitFor("detail", () -> shows(detail, orderId));
        return detail;
    }

    private RefundDetailActivity refundDetail(String orderId) {
        // There is no wait here: callers wait for the title they expect, since it follows the
        // refund status. Callers have already logged in through applyRefund.
        Intent intent = new Intent(App.getContext(), RefundDetailActivity.class).putExtra("orderId", orderId);
        return Robolectric.buildActivity(RefundDetailActivity.class, intent).setup().get();
    }

    /** The user's own refund request, as the refund form sends it. */
    private void applyRefund(String orderId) throws Exception {
        loggedIn();
        // Sends JSON with the stored token in the token header. The body carries a price of 10,
        // not received (0), and an empty file list.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "app/orderRefund/apply").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("token", AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN"));
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"orderId\":\"" + orderId + "\",\"refundCause\":\"商品质量问题\",\"refundPrice\":\"10\",\"isReceiveGood\":0,\"fileUrls\":[]}")
                    .getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request, and a 200 here means the server
        // accepted the application.
        assertEquals(200, c.getResponseCode());
        assertNotNull(server.refund(orderId));
    }

    /** Opens a picker's sheet and taps one of its rows. */
    private static void choose(Activity a, int picker, String row) {
        a.findViewById(picker).performClick();
        waitFor(row, () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), row));
        tap(shownDialog().getWindow().getDecorView(), row);
        // Waiting for the picker's own text to equal the row proves the sheet's choice reached the
        // form, not just that the sheet closed.
        waitFor("picked " + row, () -> row.equals(text(a, picker)));
    }

    /** A picture in the gallery, as a picker returns it: a JPEG photo or a PNG screenshot (the app reads only its name, often with a space). */
    private static File picture(String name) throws Exception {
        // Registers the jpg extension so the app can resolve a type for a .jpg name through
        // MimeTypeMap.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("jpg", "image/jpeg");
        File f = new File(App.getContext().getCacheDir(), name);
        // Four fixed bytes are the whole content. The upload sends them and the server keeps them.
        Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        return f;
    }

    /** A cloud gallery item whose content cannot be fetched (no network). */
    private static Uri offline() {
        Uri uri = Uri.parse("content://cloud.gallery/items/1");
        // The resolver shadow serves a stream that throws on its first read, so the Uri opens but
        // its content cannot be read.
        shadowOf(App.getContext().getContentResolver()).registerInputStreamSupplier(uri, () -> new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("offline");
            }
        });
        return uri;
    }

    /** Clicks the view showing this text, or its nearest ancestor that listens for clicks. */
    private static void tap(View root, String text) {
        View v = find(root, text);
        // Fails with the missing text as the message when nothing shows it.
        assertNotNull(text, v);
        clickUp(v);
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
