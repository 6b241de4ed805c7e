/*
 * Working replacement of the OkGo 2.x library (com.lzy.okgo, served by no registry), written from the
 * app's callers: a file download on OkHttp.
 */
package com.lzy.okgo.callback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

/** Receives a download saved under destFileName; every method runs on the main thread. */
public abstract class FileCallback {

    private final String destFileName;

    public FileCallback(String destFileName) {
        this.destFileName = destFileName;
    }

    public String getDestFileName() {
        return destFileName;
    }

    public abstract void onSuccess(File file, Call call, Response response);

    /** progress runs from 0 to 1 (0 while the size is unknown); networkSpeed is in bytes a second. */
    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }

    /** The request failed, the server answered with an error status, or the file could not be written. */
    public void onError(Call call, Response response, Exception e) {
    }
}
