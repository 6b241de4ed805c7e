/*
 * Sends user feedback, optionally with an image. upload posts the picture first; once the server
 * returns its URL, upload stores it in the caller's map under "attachmentUrl" and calls
 * sendFeedBack, which turns the whole map into a JSON body. sendFeedBack can also be called
 * directly when there is no attachment. Progress is reported through getLoadDialog codes, and the
 * final server message through getDialog.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.FeedBackActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedBackPresent extends XPresent<FeedBackActivity> {

    public FeedBackPresent(FeedBackActivity v) {
        super(v);
    }

    /**
     * 发送意见反馈
     *
     * @param map
     */
    public void sendFeedBack(HashMap<String, String> map) {
        // Gson writes the map as a flat JSON object, for example {"content":"slow"}, and it is
        // posted with the application/json media type.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(map);
        Api.getApiService()
                .feedback(RequestBody.create(MediaType.parse("application/json"), jsonStr))
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // getLoadDialog gets 0 here and in onFail, 1 when an upload starts and 2
                        // when an upload fails.
                        getV().getLoadDialog(0);
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        // The server message goes to getDialog whatever the result code; no code
                        // check is made here.
                        getV().getDialog(results.getMsg());
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // An error that carries no message is shown as "null", a failure.
                        getV().getLoadDialog(0);
                        getV().getDialog(Objects.toString(error.getMessage()));

                    }
                });
    }

    /**
     * 上传图片
     *
     * @param file
     * @param map
     */
    public void upload(File file, final HashMap<String, String> map) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Api.getApiService()
                .uploadFile(body)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .compose(getV().<UpLoadResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UpLoadResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().getLoadDialog(2);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().getLoadDialog(1);
                    }

                    @Override
                    public void onNext(UpLoadResults results) {
                        if (results.getCode() == 0) {
                            //上传成功 下一步
                            XLog.e("上传成功，url=" + results.getUrl());
                            // The map passed in is changed in place, so the caller's map also
                            // gains attachmentUrl. The dialog stays in state 1 until sendFeedBack
                            // ends and sets it to 0.
                            map.put("attachmentUrl", results.getUrl());
                            sendFeedBack(map);

                        } else {
                            getV().showAlert(results.getMsg());
                            // A non-zero code stops the chain here: the feedback is not sent, and
                            // state 2 marks the failed upload.
                            getV().getLoadDialog(2);
                        }
                    }

                });

    }
}
