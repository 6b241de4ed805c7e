/*
 * Working replacement of the OkGo 2.x library (com.lzy.okgo, served by no registry), written from the
 * app's callers: a file download on OkHttp.
 */
package com.lzy.okgo;

import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A GET whose body is saved to the callback's file in OkGo's download folder, on OkHttp's thread;
 * progress (at most every 100 ms, and at the end), success and error reach the callback on the main
 * thread.
 */
public class GetRequest {

    private final String url;

    GetRequest(String url) {
        this.url = url;
    }

    /**
     * Only onError, downloadProgress and onSuccess reach the callback here, while OkGo 2.x also
     * calls a callback's onBefore before the request starts and its onAfter when the request ends.
     */
    public void execute(FileCallback callback) {
        Call call = OkGo.client.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OkGo.mainHandler.post(() -> callback.onError(call, null, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    File folder = OkGo.getDownloadFolder();
                    folder.mkdirs();
                    File file = new File(folder, callback.getDestFileName());
                    long total = body.contentLength();
                    long current = 0;
                    long start = System.currentTimeMillis();
                    long lastPost = 0;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            current += read;
                            long now = System.currentTimeMillis();
                            if (now - lastPost >= 100) {
                                lastPost = now;
                                postProgress(callback, current, total, start);
                            }
                        }
                    }
                    postProgress(callback, current, total, start);
                    OkGo.mainHandler.post(() -> callback.onSuccess(file, call, response));
                } catch (IOException e) {
                    OkGo.mainHandler.post(() -> callback.onError(call, response, e));
                }
            }
        });
    }

    private static void postProgress(FileCallback callback, long current, long total, long start) {
        float progress = total > 0 ? (float) current / total : 0;
        long millis = Math.max(1, System.currentTimeMillis() - start);
        long speed = current * 1000 / millis;
        OkGo.mainHandler.post(() -> callback.downloadProgress(current, total, progress, speed));
    }
}
