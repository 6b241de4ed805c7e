/*
 * Shows one web tab in a WebView and keeps it in step with the app. newInstance resolves the page
 * address, and onCreateView and initView build the views and the loading state. initData then sets
 * up the page settings, clients, the script bridge and cookies before the first load; it uses the
 * webView that initView took from the binding. Cookies are applied again when a page finishes, and
 * again on login, logout and refresh events from the EventBus. Ad results come in through the
 * callback that onResume registers with AdHolder and are handed to the page's own scripts.
 */
package com.dalritec.jkb.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.FragmentWebBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.InitCookie;
import com.dalritec.jkb.main.kit.JavaScriptInterface;
import com.dalritec.jkb.main.kit.MyWebChromeClient;
import com.dalritec.jkb.main.kit.MyWebViewClient;
import com.dalritec.jkb.main.kit.MyWebViewSettings;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.kit.UrlUtils;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.present.WebPresent;
import com.dalritec.jkb.main.ui.base.BaseFragment;
import com.dalritec.jkb.main.widget.LoadingView;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebFragment extends BaseFragment<WebPresent> {
    private static final String TAG = "WebFragment";
    /**
     * The page of this tab, set by newInstance.
     */
    public String url;
    public FragmentWebBinding binding;
    private WebView webView;
    /**
     * Created in initData. onPageFinished and the event handlers reuse it, so they rely on
     * initData having run.
     */
    InitCookie initCookie;
    /**
     * Holds only the latest ad result: 1 when the reward was verified, 0 otherwise.
     */
    private int resultCode = 0;
    /**
     * Given to AdHolder in each onResume, since a web screen opened on top of the tab takes the one
     * result callback that AdHolder holds.
     */
    private AdHolder.AdResultCallback adResultCallback;
    /**
     * Counted over every load of this fragment and used only in the log line. No shown code resets
     * it.
     */
    private int jsCount = 0;
    private int imageCount = 0;

    public WebFragment() {
    }

    public static WebFragment newInstance(String url) {
        if (!url.startsWith("http")){
            url = AppSetting.Initial(context).getStringPreferences("h5_base_url") + url;
        }
        WebFragment fragment = new WebFragment();
        fragment.url = url;
        return fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reports the ad result to the page's setADResult as "code,taskId,fixedAward", where
        // code is 1 when rewarded and 0 otherwise, e.g. "1,7,10".
        adResultCallback = (rewardVerified, taskId, fixedAward, adRequestId) -> {
            viewLoading(false, "");
            this.resultCode = rewardVerified ? 1 : 0;
            XLog.e(TAG, "onAdResultReceived: " + resultCode + "," + taskId + "," + fixedAward);
            String result = resultCode + "," + taskId + "," + fixedAward;

            webView.evaluateJavascript(UrlUtils.getJSFunctionUrl("setADResult", result), value ->
                    XLog.e(TAG, "onReceiveValue: " + value));
        };
        Log.e(TAG, "initData: " + url);
        initWebViewSettings();
        initWebViewClient();
        initWebChromeClient();
        initJavaScriptInterface();
        initCookie = new InitCookie();
        // Cookies are written before the first loadUrl so that the first request already carries
        // them.
        initCookie.initCookie(url, webView, context);
        webView.loadUrl(url);
    }

    @Override
    public void onResume() {
        super.onResume();
        AdHolder.getInstance().setAdResultCallback(adResultCallback);
    }

    private void initJavaScriptInterface() {
        // The page's scripts reach JavaScriptInterface through the global object named "android".
        webView.addJavascriptInterface(new JavaScriptInterface(context, getActivity()), "android");
    }

    private void initWebChromeClient() {
        webView.setWebChromeClient(new MyWebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                XLog.e(TAG, "WebView进度" + "=" + newProgress);
                // Once progress reaches 100, the pull spinner stops and the loading view gives way
                // to the content. onPageFinished does the same, so whichever fires first clears
                // the loading state.
                if (newProgress == 100){
                    binding.swipeRefreshLayout.setRefreshing(false);
                    binding.xContentLayout.showContent();
                }
            }
        });
    }

    private void initWebViewClient() {
        webView.setWebViewClient(new MyWebViewClient(){
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                // Only the suffix is checked, so "app.js?v=2" counts as neither script nor image.
                if (url.endsWith(".js")){
                    jsCount++;
                } else if (url.endsWith(".png") || url.endsWith(".jpg")){
                    imageCount++;
                }
                XLog.e(TAG, "onLoadResource: " + url + ",jsCount:" + jsCount + ",imageCount:" + imageCount);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The cookies are applied again for the address that just finished loading, and
                // the store is flushed so they persist.
                initCookie.initCookie(url, view, context);
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                XLog.e(TAG, "onPageFinished: endCookie : " + cookieManager.getCookie(url));
                CookieManager.getInstance().flush();
                super.onPageFinished(view, url);
                XLog.e(TAG, "onPageFinished: " + url);
                binding.xContentLayout.showContent();
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void initWebViewSettings() {
        MyWebViewSettings myWebViewSettings = new MyWebViewSettings();
        myWebViewSettings.setWebViewSettings(webView.getSettings());
    }

    @Override
    public void initView(Context context) {
        Log.e(TAG, "initView: " + url);
        // The binding is created in onCreateView, so this runs after it and must run before
        // initData uses webView.
        webView = binding.defaultWebView;
        // A pull-down does not reload the WebView. It asks the page to refresh itself through
        // webViewRefresh.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            XLog.e(TAG, "onRefresh:下拉刷新触发 " + url);
            webViewRefresh();
        });
        binding.xContentLayout.loadingView(new LoadingView(getContext()));
        // The loading view stays up until the progress reaches 100 or the page finishes.
        binding.xContentLayout.showLoading();
    }

    /**
     * Calls the page's onRefresh function. The spinner and the loading dialog are cleared only
     * when the returned value contains "complete"; any other reply leaves the spinner running.
     */
    public void webViewRefresh() {
        Log.e(TAG, "webViewRefresh:通知h5刷新url " + url);
        webView.evaluateJavascript(UrlUtils.getJSFunctionUrl("onRefresh", ""), value -> {
            XLog.e(TAG, "webViewRefresh:收到h5回调信息 " + url + "==" + value);
            XLog.e(TAG, "onRefresh: " + value);
            if (value.contains("complete")){
                binding.swipeRefreshLayout.setRefreshing(false);
                viewLoading(false,"");
            }
        });
    }
    /**
     * Passes an uploaded file's address to the page's upLoadCallBack function. The XEventModel
     * handler calls it when the event key is "url".
     */
    public void upLoadCallBack(String fileUrl) {
        binding.defaultWebView.evaluateJavascript(UrlUtils.getJSFunctionUrl("upLoadCallBack", fileUrl), value -> XLog.e(TAG, "upLoadCallBack: " + value));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web, container, false);
        return binding.getRoot();
    }

    @Override
    public WebPresent newP() {
        return new WebPresent(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected WebPresent getP() {
        return new WebPresent(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(changeFragmentEvent event) {
        XLog.e(TAG, "onEvent: " + event.getMsg());
        // On login the cookies are applied again and the tab reloads. On logout the token cookie
        // is overwritten with an empty value before the reload, so the page loads without a token.
        if (event.getMsg() == MyConstant.EVENT_LOGIN) {
            initCookie.initCookie(url, webView, getContext());
            webView.loadUrl(url);
        } else if (event.getMsg() == MyConstant.EVENT_LOGOUT) {
            CookieManager.getInstance().setCookie(url,"token=");
            webView.loadUrl(url);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel msg) {
        // UI updates must run on MainThread
        switch (msg.getMsg()) {
            case "refreshWeb":
                XLog.e(TAG, "收到底部导航栏刷新请求");
                viewLoading(false,"");
                // Cookies are applied again and flushed before the page is asked to refresh, so
                // the requests the page makes use the current values.
                initCookie.initCookie(url, webView, getContext());
                CookieManager.getInstance().flush();
                webViewRefresh();
                break;
            case "initStep":
                // Copies the stored string step_num into the int preference step and sets
                // step_first. This happens only when step_num is not empty; a value that is not a
                // number makes parseInt throw NumberFormatException.
                if (Tools.notEmpty(AppSetting.Initial(context).getStringPreferences("step_num"))){
                    AppSetting.Initial(getContext()).setIntPreferences("step", Integer.parseInt(AppSetting.Initial(context).getStringPreferences("step_num")));
                    AppSetting.Initial(getContext()).setBooleanPreferences("step_first", true);
                }
                break;
            case "cancel_dialog":
                viewLoading(false,"");
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(XEventModel msg) {
        XLog.e("onEvent:  ====== " + msg);
        // Only events whose key is "url" are handled; any other key is ignored.
        if (msg.getKey().equals("url"))
            upLoadCallBack(msg.getValue());
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
