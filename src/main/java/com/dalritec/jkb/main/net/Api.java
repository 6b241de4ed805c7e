/*
 * Builds, once, the Retrofit ApiService shared by the app, choosing the debug or the normal base
 * URL from the stored DEBUG preference, and exposes the same choice to DataInterceptor through
 * getApiBaseUrl.
 */
package com.dalritec.jkb.main.net;

import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;

public class Api {

    public static final String API_BASE_URL = App.getContext().getString(R.string.app_base_url);
    public static final String API_DEBUG_URL = App.getContext().getString(R.string.app_debug_url);
    /**
     * volatile lets the double-checked locking below hand a fully built service to threads that
     * skip the lock.
     */
    private static volatile ApiService apiService;
    public static Boolean debug = AppSetting.Initial(App.getContext()).getBooleanPreferences("DEBUG");

    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (Api.class) {
                if (apiService == null) {
                    // The service keeps the URL that debug selects at this moment; getApiBaseUrl
                    // rereads debug on each call, so the two agree only while debug keeps that
                    // value.
                    apiService = XApi.getInstance().getRetrofit(debug?API_DEBUG_URL:API_BASE_URL, true).create(ApiService.class);
                }
            }
        }
        return apiService;
    }

    public static String getApiBaseUrl(){
        return debug?API_DEBUG_URL:API_BASE_URL;
    }

}
