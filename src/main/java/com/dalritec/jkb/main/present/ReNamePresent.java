/*
 * Changes the user's nickname for the rename screen. On success it broadcasts the new name and
 * closes the screen. The request composes the activity's bindToLifecycle transformer after XApi's
 * transformer and scheduler, so the subscription is tied to the activity's lifecycle.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.ReNameActivity;

import org.greenrobot.eventbus.EventBus;

public class ReNamePresent extends XPresent<ReNameActivity> {
    public ReNamePresent(ReNameActivity v) {
        super(v);
    }

    /**
     * Sends newName together with the fixed key nickname_change_limit. On code 0, the server's msg
     * is shown and an XEventModel("nickname", newName) is posted on the default EventBus for its
     * subscribers. The activity then finishes. Any other code only shows the msg. The loading
     * indicator is turned on in onStart and off in onComplete.
     */
    public void reName(String newName) {
        Api.getApiService().alterUserNickname(newName, "nickname_change_limit")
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
                        if (baseResults.getCode() == 0) {
                            //成功
                            getV().showAlert(baseResults.getMsg());
                            EventBus.getDefault().post(new XEventModel("nickname", newName));
                            getV().finish();
                        } else {
                            getV().showAlert(baseResults.getMsg());
                        }
                    }


                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                    }
                });
    }

}
