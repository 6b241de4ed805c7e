/*
 * Loads the refund details of an order and lets the user cancel that refund. getRefundDetail
 * fetches the details by order id and passes the data to updateUI. cancelRefund posts the order id
 * as a JSON body and closes the screen on success. Neither subscriber opens a loading view, but
 * each outcome closes it with viewLoading(false, ""): success, error code or network failure.
 * Every error shows either the server message or the network error text.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.RefundDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.RefundDetailActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RefundDetailPresent extends XPresent<RefundDetailActivity> {
    public RefundDetailPresent(RefundDetailActivity v) {
        super(v);
    }

    public void getRefundDetail(String orderId){
        Api.getApiService().getRefundDetail(orderId)
                .compose(XApi.<RefundDetailResults>getApiTransformer())
                .compose(XApi.<RefundDetailResults>getScheduler())
                .subscribe(new ApiSubscriber<RefundDetailResults>() {
                    @Override
                    public void onNext(RefundDetailResults model) {
                        if(model.getCode()==0){
                            // Loading is closed before updateUI, and only code 0 reaches updateUI;
                            // an error code leaves the screen without new data.
                            getV().viewLoading(false,"");
                            getV().updateUI(model.getData());
                        }else{
                            getV().showAlert(model.getMsg());
                            getV().viewLoading(false,"");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().viewLoading(false,"");
                        getV().showAlert(error.getMessage());
                    }
                });
    }

    public void cancelRefund(String orderId){
        HashMap<String,String> map = new HashMap<>();
        // The body is a one-field JSON object; for an orderId of 42 Gson writes {"orderId":"42"}.
        map.put("orderId",orderId);
        RequestBody mRequestBody = RequestBody
                .create(MediaType.parse("application/json"), new Gson().toJson(map));
        Api.getApiService().cancelRefundOrder(mRequestBody)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults model) {
                        if(model.getCode()==0){
                            getV().showAlert("取消成功");
                            getV().viewLoading(false,"");
                            // finish runs only on code 0; a refused cancel keeps the details
                            // screen open with the server's message.
                            getV().finish();
                        }else{
                            getV().showAlert(model.getMsg());
                            getV().viewLoading(false,"");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // onNext is never reached after a network failure, so loading is closed
                        // here too.
                        getV().viewLoading(false,"");
                    }
                });
    }
}
