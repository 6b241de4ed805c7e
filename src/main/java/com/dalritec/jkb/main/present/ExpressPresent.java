/*
 * Presenter that fetches shipment tracking for a waybill number and hands the logistics entries to
 * ExpressActivity, or shows the server message or the network error.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.LogisticsResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.ExpressActivity;

public class ExpressPresent extends XPresent<ExpressActivity> {
    public ExpressPresent(ExpressActivity v) {
        super(v);
    }

    /**
     * 获取物流信息
     *
     * @param id 运单号
     */
    public void getLogisticsInfo(String id) {
        Api.getApiService()
                .getLogisticsInfo(id)
                .compose(XApi.<LogisticsResults>getApiTransformer())
                .compose(XApi.<LogisticsResults>getScheduler())
                .subscribe(new ApiSubscriber<LogisticsResults>() {
                    @Override
                    public void onNext(LogisticsResults results) {
                        if (results.getCode() == 0) {
                            // Only the logisticsInfo part of the response data reaches the view.
                            getV().getUI(results.getData().getLogisticsInfo());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        // Loading is cleared after either branch of onNext and again in onFail, so
                        // it ends on a server error code as well as on success.
                        getV().viewLoading(false,"");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false,"");
                    }
                });
    }
}
