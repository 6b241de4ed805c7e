package com.dalritec.jkb.main.kit;

import android.graphics.Bitmap;

import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.main.net.Api;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MyWebViewClient extends WebViewClient {
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // 处理网页开始加载时的操作
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // 处理网页中的链接跳转
        XLog.e("shouldOverrideUrlLoading: " + url);
        if(url.contains("jsbridge://")){
            // Returning false lets the WebView handle the bridge link itself instead of loading it
            // here.
            return false;
        }else{
            return handleUrl(view, url);
        }
    }

    private boolean handleUrl(WebView view, String url) {
        // 处理链接
        XLog.e("handleUrl: " + url);
        // The API base and one further hard-coded origin count as inside; anything else takes the
        // cookie-clearing branch.
        if (url.startsWith(Api.getApiBaseUrl()) || url.startsWith("http://192.168.106.148:5173")){
            // 允许打开 URL
            view.loadUrl(url);
            XLog.e("handleUrl:loadUrl: " + url);
        }
        else {
            // 清除 cookie，达到注销的效果
            clearCookies();
            XLog.e("handleUrl:clearCookies: " + url);
            view.loadUrl(url);
        }
        // Always true, because handleUrl has already loaded the URL into the view.
        return true;
    }
    private void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        // A null callback means no completion notice; flush then stores the cleared state.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
