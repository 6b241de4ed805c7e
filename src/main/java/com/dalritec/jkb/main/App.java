package com.dalritec.jkb.main;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.net.DataInterceptor;
import com.lzy.okgo.OkGo;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Interceptor;

/**
 * Holds the application context for static code and sets up the libraries. Api reads getContext()
 * in static initialisers, so the context is set before anything else.
 */
public class App extends Application {

    private static Context context;
    /**
     * 已启动的页面（弱引用，页面销毁后自动释放）
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // AppSetting reads MMKV, so it is initialised before any preference is touched.
        MMKV.initialize(this);
        // Every Retrofit service of XApi goes through DataInterceptor (common headers, 401 logout).
        XApi.registerProvider(() -> new Interceptor[]{new DataInterceptor()});
        OkGo.init(this);

        // The ad SDK is configured here; it is started (AdHolder.initSDK) only with the user's consent.
        // WelcomeActivity loads the splash ad only when "ad_init" is true; a failed start sets it false.
        boolean adInit = TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId(getString(R.string.gm_appid))
                .useMediation(true)
                .debug(isDebug())
                .build());
        AppSetting.Initial(this).setBooleanPreferences("ad_init", adInit);

        // A user who already agreed to the privacy policy for this version gets what the privacy
        // dialog's "agree" starts: the ad SDK and crash reporting.
        if (AppSetting.Initial(this).getStringPreferences("version").equals(Kits.Package.getVersionCode(this) + "")
                && AppSetting.Initial(this).getBooleanPreferences("agree")) {
            AdHolder.getInstance().initSDK(this);
            CrashReport.initCrashReport(this, getString(R.string.bugly_id), false);
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * The app's debuggable flag, set in debug builds.
     */
    public static boolean isDebug() {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * User-Agent of the app's requests and H5 cookies: app, version, system and device, in ASCII and
     * without ";" (it is also written raw into a cookie).
     */
    public static String getUAInfo() {
        String ua = context.getPackageName() + "/" + Kits.Package.getVersionName(context)
                + " (Android " + Build.VERSION.RELEASE + ", " + Build.MANUFACTURER + " " + Build.MODEL + ")";
        return ua.replaceAll("[^\\x20-\\x7E]|;", "");
    }

    public static void addActivity(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }
}
