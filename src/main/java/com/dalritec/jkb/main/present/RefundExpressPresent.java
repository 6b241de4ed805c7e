/*
 * Backs the return-shipping form of a refund. getExpressList fills the courier choices, upLoadPic
 * sends a picked picture and keeps its server URL, and sendRefundExpress submits the filled
 * LogisticsModel. Each request reports errors through showAlert, with either the server message or
 * the network error text. The list and submit calls close the loading view on every outcome. The
 * upload never touches the loading view and only writes the activity's cropImagePath field.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.ExpressCompanyResults;
import com.dalritec.jkb.main.model.LogisticsModel;
import com.dalritec.jkb.main.model.UpLoadResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.RefundExpressActivity;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RefundExpressPresent extends XPresent<RefundExpressActivity> {
    public RefundExpressPresent(RefundExpressActivity v) {
        super(v);
    }

    public void sendRefundExpress(LogisticsModel model){
        // Gson serializes the whole LogisticsModel, so the JSON field names follow the model's
        // fields or their annotations; nothing is validated before sending.
        Api.getApiService().submitLogistics(RequestBody
                .create(MediaType.parse("application/json"),new Gson().toJson(model)))
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults model) {
                        if(model.getCode()==0){
                            getV().showAlert("提交成功");
                            getV().finish();
                        }else{
                            getV().showAlert(model.getMsg());
                        }
                        // Loading ends for both server outcomes; only success closes the screen,
                        // so rejected data stays in the form.
                        getV().viewLoading(false,"");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // onNext is not reached after a network failure, so the loading view is
                        // closed here as well.
                        getV().viewLoading(false,"");
                    }
                });
    }

    public void getExpressList(){
        Api.getApiService().getExpressList()
                .compose(XApi.<ExpressCompanyResults>getApiTransformer())
                .compose(XApi.<ExpressCompanyResults>getScheduler())
                .subscribe(new ApiSubscriber<ExpressCompanyResults>() {
                    @Override
                    public void onNext(ExpressCompanyResults model) {
                        if(model.getCode()==0){
                            // Only the records list inside the data is handed to the view; the
                            // rest of the response is not kept.
                            getV().updateExpressList(model.getData().getRecords());
                        }else{
                            getV().showAlert(model.getMsg());
                        }
                        // As in sendRefundExpress, loading closes for both server codes; an error
                        // code leaves the previous list in place.
                        getV().viewLoading(false,"");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // A network failure likewise leaves the courier list as it was and only
                        // alerts.
                        getV().viewLoading(false,"");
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
                            // The field is written directly on the activity; on an error code or a
                            // failure the old value stays, so a failed upload keeps any earlier
                            // picture URL.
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
