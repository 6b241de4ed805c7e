package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.MainActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MainPresent extends XPresent<MainActivity> {

    public MainPresent(MainActivity mainActivity) {
        super(mainActivity);
    }

    /**
     * On code 0, the returned URL is logged and passed to upLoadCallBack. Any other code shows the
     * server's msg. A transport failure goes to showError with the whole NetError rather than only
     * its message.
     */
    public void upload(File file) {

        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse("image/*"),
                        file
                );
        // 将 requestBody 封装成 MultipartBody 对象传入
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Api.getApiService().uploadFile(part)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .subscribe(new ApiSubscriber<UpLoadResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onNext(UpLoadResults upLoadResults) {
                        if (upLoadResults.getCode() == 0) {
                            XLog.e("上传成功，url=" + upLoadResults.getUrl());
                            getV().upLoadCallBack(upLoadResults.getUrl());
                        } else {
                            getV().showAlert(upLoadResults.getMsg());
                        }
                    }
                });

    }
}
