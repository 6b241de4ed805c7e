package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.shop.EvaluateActivity;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;
import com.dalritec.jkb.main.ui.shop.GoodsDetailActivity;
import com.dalritec.jkb.main.ui.shop.ShopSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Jobs 39-48: the shop, from browsing goods to an order with its address, and the rules they rest on. */
public class ShopJobsTest extends JobTest {

    private static void logIn() {
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", ApiServer().login(MOBILE));
    }

    private static com.dalritec.jkb.server.ApiServer ApiServer() {
        return com.dalritec.jkb.server.ApiServer.get();
    }

    /** The texts a list shows, row by row (the first text view of each row). */
    private static List<String> rows(RecyclerView rv, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView t = rv.getChildAt(i).findViewById(id);
            if (t != null) l.add(t.getText().toString());
        }
        return l;
    }

    private static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void job39BrowseGoodsSortedBySalesAndPrice() {
        Activity from = host();
        GoodClassActivity.launch(from);
        GoodClassActivity screen = next(from, GoodClassActivity.class);
        RecyclerView list = screen.findViewById(R.id.class_recyclerview);

        screen.findViewById(R.id.tv_order_number).performClick();
        waitFor("sales desc", () -> rows(list, R.id.tv_good_name).size() == 3);
        assertEquals(List.of("艾草足浴包", "破壁灵芝孢子粉", "电子血压计"), rows(list, R.id.tv_good_name));
        screen.findViewById(R.id.tv_order_number).performClick();
        waitFor("sales asc", () -> rows(list, R.id.tv_good_name).get(0).equals("电子血压计"));

        screen.findViewById(R.id.tv_order_price).performClick();
        waitFor("price asc", () -> rows(list, R.id.tv_good_name).get(0).equals("艾草足浴包"));
        assertEquals("￥29", rows(list, R.id.tv_good_price).get(0));
        screen.findViewById(R.id.tv_order_price).performClick();
        waitFor("price desc", () -> rows(list, R.id.tv_good_name).get(0).equals("电子血压计"));
        assertTrue(ApiServer().requests().contains("GET /app/res/list?sortType=sellPrice&sortProp=desc&size=10&current=1"));

        list.getChildAt(0).performClick();
        GoodsDetailActivity detail = next(screen, GoodsDetailActivity.class);
        assertEquals("1002", detail.getIntent().getStringExtra("goodId"));
    }

    @Test
    public void job40SearchGoodsByKeyword() {
        Activity from = host();
        GoodClassActivity.launch(from);
        GoodClassActivity classes = next(from, GoodClassActivity.class);
        classes.findViewById(R.id.et_search).performClick();
        ShopSearchActivity search = next(classes, ShopSearchActivity.class);

        search.binding.etSearch.setText("血压");
        search.binding.tvSearch.performClick();
        waitFor("results", () -> rows(search.binding.classRecyclerview, R.id.tv_good_name).size() == 1);
        assertEquals("电子血压计", rows(search.binding.classRecyclerview, R.id.tv_good_name).get(0));

        logIn();
        search.binding.classRecyclerview.getChildAt(0).performClick();
        assertEquals("1002", next(search, GoodsDetailActivity.class).getIntent().getStringExtra("goodId"));
    }
    /** Job 41 from an H5 page: its script calls the bridge's getGoodsDetail on the bridge's own thread. */
    private static GoodsDetailActivity detailFromH5(String goodId, String reviews) throws InterruptedException {
        Activity from = host();
        WebViewActivity.launch(from, ApiServer().baseUrl() + "h5/index.html");
        WebViewActivity web = next(from, WebViewActivity.class);
        com.tencent.smtt.sdk.WebView x5 = web.findViewById(R.id.web_detail);
        JavaScriptInterface bridge = (JavaScriptInterface) shadowOf((WebView) x5.getView()).getJavascriptInterface("android");
        Thread page = new Thread(() -> bridge.getGoodsDetail(goodId), "JavaBridge");
        page.start();
        page.join();
        GoodsDetailActivity detail = next(web, GoodsDetailActivity.class);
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
        assertEquals(2, content.getAdapter().getItemCount());
        assertTrue(ApiServer().requests().contains("GET /app/product/getDetail?productId=1001"));
    }

    @Test
    public void job43AllReviewsWithTheMerchantsReply() throws InterruptedException {
        GoodsDetailActivity detail = detailFromH5("1001", "用户评价（1）");
        detail.findViewById(R.id.evaluate_head).findViewById(R.id.iv_goods_header).performClick();
        EvaluateActivity reviews = next(detail, EvaluateActivity.class);
        waitFor("reviews", () -> shows(reviews.getWindow().getDecorView(), "感谢您的支持"));
        assertTrue(shows(reviews.getWindow().getDecorView(), "60粒装"));
        assertTrue(shows(reviews.getWindow().getDecorView(), "效果不错，会回购"));
    }

    @Test
    public void job44ShareGoodsThroughTheShareSheet() throws InterruptedException {
        GoodsDetailActivity detail = detailFromH5("1003", "用户评价（0）");
        detail.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("艾草足浴包 "));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("goodId=1003"));
    }
}
