/*
 * Robolectric tests that drive the app's main screen, its tabs, content lists, search, H5 web
 * screens and JavaScript bridge, and its profile tab against the test server held by JobTest. Each
 * test builds the main activity through main or from a stored menu configuration. It then acts
 * through taps, bridge calls, EventBus events or listeners read by reflection, and polls with
 * waitFor until the UI or the server's request log reaches the expected state. The helpers at the
 * end find fragments by type or by pager position and turn an SDK WebView into its Robolectric
 * shadow and bridge object. They also fetch a page directly with the app's cookies, so the
 * server's rendering shows which login the app passed on. mainController is set by main and is
 * reused by the reward video test, which pauses and resumes the main screen.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.ui.fragment.CourseFragment;
import com.dalritec.jkb.main.ui.fragment.HomeFragment;
import com.dalritec.jkb.main.ui.fragment.MineFragment;
import com.dalritec.jkb.main.ui.fragment.WebFragment;
import com.dalritec.jkb.main.ui.main.CourseDetailActivity;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.SearchActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.FutureTask;

/** Issue 8: the tabs, the content screens, the H5 screens and their JavaScript bridge, the profile summary. */
public class ContentJobsTest extends JobTest {

    /** Job 4. */
    @Test
    public void tabsSwitchAndASecondBackLeaves() {
        // Logged out, so the login prompt on the main screen must be visible.
        MainActivity m = main(false);
        View root = m.getWindow().getDecorView();
        ViewPager pager = m.findViewById(R.id.viewPager);
        assertTrue(m.findViewById(R.id.ll_login).isShown());
        // Each bottom tab is found by its text; the courses tab maps to pager position 1 and "我的"
        // to position 3.
        tap(find(root, "课程"));
        assertEquals(1, pager.getCurrentItem());
        tap(find(root, "我的"));
        assertEquals(3, pager.getCurrentItem());
        // The first back press only shows the exit hint and keeps the activity alive; the second
        // finishes it.
        m.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(m.isFinishing());
        m.onBackPressed();
        assertTrue(m.isFinishing());
    }

    /** Job 5. */
    @Test
    public void homeShowsBannerCategoriesAndListsAndRefreshes() throws Exception {
        MainActivity m = main(false);
        HomeFragment home = fragment(m, HomeFragment.class);
        View v = home.getView();
        // The lists load asynchronously from the server, so waitFor polls until all five texts are
        // on screen.
        waitFor("home lists", () -> shows(v, "精选推荐") && shows(v, "一日三餐怎么吃") && shows(v, "热门课程")
                && shows(v, "办公室颈椎操") && shows(v, "每日签到"));
        // The banner opens WebViewActivity, passing the banner's H5 address under the server's
        // base in the "URL" extra.
        tap(home.binding.homeBanner.findViewById(R.id.banner_image));
        assertEquals(server.baseUrl() + "h5/activity/spring", started(m, WebViewActivity.class).getStringExtra("URL"));
        // Logged out, opening a resource starts the SMS login screen instead of its detail.
        tap(find(v, "一日三餐怎么吃"));
        started(m, SmsLoginActivity.class);
        tap(find(v, "个人中心"));
        assertEquals(3, ((ViewPager) m.findViewById(R.id.viewPager)).getCurrentItem());

        // The request count before the refresh lets the check below require a new request rather
        // than the one made at first load.
        long before = count("/app/res/homeType2");
        // SwipeRefreshLayout keeps its listener in the private field mListener; reading it by
        // reflection lets the test call onRefresh as a pull gesture would, without simulating
        // touches. setRefreshing(true) first gives the spinner state a real pull leaves behind.
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        home.binding.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(home.binding.swipeRefreshLayout)).onRefresh();
        waitFor("refreshed", () -> count("/app/res/homeType2") > before && !home.binding.swipeRefreshLayout.isRefreshing());
        // The banner list is fetched twice: once at first load and once by the refresh.
        assertEquals(2, count("/app/banner/list"));
    }

    /** Without network, the home's refresh stops its spinner and a resource's detail ends its loading. */
    @Test
    public void failedRefreshAndDetailEndTheirLoading() throws Exception {
        // Logged in, so the resource tap below opens the detail instead of the login screen.
        MainActivity m = main(true);
        HomeFragment home = fragment(m, HomeFragment.class);
        waitFor("home lists", () -> shows(home.getView(), "一日三餐怎么吃"));
        // With the server stopped, both the refresh and the detail's request fail; the test only
        // requires that the spinner and the loading dialog still end.
        server.stop();
        Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
        f.setAccessible(true);
        home.binding.swipeRefreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) f.get(home.binding.swipeRefreshLayout)).onRefresh();
        waitFor("refresh ends", () -> !home.binding.swipeRefreshLayout.isRefreshing());

        tap(find(home.getView(), "一日三餐怎么吃"));
        next(m, CourseDetailActivity.class);
        // No shown dialog means the detail's loading dialog was dismissed after the failed
        // request.
        waitFor("loading ends", () -> shownDialog() == null);
    }

    /** Job 6. */
    @Test
    public void coursesByCategoryPageByPage() {
        MainActivity m = main(false);
        tap(find(m.getWindow().getDecorView(), "课程"));
        CourseFragment c = fragment(m, CourseFragment.class);
        View v = c.getView();
        // Before any tap, the shown resources include "控糖饮食指南", which the category switch below
        // must remove.
        waitFor("categories", () -> shows(v, "健康饮食") && shows(v, "控糖饮食指南"));
        tap(find(v, "中医养生"));
        waitFor("class 103", () -> shows(v, "四季养生茶饮"));
        assertFalse(shows(v, "控糖饮食指南"));
        // Picking category 103 asks for its first page, with 10 rows per page, exactly once.
        assertEquals(1, count("classifyId=103&limit=10&current=1"));
        // Scrolling to the tenth row, the last of a full first page, triggers the load of page 2;
        // the check wants exactly one such request, so a duplicated load fails.
        c.binding.rightRv.scrollToPosition(9);
        waitFor("page 2", () -> count("classifyId=103&limit=10&current=2") == 1);
        waitFor("11 rows", () -> c.binding.rightRv.getAdapter().getItemCount() == 12);
        // Position 11 is scrolled into view so that the last row of page 2 is bound and its title
        // shown.
        c.binding.rightRv.scrollToPosition(11);
        waitFor("last row", () -> shows(v, "安神助眠"));
    }

    /** A category without resources shows the empty view, whose retry reloads the categories. */
    @Test
    public void emptyCategoryShowsTheEmptyView() {
        MainActivity m = main(false);
        tap(find(m.getWindow().getDecorView(), "课程"));
        CourseFragment c = fragment(m, CourseFragment.class);
        waitFor("categories", () -> shows(c.getView(), "心理健康") && shows(c.getView(), "控糖饮食指南"));
        tap(find(c.getView(), "心理健康"));
        // The empty view may not exist until it is inflated, so the null check guards the isShown
        // call.
        waitFor("empty view", () -> c.getView().findViewById(R.id.iv_empty) != null && c.getView().findViewById(R.id.iv_empty).isShown());
        assertFalse(shows(c.getView(), "控糖饮食指南"));
        // Tapping the empty view reloads the categories, so the category list endpoint is hit a
        // second time.
        tap(c.getView().findViewById(R.id.iv_empty));
        waitFor("categories again", () -> count("/app/res/classify/list") == 2 && shows(c.getView(), "控糖饮食指南"));
        // The empty view covers the resources only: another category can be picked.
        tap(find(c.getView(), "心理健康"));
        // Picking the empty category again shows the empty view once more, and the next pick must
        // still load category 103's resources.
        waitFor("empty again", () -> c.getView().findViewById(R.id.iv_empty).isShown());
        tap(find(c.getView(), "中医养生"));
        waitFor("class 103", () -> shows(c.getView(), "四季养生茶饮"));
    }

    /** Each course tab lists its own id's categories; an id without categories shows the empty view. */
    @Test
    public void courseTabsKeepTheirOwnIds() {
        // The menu is written to preferences before the activity is built, so the tabs come from
        // this JSON: two course tabs carrying the params 100 and 101.
        agreed();
        AppSetting s = AppSetting.Initial(App.getContext());
        s.setStringPreferences("mine_tab_config", "{\"code\":0,\"data\":[]}");
        s.setStringPreferences("tabconfig", "{\"code\":0,\"data\":[" + menu("首页", 0, "HomeFragment", "") + ","
                + course("课程", "100") + "," + course("饮食", "101") + "," + menu("我的", 0, "MineFragment", "") + "]}");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Positions 1 and 2 are the two course tabs; each fragment must use its own param.
        View all = page(m, 1).getView(), none = page(m, 2).getView();
        waitFor("categories of 100", () -> shows(all, "健康饮食") && shows(all, "控糖饮食指南"));
        waitFor("empty view", () -> none.findViewById(R.id.iv_empty) != null && none.findViewById(R.id.iv_empty).isShown());
        // The 101 tab asks for its categories by classifyPid=101 exactly once; with none returned
        // it shows the empty view.
        assertEquals(1, count("classifyPid=101"));
    }

    /** Job 7. */
    @Test
    public void searchFindsResourcesByName() {
        MainActivity m = main(false);
        tap(find(m.getWindow().getDecorView(), "课程"));
        // The search bar on the course tab opens SearchActivity.
        fragment(m, CourseFragment.class).binding.llSearchContainer.performClick();
        SearchActivity s = next(m, SearchActivity.class);
        View v = s.getWindow().getDecorView();
        // With an empty keyword the search button only shows a hint toast.
        s.binding.tvSearch.performClick();
        assertEquals("请输入搜索关键词", ShadowToast.getTextOfLatestToast());
        s.binding.etSearch.setText("饮食");
        s.binding.tvSearch.performClick();
        waitFor("results", () -> shows(v, "控糖饮食指南"));
        assertFalse(shows(v, "一日三餐怎么吃"));
        // A keyword without matches shows the empty view and must also clear the earlier results.
        s.binding.etSearch.setText("没有的");
        s.binding.tvSearch.performClick();
        waitFor("no results", () -> s.findViewById(R.id.iv_empty) != null && s.findViewById(R.id.iv_empty).isShown());
        assertFalse(shows(v, "控糖饮食指南"));
    }

    /** Job 8: a logged-in user opens a resource of each route. */
    @Test
    public void resourceOpensItsDetailOrItsH5Page() throws Exception {
        // Logged in, so a resource opens its detail or H5 page rather than the login screen.
        MainActivity m = main(true);
        View v = fragment(m, HomeFragment.class).getView();
        waitFor("home lists", () -> shows(v, "一日三餐怎么吃") && shows(v, "办公室颈椎操"));
        tap(find(v, "一日三餐怎么吃"));
        CourseDetailActivity d = next(m, CourseDetailActivity.class);
        // The toolbar title is set once the detail has loaded, so it is the signal to wait for.
        waitFor("detail", () -> "一日三餐怎么吃".contentEquals(d.binding.dcToolbar.tvTitle.getText()));
        assertEquals("早餐吃好，午餐吃饱，晚餐吃少。", d.binding.tvTitle.getText().toString().trim());
        // The detail's content view loads an H5 page for resId 5001; fetching it with the app's
        // cookies must render the seed user's name, which proves the login cookie was set for that
        // URL.
        String url = server.baseUrl() + "h5/#/pages/resourceDetails/resourceDetails?resId=5001";
        assertEquals(url, web(d.binding.tvContent).getLastLoadedUrl());
        assertTrue(page(url).contains("用户：健康达人"));

        // A resource of the other route opens WebViewActivity on its own H5 address.
        tap(find(v, "办公室颈椎操"));
        WebViewActivity w = next(m, WebViewActivity.class);
        assertEquals(server.baseUrl() + "h5/course/5003", web(w.findViewById(R.id.web_detail)).getLastLoadedUrl());
    }

    /** Job 9: the H5 tab, refreshed by a second tap, reloaded with the login and the logout. */
    @Test
    public void h5TabRefreshesAndReloadsOnLoginAndLogout() throws Exception {
        // Logged out, so the task page at first renders as "未登录".
        MainActivity m = main(false);
        WebFragment wf = fragment(m, WebFragment.class);
        ShadowWebView sw = web(wf.binding.defaultWebView);
        String url = server.baseUrl() + "h5/task";
        assertEquals(url, sw.getLastLoadedUrl());
        assertTrue(page(url).contains("未登录"));
        View root = m.getWindow().getDecorView();
        // A second tap on the already selected tab runs onRefresh('') in the page instead of
        // reloading it.
        tap(find(root, "任务"));
        tap(find(root, "任务"));
        assertEquals("javascript:onRefresh('')", sw.getLastEvaluatedJavascript());
        // Calling the bridge's GotoLogin, as the page would, starts the login screen.
        js(wf.binding.defaultWebView).GotoLogin("login");
        started(m, SmsLoginActivity.class);

        // A token is stored, the web view is blanked, then event 1078 is posted; since the last
        // load is about:blank, seeing the task URL again proves that the event reloaded the page,
        // now rendered for the logged-in user.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        ((android.webkit.WebView) wf.binding.defaultWebView.getView()).loadUrl("about:blank");
        EventBus.getDefault().post(new changeFragmentEvent(1078));
        assertEquals(url, sw.getLastLoadedUrl());
        assertTrue(page(url).contains("用户：健康达人"));

        ((android.webkit.WebView) wf.binding.defaultWebView.getView()).loadUrl("about:blank");
        // After another blank load, event 1079 reloads the page, which renders as logged out
        // again, so the app's cookies no longer carry the login.
        EventBus.getDefault().post(new changeFragmentEvent(1079));
        assertEquals(url, sw.getLastLoadedUrl());
        assertTrue(page(url).contains("未登录"));
    }

    /** Job 10: the page's webGoTo opens the web screen without its toolbar; back closes it and refreshes the tab. */
    @Test
    public void h5PageInItsOwnScreen() throws Exception {
        MainActivity m = main(false);
        WebFragment wf = fragment(m, WebFragment.class);
        // webGoTo with a relative path opens WebViewActivity on the H5 base with toolbar=0
        // appended, and the toolbar stays hidden.
        js(wf.binding.defaultWebView).webGoTo("/sign");
        WebViewActivity w = next(m, WebViewActivity.class);
        String url = server.baseUrl() + "h5/sign?toolbar=0";
        assertEquals(url, web(w.findViewById(R.id.web_detail)).getLastLoadedUrl());
        assertTrue(page(url).contains("<title>每日签到</title>"));
        assertFalse(w.findViewById(R.id.web_toolbar).isShown());
        // A back key with no page history finishes the web screen.
        w.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(w.isFinishing());
        // The destroy runs on a new controller built from the same intent; after it, the tab's
        // page must have received onRefresh('').
        Robolectric.buildActivity(WebViewActivity.class, w.getIntent()).setup().destroy();
        assertEquals("javascript:onRefresh('')", web(wf.binding.defaultWebView).getLastEvaluatedJavascript());

        // Opened directly by a URL extra without toolbar=0, the screen shows its toolbar and the
        // right-hand button.
        WebViewActivity banner = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(m, WebViewActivity.class).putExtra("URL", server.baseUrl() + "h5/activity/spring")).setup().get();
        assertTrue(banner.findViewById(R.id.web_toolbar).isShown());
        assertTrue(banner.findViewById(R.id.tv_right).isShown());

        // A login before the page has finished loading reloads it with the new cookies.
        WebView bannerPage = banner.findViewById(R.id.web_detail);
        // The same login sequence as on the tab: blank the page, post 1078, and expect the banner
        // URL to be reloaded with the new cookies.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        ((android.webkit.WebView) bannerPage.getView()).loadUrl("about:blank");
        EventBus.getDefault().post(new changeFragmentEvent(1078));
        assertEquals(server.baseUrl() + "h5/activity/spring", web(bannerPage).getLastLoadedUrl());
        assertTrue(page(server.baseUrl() + "h5/activity/spring").contains("用户：健康达人"));

        // A picked item with no local file (a cloud item that cannot be fetched) is refused with a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        js(bannerPage).getUploadFile("photo");
        Intent pick = shadowOf(banner).getNextStartedActivityForResult().intent;
        // The picker returns a URI from FeedbackAdsJobsTest.unreadable(), which the app cannot
        // turn into a local file, so it shows a failure toast.
        shadowOf(banner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(FeedbackAdsJobsTest.unreadable()));
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
    }

    /** Job 11. */
    @Test
    public void h5PageUploadsAPicture() throws Exception {
        MainActivity m = main(false);
        // As on a current Android: the camera granted, write-storage never.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WebFragment wf = fragment(m, WebFragment.class);
        // With only the camera granted, getUploadFile still starts a picker, with request code
        // 101.
        js(wf.binding.defaultWebView).getUploadFile("photo");
        ShadowActivity.IntentForResult pick = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(101, pick.requestCode);
        // A temporary file with known bytes is returned as the picked item, so the uploaded
        // content can be compared byte for byte.
        File f = File.createTempFile("pic", ".jpg");
        byte[] bytes = "a picture".getBytes(StandardCharsets.UTF_8);
        Files.write(f.toPath(), bytes);
        shadowOf(m).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        ShadowWebView sw = web(wf.binding.defaultWebView);
        // The upload runs asynchronously; the page is told the stored file's address through
        // upLoadCallBack('http...').
        waitFor("upload reaches the page", () -> String.valueOf(sw.getLastEvaluatedJavascript()).startsWith("javascript:upLoadCallBack('http"));
        // The regex strips the call wrapper and leaves the URL; server.upload gives the bytes
        // stored there, which must equal the file's.
        String url = sw.getLastEvaluatedJavascript().replaceAll("^javascript:upLoadCallBack\\('|'\\)$", "");
        assertArrayEquals(bytes, server.upload(url));
    }

    /** Job 12: the sign-in reward video; the reward is recorded by the server and its award reaches the page; a video closed before its reward gives none. */
    @Test
    public void rewardVideoForAnH5Task() throws Exception {
        // Logged in, so the reward can be recorded for user 10001.
        MainActivity m = main(true);
        WebFragment wf = fragment(m, WebFragment.class);
        // A page opened in the web screen and closed: the tab shows again and gets the results.
        js(wf.binding.defaultWebView).webGoTo("/sign");
        // The web screen is opened and closed, then main is paused and resumed, so the tab is in
        // the foreground again before the ad request.
        next(m, WebViewActivity.class).finish();
        mainController.pause().resume();
        // The result '1,4,10' reaches the page and the server keeps one record with task 4, user
        // 10001 and the slot id; the integral of 130 matches the 120 coins the profile test shows,
        // plus the 10 in the result.
        js(wf.binding.defaultWebView).getADInfo("ad_sign", "103000004", "4", "1", "4");
        ShadowWebView sw = web(wf.binding.defaultWebView);
        waitFor("result to the page", () -> "javascript:setADResult('1,4,10')".equals(sw.getLastEvaluatedJavascript()));
        JsonObject record = server.adRecords().get(0);
        assertEquals("4", record.get("taskId").getAsString());
        assertEquals("10001", record.get("userId").getAsString());
        assertEquals("103000004", record.get("slotId").getAsString());
        assertEquals(130, server.user(MOBILE).get("integral").getAsInt());

        // The second call shows a dialog for the video, which the test closes below before any
        // reward.
        js(wf.binding.defaultWebView).getADInfo("ad_sign", "103000004", "4", "1", "4");
        waitFor("second video", () -> shownDialog() != null);
        // Reflection reaches the listener held by the ad object in AdHolder's singleton; calling
        // onAdClose on it stands for the user skipping the video.
        Field ad = AdHolder.class.getDeclaredField("tRewardVideoAd");
        Field listener = TTRewardVideoAd.class.getDeclaredField("listener");
        ad.setAccessible(true);
        listener.setAccessible(true);
        ((TTRewardVideoAd.RewardAdInteractionListener) listener.get(ad.get(AdHolder.getInstance()))).onAdClose(); // skipped
        // A skipped video reports '0,4,0' to the page and adds no record on the server.
        assertEquals("javascript:setADResult('0,4,0')", sw.getLastEvaluatedJavascript());
        assertEquals(1, server.adRecords().size());
    }

    /** Job 13: no sensor gives -1; with one, a page's first call waits for the sensor's answer; one listener per page, gone with its screen. */
    @Test
    public void h5PageGetsTheStepCount() throws Exception {
        MainActivity m = main(false);
        JavaScriptInterface js = js(fragment(m, WebFragment.class).binding.defaultWebView);
        // With no step sensor the bridge returns "-1", shows a toast and asks for a permission
        // with request code 1001.
        assertEquals("-1", js.getStepCount());
        assertEquals("设备不支持计步器", ShadowToast.getTextOfLatestToast());
        assertEquals(1001, shadowOf(m).getLastRequestedPermission().requestCode);

        SensorManager sm = (SensorManager) m.getSystemService(Activity.SENSOR_SERVICE);
        ShadowSensorManager ssm = shadowOf(sm);
        // Once a step counter exists, the next call registers a listener; the sent value 1234 is
        // stored as "step_num" and returned by the following call.
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        ssm.addSensor(counter);
        js.getStepCount();
        ssm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1234}).build());
        assertEquals("1234", AppSetting.Initial(App.getContext()).getStringPreferences("step_num"));
        assertEquals("1234", js.getStepCount());
        // Two calls from the same page still leave only one listener registered.
        assertEquals(1, ssm.getListeners().size());

        // Activity recognition is granted, so the web screen's call does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION);
        js.webGoTo("/sign");
        ActivityController<WebViewActivity> w = Robolectric.buildActivity(WebViewActivity.class, shadowOf(m).getNextStartedActivity()).setup();
        // The first call from the new page blocks until the sensor answers, so it runs in a
        // FutureTask on another thread while the test thread sends the event.
        FutureTask<String> first = new FutureTask<>(js((WebView) w.get().findViewById(R.id.web_detail))::getStepCount);
        new Thread(first).start(); // the page's own thread
        // Two listeners: the tab's and the new screen's.
        waitFor("the page's listener", () -> ssm.getListeners().size() == 2);
        ssm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1300}).build());
        assertEquals("1300", first.get());
        // Once the screen is destroyed its listener is removed, leaving only the tab's, even after
        // another event.
        w.pause().stop().destroy();
        ssm.sendSensorEventToListeners(SensorEventBuilder.newBuilder(counter, new float[]{1301}).build());
        assertEquals(1, ssm.getListeners().size());
    }

    /** Job 14. */
    @Test
    public void h5PageOpensAnotherApp() {
        MainActivity m = main(false);
        JavaScriptInterface js = js(fragment(m, WebFragment.class).binding.defaultWebView);
        // No activity answers the scheme, so isAppInstalled is false.
        assertFalse(js.isAppInstalled("weixin://"));
        // checkActivities(true) makes startActivity resolve the intent, so an unresolved scheme
        // starts nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        js.getUrlScheme("weixin://dl/scan"); // no app for it: nothing opens
        assertNull(shadowOf(m).getNextStartedActivity());
        // Resolution checks are turned off again, so the later start of the full URI is recorded
        // without having to resolve it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = "com.tencent.mm";
        ri.activityInfo.name = "com.tencent.mm.Main";
        // Registering an activity for ACTION_VIEW on the bare scheme makes isAppInstalled true;
        // getUrlScheme then starts a browsable VIEW intent carrying the full URI.
        shadowOf(m.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://")), ri);
        assertTrue(js.isAppInstalled("weixin://"));
        js.getUrlScheme("weixin://dl/scan");
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("weixin://dl/scan", i.getDataString());
        assertTrue(i.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    /** Job 21. */
    @Test
    public void profileSummaryShowsUserLevelCoinsAndMenu() {
        MainActivity m = main(true);
        tap(find(m.getWindow().getDecorView(), "我的"));
        MineFragment mine = fragment(m, MineFragment.class);
        // The coins show once the user data has loaded; name, "ID:JK" plus the user id, level name
        // and "LV2" are checked after that.
        waitFor("coins", () -> "120".contentEquals(mine.binding.allCoin.getText()));
        assertEquals("健康达人", mine.binding.tvUsername.getText().toString());
        assertEquals("ID:JK10001", mine.binding.tvUserid.getText().toString());
        assertEquals("达人", mine.binding.tvLevelname.getText().toString());
        assertEquals("LV2", mine.binding.tvLevelhint.getText().toString());
        // The menu shows "我的订单" and "个人资料", while "我的金币" must not appear among its entries.
        waitFor("menu", () -> shows(mine.binding.rvMenu, "我的订单") && shows(mine.binding.rvMenu, "个人资料"));
        assertFalse(shows(mine.binding.rvMenu, "我的金币"));
        // The coin card gets its click listener only after its data arrives, so the test waits for
        // it.
        waitFor("coin card link", () -> mine.binding.liCoin.hasOnClickListeners());
        mine.binding.liCoin.performClick();
        // The coin card and the menu entries pass their configured relative paths as the "URL"
        // extra, without the server's base.
        assertEquals("/coin", started(m, WebViewActivity.class).getStringExtra("URL"));
        tap(find(mine.binding.rvMenu, "我的订单"));
        assertEquals("/orders", started(m, WebViewActivity.class).getStringExtra("URL"));
    }

    /** The tabs follow the menu configuration: order, names, and the page each entry names (each H5 tab its own, an unknown one an empty page). */
    @Test
    public void tabsAreBuiltFromTheMenuConfiguration() {
        agreed();
        AppSetting s = AppSetting.Initial(App.getContext());
        // The H5 base is set so that the tabs' relative h5Url values resolve to the test server.
        s.setStringPreferences("h5_base_url", server.baseUrl() + "h5");
        s.setStringPreferences("mine_tab_config", "{\"code\":0,\"data\":[]}");
        // Six entries: route type 0 picks a native page by activityUrl, 1 an H5 page by h5Url; an
        // unknown page name and route type 2 both must yield a plain Fragment.
        s.setStringPreferences("tabconfig", "{\"code\":0,\"data\":[" + menu("首页", 0, "HomeFragment", "") + ","
                + menu("任务", 1, "", "/task") + "," + menu("签到", 1, "", "/sign") + "," + menu("我的", 0, "MineFragment", "") + ","
                + menu("新页", 0, "NewFragment", "") + "," + menu("小程序", 2, "", "") + "]}");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] names = {"首页", "任务", "签到", "我的", "新页", "小程序"};
        Class<?>[] pages = {HomeFragment.class, WebFragment.class, WebFragment.class, MineFragment.class, Fragment.class, Fragment.class};
        // For each position, the tab's name must be shown and its fragment must be of exactly the
        // expected class.
        for (int i = 0; i < pages.length; i++) {
            assertTrue(names[i], shows(m.getWindow().getDecorView(), names[i]));
            assertEquals(pages[i], page(m, i).getClass());
        }
        // Each H5 tab loads its own path, so the two WebFragments do not share an address.
        assertEquals(server.baseUrl() + "h5/task", web(((WebFragment) page(m, 1)).binding.defaultWebView).getLastLoadedUrl());
        assertEquals(server.baseUrl() + "h5/sign", web(((WebFragment) page(m, 2)).binding.defaultWebView).getLastLoadedUrl());
    }

    /** An empty menu list closes the main screen; no stored menu leaves the placeholder home tab, which still loads. */
    @Test
    public void emptyMenuList() {
        agreed();
        // An empty data array is enough for create alone to show the error toast and finish the
        // activity.
        AppSetting.Initial(App.getContext()).setStringPreferences("tabconfig", "{\"code\":0,\"data\":[]}");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals("网络异常，应用关闭，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(m.isFinishing());

        // An empty stored string shows a different toast, yet a placeholder home tab is built and
        // loads the home lists.
        AppSetting.Initial(App.getContext()).setStringPreferences("tabconfig", "");
        MainActivity p = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("菜单加载失败，请重启应用", ShadowToast.getTextOfLatestToast());
        View home = fragment(p, HomeFragment.class).getView();
        waitFor("the placeholder home tab", () -> shows(home, "一日三餐怎么吃"));
    }

    // ---------------------------------------------------------------- helpers

    private ActivityController<MainActivity> mainController;

    /** The app started from the welcome screen (privacy agreed before), logged in as the seed user or not. */
    private MainActivity main(boolean loggedIn) {
        // The token is stored before the activity starts, so its first requests are already made
        // as the seed user.
        if (loggedIn) AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        // The controller is kept so that a test can pause and resume the main screen later.
        mainController = startMain();
        return mainController.get();
    }

    /**
     * FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so this
     * finds the page at position i, or null if it is not created yet.
     */
    private static Fragment page(MainActivity m, int i) {
        return m.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i);
    }

    /**
     * String.format inserts name, route type, page name and h5Url unescaped, so none of them may
     * contain a quote or backslash.
     */
    private static String menu(String name, int routeType, String page, String h5Url) {
        return String.format("{\"menuName\":\"%s\",\"routeType\":%d,\"activityUrl\":\"%s\",\"h5Url\":\"%s\",\"menuLocation\":0,"
                + "\"selectedStatusColor\":\"#FF6A00\",\"unselectedStatusColor\":\"#999999\"}", name, routeType, page, h5Url);
    }

    /**
     * replace hits every "}", and the entry built by menu has only one, so param is added as one
     * more field of that object.
     */
    private static String course(String name, String param) {
        return menu(name, 0, "CourseFragment", "").replace("}", ",\"param\":\"" + param + "\"}");
    }

    /**
     * Returns the first attached fragment of the given type; when two are of the same type, the
     * earlier in the manager's list wins.
     */
    private static <T extends Fragment> T fragment(MainActivity m, Class<T> type) {
        for (Fragment f : m.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Clicks the view or the nearest parent that listens for clicks, then runs what that posted. */
    private static void tap(View v) {
        // Idling the main looper runs the work the click posted, so the assertions that follow see
        // its effects.
        clickUp(v);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Intent started(Activity from, Class<?> type) {
        // Takes the next started intent off the queue; a missing one compares a null class name
        // and fails the assertion instead of throwing a NullPointerException.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i == null ? null : i.getComponent().getClassName());
        return i;
    }

    private long count(String part) {
        // Counts logged requests whose text contains the part, so a query such as
        // "classifyId=103&limit=10&current=1" can be matched as well as a path.
        return server.requests().stream().filter(r -> r.contains(part)).count();
    }

    private static ShadowWebView web(View x5) {
        // The app's WebView wraps a platform WebView; getView returns that platform view, whose
        // shadow records loaded URLs and evaluated scripts.
        return shadowOf((android.webkit.WebView) ((WebView) x5).getView());
    }

    private static JavaScriptInterface js(WebView w) {
        // The bridge is looked up under the name "android", so a page's calls can be made straight
        // on the object.
        return (JavaScriptInterface) web(w).getJavascriptInterface("android");
    }

    /** The page as the server renders it for the cookies the app set for its URL. */
    private static String page(String url) throws Exception {
        // The request is made outside the app, with the cookies the app's CookieManager holds for
        // this URL; a missing cookie is sent as the text "null".
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Cookie", String.valueOf(CookieManager.getInstance().getCookie(url)));
        // try-with-resources closes the stream; the page is read whole and decoded as UTF-8.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
