package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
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

    private static void waitRequest(String part) {
        int n = ApiServer().requests().size();
        waitFor(part, () -> ApiServer().requests().stream().anyMatch(r -> r.contains(part)));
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
}
