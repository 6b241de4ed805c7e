/*
 * Uploads an image file for WebViewActivity and returns the resulting URL to the view through
 * upLoadCallBack. The file is wrapped as a multipart part and sent by uploadFile. The stream is
 * not bound to the view's lifecycle, and no loading indicator is shown.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.WebViewActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DetailWebViewPresent extends XPresent<WebViewActivity> {

    public DetailWebViewPresent(WebViewActivity v) {
        super(v);
    }

    public void upload(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Api.getApiService().uploadFile( body)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .subscribe(new ApiSubscriber<UpLoadResults>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showError(e);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();

                    }

                    @Override
                    public void onNext(UpLoadResults upLoadResults) {
                        if (upLoadResults.getCode() == 0) {
                            // The returned URL is logged with a success message before it is
                            // passed to upLoadCallBack. A nonzero code shows the server's message
                            // instead.
                            XLog.e("上传成功，url=" + upLoadResults.getUrl());
                            getV().upLoadCallBack(upLoadResults.getUrl());
                        } else {
                            getV().showAlert(upLoadResults.getMsg());
                        }
                    }
                });
    }
}
