/*
 * Adds shared identity and device headers to each outgoing request. It then reads the whole reply
 * body, and when a 200 reply's JSON carries code 401 it clears the stored token and login state
 * and posts a reload event. Because reading consumes the body, the response is rebuilt around the
 * saved string before it is returned.
 */
package com.dalritec.jkb.main.net;

import android.os.Build;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.ReloadEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();

        Request.Builder builder = request.newBuilder();

        // tenancyId goes only to URLs containing the current base URL, taken from the logged-in
        // user or, when logged out, from the CHANNEL_NAME preference.
        if (url.contains(Api.getApiBaseUrl()) ) {
            //企业标识
            builder.addHeader("tenancyId", ShareDataHolder.getInstance().isLogin() ? ShareDataHolder.getInstance().getUserData().getTenancyId() : AppSetting.Initial(App.getContext()).getStringPreferences("CHANNEL_NAME"));
        }
        //平台标识
        builder.addHeader("platform", "app");
        //版本号
        builder.addHeader("appVersionCode", String.valueOf(Kits.Package.getVersionCode(App.getContext())));
        //客户端类型
        builder.addHeader("clientType", App.getContext().getResources().getString(R.string.client_type));
        //市场渠道标识
        builder.addHeader("marketChannel", App.getContext().getResources().getString(R.string.market_channel));

        //用户标识
        builder.addHeader("token", AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN"));
        //设备品牌
        builder.addHeader("deviceBrand", Build.BRAND);
        //设备型号
        builder.addHeader("deviceModel", Build.MODEL);
        //系统版本
        builder.addHeader("systemVersion", Build.VERSION.RELEASE);

        // The ua value below is empty only when the running package equals R.string.packge_name
        // and R.string.me is not "1"; in every other case it is "android".
        builder.addHeader("packageName", App.getContext().getPackageName());
        //广告确定
        String ua = (App.getContext().getPackageName().equals(App.getContext().getResources().getString(R.string.packge_name)))?(App.getContext().getResources().getString(R.string.me).equals("1")?"android":""):"android";
        if (!AppSetting.Initial(App.getContext()).getStringPreferences("OAID").isEmpty()) {
            builder.addHeader("oaid", AppSetting.Initial(App.getContext()).getStringPreferences("OAID"));
        }
        if(App.isDebug()){
            AppSetting.Initial(App.getContext()).setBooleanPreferences("is_ua",ua.equals("android"));
        }
        builder.addHeader("ua", ua);
        builder.addHeader("User-Agent", App.getUAInfo());
        Response response =  chain.proceed(builder.build());
        // string() loads the whole body and closes it, so it can be read only once; bodyString
        // keeps it for the check and for the rebuilt response.
        String bodyString = response.body().string();
        // Session expiry is detected from the JSON field code equal to 401 inside an HTTP 200
        // reply, not from the HTTP status.
        if(response.code()==200){
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                if(jsonObject.has("code")){
                    //登录失效
                    if(jsonObject.getInt("code")==401){
                        XLog.e(bodyString);
                        // The token is cleared first, so requests built after this send an empty
                        // token header; then the user data, the login flag and the ad marks are
                        // cleared before views are told to refresh.
                        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN","");
                        ShareDataHolder.getInstance().setUserInfo(null);
                        ShareDataHolder.getInstance().setLogin(false);
                        AdHolder.getInstance().resetMark(App.getContext());
                        EventBus.getDefault().post(new ReloadEvent(MyConstant.LoginOutToRefreshView));
                    }
                }
            } catch (JSONException e) {
                // A 200 body that is not a JSON object holds no login state; it goes on as it came.
            }
        }
        // The new body reuses the original media type.
        return response.newBuilder().body(ResponseBody.create(response.body().contentType(), bodyString)).build();
    }
}
