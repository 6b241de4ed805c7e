/*
 * Runs a keyword goods search for ShopSearchActivity and returns each page of results to it,
 * turning the activity's loading state on when the request starts and off when it ends or fails.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.ClassListResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.shop.ShopSearchActivity;

public class ShopSearchPresent extends XPresent<ShopSearchActivity> {

    public ShopSearchPresent(ShopSearchActivity v) {
        super(v);
    }

    /**
     * The page size is fixed at 10 and the class and sort arguments are sent empty. The page
     * number is passed back to bindRvData together with the data.
     */
    public void getSearch(String keyword, int page) {
        Api.getApiService()
                .getClassGoodsList(keyword, "", "", "", 10, page)
                .compose(XApi.<ClassListResults>getApiTransformer())
                .compose(XApi.<ClassListResults>getScheduler())
                .subscribe(new ApiSubscriber<ClassListResults>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onNext(ClassListResults results) {
                        // A code of 0 means success. Any other code shows the server message and
                        // switches the content layout to its error view. Loading is then cleared
                        // by onComplete.
                        if (results.getCode() == 0) {
                            getV().bindRvData(results.getData(), page);
                        } else {
                            getV().showAlert(results.getMsg());
                            getV().binding.xContentLayout.showError();
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                        getV().binding.xContentLayout.showError();
                        getV().viewLoading(false);
                    }
                });
    }
}
