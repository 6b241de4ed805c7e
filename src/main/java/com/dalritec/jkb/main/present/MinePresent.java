/*
 * Supplies the mine fragment with the user's coin details and a category tab list, each through
 * one request to the shared Api service. Both handlers treat code 0 as success and report failures
 * as alerts on the fragment. getCoinInfo passes getData() to setCoinInfo without checking it.
 * getTabList binds only a non-null, non-empty list.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CoinDetailResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.fragment.MineFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MinePresent extends XPresent<MineFragment> {
    public MinePresent(MineFragment mineFragment) {
        super(mineFragment);
    }

    /**
     * Unlike the other calls here, this one sets subscribeOn(io) and observeOn(main thread)
     * directly on the request before XApi's transformer and scheduler are composed. A non-zero
     * code shows the server's msg rather than a local string.
     */
    public void getCoinInfo() {
        Api.getApiService().coinDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(XApi.<CoinDetailResults>getApiTransformer())
                .compose(XApi.<CoinDetailResults>getScheduler())
                .subscribe(new ApiSubscriber<CoinDetailResults>() {
                    @Override
                    public void onNext(CoinDetailResults results) {
                        if (results.getCode() == 0) {
                            //成功
                            getV().setCoinInfo(results.getData());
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


    /**
     * Same request and handling as the home screen's tab list. The difference is that the failure
     * text is read with the fragment's getString instead of getResources().getString.
     */
    public void getTabList(String type) {
        Api.getApiService().categoryList(type)
                .compose(XApi.<CategoryListResults>getApiTransformer())
                .compose(XApi.<CategoryListResults>getScheduler())
                .subscribe(new ApiSubscriber<CategoryListResults>() {

                    @Override
                    public void onNext(CategoryListResults resp) {
                        if (resp.getCode() == 0) {
                            //成功

                            if (resp.getData() != null && !resp.getData().isEmpty()) {
                                getV().bindTabList(resp.getData());
                            }

                        } else {
                            getV().showAlert(getV().getString(R.string.get_fail));
                        }

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                    }

                });
    }

}
