/*
 * Drives the phone binding screen. sendCode asks the server for a verification code and calls the
 * view's captchaTime, and bindPhone submits the number together with that code. Both requests are
 * bound to the view's lifecycle. Each shows the loading indicator in onStart and hides it in
 * onComplete or onFail. A successful bind is posted on EventBus as an XEventModel, so subscribers
 * receive the bound number.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.event.XEventModel;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.BindPhoneActivity;

import org.greenrobot.eventbus.EventBus;

public class BindPhonePresent extends XPresent<BindPhoneActivity> {

    public BindPhonePresent(BindPhoneActivity v) {
        super(v);
    }

    /**
     * Success is decided by the message text being exactly "success", not by the result code. Any
     * other message produces no notice, and onComplete only clears the loading indicator.
     */
    public void bindPhone(String mobile, String code, String type) {
        Api.getApiService().bindPhone(mobile,code,type)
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
                    public void onNext(BaseResults results) {
                        if (results.getMsg().equals("success")){
                            // The event carries the tag "bind" and the mobile number that was
                            // submitted, not a value taken from the response.
                            EventBus.getDefault().post(new XEventModel("bind",mobile));
                            getV().notice(getV().getResources().getString(R.string.bind_success));
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().viewLoading(false);
                        // The notice joins the localized fail string directly to the error
                        // message.
                        getV().notice(getV().getResources().getString(R.string.fail)+e.getMessage());
                    }
                });
    }

    /**
     * All five values are passed unchanged to the sendCode API.
     */
    public void sendCode(String mobile, String type, String state, String provider, String openid) {
        Api.getApiService().sendCode(mobile,type,state,provider,openid)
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
                    protected void onFail(NetError e) {
                        // Failures go to showError with the whole NetError, not to an alert built
                        // from its message as in bindPhone.
                        getV().showError(e);
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        // captchaTime runs only on code 0. A rejected request shows the fail
                        // string followed by the server's message.
                        if (results.getCode()==0){
                            getV().showAlert(getV().getString(R.string.send_code_success));
                            getV().captchaTime();
                        }else{
                            getV().showAlert(getV().getString(R.string.send_code_fail)+results.getMsg());
                        }
                    }
                });
    }
}
