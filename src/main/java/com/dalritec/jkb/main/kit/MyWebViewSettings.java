package com.dalritec.jkb.main.kit;

import com.tencent.smtt.sdk.WebSettings;

/**
 * Settings shared by the app's X5 WebViews: the H5 pages are single-page apps that call the
 * "android" JS bridge and keep state in DOM storage; the debug H5 origin is plain http.
 */
public class MyWebViewSettings {

    public void setWebViewSettings(WebSettings settings) {
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 允许 https 页面加载 http 资源
        settings.setMixedContentMode(0);
    }
}
