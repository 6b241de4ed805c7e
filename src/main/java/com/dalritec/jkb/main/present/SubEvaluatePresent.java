/*
 * Submits an order's product review and uploads review images for SubEvaluateActivity. upLoadPic
 * sends one image per call. On success it appends the returned URL to the activity's imgUrl list
 * and refreshes its picture display. SendEvaluate posts all review fields as a JSON body, with the
 * images passed as a single string, and closes the activity when the server accepts it.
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
import com.dalritec.jkb.main.ui.shop.SubEvaluateActivity;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class SubEvaluatePresent extends XPresent<SubEvaluateActivity> {
    public SubEvaluatePresent(SubEvaluateActivity v) {
        super(v);
    }

    public void SendEvaluate(String orderNo, String productId, String evaluateContent, String evaluateStars, String evaluateLogisticsStars, String evaluateServiceStars, String evaluateImages) {

        // The keys are the server's field names, which differ from the parameter names: orderNo
        // goes out as orderId and evaluateStars as productComment. Every value is a string, so
        // star ratings are sent as text, for example "5".
        Map<String, String> parameters = new HashMap<>();
        parameters.put("productId", productId);
        parameters.put("orderId", orderNo);
        parameters.put("appraiseComment", evaluateContent);
        parameters.put("productComment", evaluateStars);
        parameters.put("logisticsAppraiseGrade", evaluateLogisticsStars);
        parameters.put("attitudeAppraiseGrade", evaluateServiceStars);
        parameters.put("imageUrl", evaluateImages);


        // Gson turns the map into one JSON object, which is sent as the raw request body with
        // content type application/json rather than as form fields.
        RequestBody jsonBody = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(parameters));

        Api.getApiService().setEvaluate(jsonBody)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            getV().showAlert("提交成功");
                            getV().finish();
                        } else {
                            getV().showAlert(baseResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }


    public void upLoadPic(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/*"), file);

        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Api.getApiService().uploadFile(body)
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
                    public void onNext(UpLoadResults model) {
                        if (model.getCode() == 0) {
                            XLog.e("上传成功，url=" + model.getUrl());
                            getV().getLoadDialog(0);
                            getV().imgUrl.add(model.getUrl());
                            getV().showPicStu();
                        } else {
                            getV().showAlert(model.getMsg());
                            getV().getLoadDialog(2);
                        }
                    }
                });
    }
}
