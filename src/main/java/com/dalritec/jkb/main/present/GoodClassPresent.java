/*
 * Presenter that loads one page of goods for GoodClassActivity. It passes the sort id, sort field
 * and order through unchanged and hands the page number back with the data.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.GoodClassActivity;

public class GoodClassPresent extends XPresent<GoodClassActivity> {

    /**
     * Fixed page size of 10, sent with every list request.
     */
    public static final int PAGE_SIZE = 10;

    public GoodClassPresent(GoodClassActivity v) {
        super(v);
    }


    /**
     * 获取列表
     */
    public void getClassList(String sortId, String sortBy, String order, int pageNo) {

        Api.getApiService()
                .getClassGoodsList(null, sortId, sortBy, order, PAGE_SIZE, pageNo)
                .compose(XApi.<ClassListResults>getApiTransformer())
                .compose(XApi.<ClassListResults>getScheduler())
                .subscribe(new ApiSubscriber<ClassListResults>() {
                    @Override
                    public void onNext(ClassListResults results) {
                        if (results.getCode() == 0) {
                            // pageNo goes back with the data. The anonymous subscriber can read
                            // the enclosing parameter because pageNo is never reassigned.
                            getV().updateClassListData(results.getData(), pageNo);
                        } else {
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }
                });

    }

}
