/*
 * Presenter that loads a product's reviews for EvaluateActivity and passes only the records list
 * from the response data to the view.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.EvaluateResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.EvaluateActivity;

public class EvaluatePresent extends XPresent<EvaluateActivity> {

    public EvaluatePresent(EvaluateActivity v) {
        super(v);
    }


    /**
     * 获取评论列表
     *
     * @param id 商品ID
     */
    public void getEvaluateList(String id) {
        // The second argument is always passed as an empty string, so only the product id varies
        // between calls.
        Api.getApiService().getEvaluateList(id, "")
                .compose(XApi.<EvaluateResults>getApiTransformer())
                .compose(XApi.<EvaluateResults>getScheduler())
                .subscribe(new ApiSubscriber<EvaluateResults>() {
                    @Override
                    public void onNext(EvaluateResults results) {
                        if (results.getCode() == 0) {
                            getV().updateEvaluateList(results.getData().getRecords());
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                        // viewLoading(false, "") runs after both the success and the error-code
                        // branches, and again in onFail, so the indicator is cleared on each of
                        // the three outcomes.
                        getV().viewLoading(false, "");
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false, "");
                    }
                });
    }
}
