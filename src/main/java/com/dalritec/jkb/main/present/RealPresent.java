/*
 * Submits real-name certification and, when it is accepted, refreshes the stored user info before
 * closing the screen. getCertification posts the map as a JSON body, and a code-0 reply starts
 * getUserInfo. When getUserInfo succeeds, it stores the new user data in ShareDataHolder, shows an
 * alert, posts an XEventModel on the default EventBus and finishes the activity. One loading view
 * spans both requests. It opens in getCertification's onStart and closes when either request
 * fails, when certification is refused, or when getUserInfo completes.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.RealActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class RealPresent extends XPresent<RealActivity> {
    public RealPresent(RealActivity v) {
        super(v);
    }

    public void getCertification( HashMap<String,String> map){

        // Gson turns the map into a flat JSON object, for example one entry k to v becomes
        // {"k":"v"}, and an empty map gives {}.
        Api.getApiService().certification(RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(map)))
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if(results.getCode()==0){
                            // The loading view is not closed on this path; it stays up through
                            // getUserInfo, whose onComplete closes it.
                            getUserInfo();
                        }else{
                            // A refused certification ends the chain here: getUserInfo is not
                            // called, so the loading view must be closed in this branch.
                            getV().showAlert(results.getMsg());
                            getV().viewLoading(false);
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }
                });
    }

    public void getUserInfo(){
        Api.getApiService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    public void onNext(UserInfoResults results) {
                        if (results.getCode() == 0) {
                            // The holder is updated before the event is posted and the screen
                            // finished, so anything reacting to the event can read the new user
                            // data from the holder.
                            ShareDataHolder.getInstance().setUserInfo(results.getData());
                            getV().success();
                            getV().showAlert(getV().getResources().getString(R.string.check_success));
                            EventBus.getDefault().post(new XEventModel("real","1"));
                            getV().finish();
                        }else{
                            // An error code here only alerts; the screen stays open and the
                            // loading view is still closed later by onComplete.
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    protected void onStart() {
                        // No loading view is opened here; when reached from getCertification the
                        // one opened there is still showing.
                        super.onStart();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // This closes the loading view for both server codes, since onNext closes
                        // it in neither branch.
                        getV().viewLoading(false);
                    }
                });
    }
}
