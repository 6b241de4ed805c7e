/*
 * Builds the cookies a WebView page gets for one URL. It first wipes every stored cookie, then
 * writes the tenant id, login token, app and device details, and optional tab-menu values read
 * from saved JSON. The tenant id comes from the logged-in user's data when a session exists, and
 * otherwise from the stored CHANNEL_NAME. The values come from AppSetting keys written elsewhere,
 * and flush stores the finished set.
 */
package com.dalritec.jkb.main.kit;

import android.content.Context;
import android.os.Build;

import com.droidlover.xdroidmvp.kit.Kits;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebView;

public class InitCookie {
    CookieManager cookieManager;

    public void initCookie(String url, WebView webView, Context context){
        cookieManager=CookieManager.getInstance();
        cookieManager.setAcceptThirdPartyCookies(webView,true);
        // Both removals run before any setCookie, so cookies left from an earlier user or tenant
        // never mix with the ones set below.
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        if(ShareDataHolder.getInstance().isLogin()){
            String tenancyId= ShareDataHolder.getInstance().getUserData().getTenancyId();
            cookieManager.setCookie(url, "tenancyId=" +tenancyId);
        }else{
            cookieManager.setCookie(url, "tenancyId=" +AppSetting.Initial(context).getStringPreferences("CHANNEL_NAME"));
        }

        cookieManager.setCookie(url, "platform=app");
        cookieManager.setCookie(url, "appVersionCode=" +Kits.Package.getVersionCode(App.getContext()));
        cookieManager.setCookie(url, "marketChannel=" +context.getResources().getString(R.string.market_channel));
        cookieManager.setCookie(url, "clientType=" +context.getResources().getString(R.string.client_type));
        // With no saved token the cookie is "token=" with an empty value, because the getter
        // defaults to "".
        cookieManager.setCookie(url, "token=" +AppSetting.Initial(context).getStringPreferences("TOKEN"));
        cookieManager.setCookie(url, "deviceBrand=" +Build.BRAND);
        cookieManager.setCookie(url, "deviceModel=" +Build.MODEL);
        cookieManager.setCookie(url, "systemVersion=" +Build.VERSION.RELEASE);
        cookieManager.setCookie(url, "User-Agent=" +App.getUAInfo());
        // The ua cookie is added only when the running package name differs from the packge_name
        // string resource.
        if(!App.getContext().getPackageName().equals(App.getContext().getResources().getString(R.string.packge_name))){
            cookieManager.setCookie(url, "ua=android");
        }
        if(AppSetting.Initial(context).getStringPreferences("tabconfig")!=null){
            if(!AppSetting.Initial(context).getStringPreferences("tabconfig").isEmpty()){
                Gson gson = new Gson();
                TabListResult tabList= gson.fromJson(AppSetting.Initial(context).getStringPreferences("tabconfig"), TabListResult.class);
                // Every tab whose menuLocation is 3 writes menuId and h5Url again under the same
                // cookie names, so the last match wins. With tabs at locations [1, 3, 3], the
                // third tab's values remain.
                for (int i=0;i<tabList.getData().size();i++){
                    if(tabList.getData().get(i).getMenuLocation()==3)
                    {
                        cookieManager.setCookie(url, "menuId=" +tabList.getData().get(i).getMenuId());
                        cookieManager.setCookie(url, "h5Url=" +tabList.getData().get(i).getH5Url());
                    }
                }
            }
        }
        // Writes the cookie store to storage so the values set above persist.
        cookieManager.flush();
    }
}
