/*
 * Sends the close-account request for CloseAccountActivity and tells that view the outcome. The
 * request takes no arguments and is bound to the view's lifecycle. It shows the loading indicator
 * from onStart until onComplete or onFail.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.CloseAccountActivity;

public class CloseAccountPresent extends XPresent<CloseAccountActivity> {


    public CloseAccountPresent(CloseAccountActivity v) {
        super(v);
    }

    public void closeAccount() {
        Api.getApiService().closeAccount()
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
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
                    public void onNext(BaseResults baseResults) {
                        // Only code 0 calls closeView. Any other code leaves the screen as it is
                        // and shows the server's message.
                        if (baseResults.getCode()==0){
                            getV().closeView();
                        }else{
                            getV().showAlert(baseResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // The indicator is hidden here as well, because in RxJava a stream that
                        // fails ends through the error path and does not reach onComplete.
                        getV().viewLoading(false);
                    }
                });
    }
}
