/*
 * Submits a refund request for an order and uploads a picture for it. upLoadPic sends a file as
 * multipart and stores the returned URL in the activity's cropImagePath. applyRefund serializes
 * the OrderRefundModel to a JSON body and closes the screen when the server answers with code 0. A
 * reply with any other code shows the server's message and leaves the form open.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.OrderRefundModel;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.RefundActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundPresent extends XPresent<RefundActivity> {
    public RefundPresent(RefundActivity v) {
        super(v);
    }

    /**
     * Gson serializes the model as it is given; no field is checked here before the request is
     * sent.
     */
    public void applyRefund(OrderRefundModel model){
        RequestBody mRequestBody = RequestBody
                .create(MediaType.parse("application/json"), new Gson().toJson(model));
        Api.getApiService().applyRefundOrder(mRequestBody)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults model) {
                        if(model.getCode()==0){
                            getV().showAlert("申请成功");
                            getV().finish();
                        }else{
                            getV().showAlert(model.getMsg());
                        }
                        // Loading closes after either server outcome; only code 0 finishes the
                        // screen, so a refused request keeps the entered data on the form.
                        getV().viewLoading(false,"");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    /**
     * Uploads the picked picture; on code 0 the URL the server returns replaces the form's
     * cropImagePath, which is sent in fileUrls on submit.
     */
    public void upLoadPic(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);

        Api.getApiService().uploadFile(body)
                .compose(XApi.<UpLoadResults>getApiTransformer())
                .compose(XApi.<UpLoadResults>getScheduler())
                .subscribe(new ApiSubscriber<UpLoadResults>() {
                    @Override
                    public void onNext(UpLoadResults model) {
                        if (model.getCode() == 0) {
                            // The URL is written straight into the activity field; on an error
                            // code or failure the previous value is kept.
                            getV().cropImagePath = model.getUrl();
                        } else {
                            getV().showAlert(model.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });
    }
}
