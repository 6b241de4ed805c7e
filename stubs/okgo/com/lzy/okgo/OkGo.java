/*
 * Working replacement of the OkGo 2.x library (com.lzy.okgo, served by no registry), written from the
 * app's callers: a file download on OkHttp.
 */
package com.lzy.okgo;

import android.app.Application;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import okhttp3.OkHttpClient;

/** Entry point: init once with the Application, then OkGo.get(url).execute(callback). */
public class OkGo {

    private static Application context;
    static final OkHttpClient client = new OkHttpClient();
    /** Posts callbacks to the main thread. */
    static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void init(Application app) {
        context = app;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    /** Where downloads go: the app's external files folder Download/. */
    static File getDownloadFolder() {
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }
}
