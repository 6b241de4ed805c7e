/*
 * Drives the password-reset screen: sendCode asks the server to send a verification code to a
 * mobile number, and alterPasswordSms submits that code with the new password and its
 * confirmation. Each call subscribes to a service request and reports back through the view. The
 * view's loading view is opened when the request starts and closed when it completes or fails.
 * When the server returns any code other than 0, its message is shown. A successful reset also
 * logs the user out when the view reports a login.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.RePwdActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RePwdPresent extends XPresent<RePwdActivity> {
    public RePwdPresent(RePwdActivity v) {
        super(v);
    }

    /**
     * The four strings are sent as given; nothing here compares new_password with confirm_password
     * or checks the mobile number.
     */
    public void alterPasswordSms( String mobile,String code,String new_password,String confirm_password){
        Api.getApiService().alterPasswordSms(mobile,code,new_password,confirm_password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    public void onNext(BaseResults results) {
                        if(results.getCode()==0){
                            getV().success();
                            // success() runs first, then setLogoutNow only when checkLogin returns
                            // true, so a reset done while signed out logs nothing out.
                            if(getV().checkLogin()){
                                getV().setLogoutNow();
                            }
                        }else{
                            // Any code other than 0 shows the server's message and leaves the
                            // screen as it is; the loading view is still closed by onComplete.
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().loadView(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().loadView(false);
                    }

                    // In RxJava onComplete does not follow an error, so the loading view is closed
                    // here as well.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().loadView(false);
                    }
                });
    }

    /**
     * The five arguments go to the service unchanged; this presenter neither builds nor checks
     * cache_key, sign or dataTime.
     */
    public void sendCode(String type,String mobile,String cache_key,String sign,String dataTime){
        Api.getApiService().sendCode(type,mobile,cache_key,sign,dataTime).compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        // Failures go to showError with the whole NetError, while alterPasswordSms
                        // alerts only the error message.
                        getV().showError(error);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().loadView(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().loadView(false);
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        if(results.getCode()==0){
                            getV().showAlert(getV().getString(R.string.send_code_success));
                            // captchaTime is reached only on code 0; on any other code the view
                            // instead gets the send_code_fail text with the server message
                            // appended after it.
                            getV().captchaTime();
                        }else{
                            getV().showAlert(getV().getString(R.string.send_code_fail)+results.getMsg());
                        }
                    }
                });
    }
}
