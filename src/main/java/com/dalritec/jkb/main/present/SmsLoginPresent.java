/*
 * Drives the login screen: sending a verification code, logging in by SMS code or by password,
 * checking whether a phone number has a password, and the chain of requests that completes a
 * login. A successful loginSms or login stores the token and calls getUserInfo. Its success saves
 * the user into ShareDataHolder, marks the session logged in, posts a login event and calls
 * getTask. getTask's onNext calls getTabConfig, whose onComplete hides loading and finishes the
 * activity. The onComplete handlers along this chain leave the loading indicator on, so it stays
 * visible throughout; every onFail clears it. Results are kept in AppSetting preferences.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.model.SmsLoginModel;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class SmsLoginPresent extends XPresent<SmsLoginActivity> {
    public SmsLoginPresent(SmsLoginActivity v) {
        super(v);
    }


    /**
     * On code 0 the success message is shown and the activity's captchaTime is started. A non-zero
     * code shows only the generic failure string, not the server's message. Loading is cleared by
     * onComplete or by onFail.
     */
    public void sendCode(String phone, String countryCode, String bizTypeId, String tokenId, String vCode) {
        Api.getApiService().sendCode(phone, countryCode, bizTypeId, tokenId, vCode)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().showError(error);
                        getV().viewLoading(false);
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(BaseResults baseResults) {
                        if (baseResults.getCode() == 0) {
                            getV().showAlert(getV().getString(R.string.send_code_success));
                            getV().captchaTime();
                        } else {
                            getV().showAlert(getV().getString(R.string.send_code_fail));
                        }

                    }
                });

    }

    public void loginSms(String mobile, String code, String countryCode) {
        Api.getApiService().loginSms(mobile, code, countryCode)
                .compose(XApi.<SmsLoginModel>getApiTransformer())
                .compose(XApi.<SmsLoginModel>getScheduler())
                .compose(getV().<SmsLoginModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<SmsLoginModel>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(getV().getResources().getString(R.string.get_fail) + error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(SmsLoginModel model) {
                        XLog.e("loginSms", model.getMsg());
                        // A code of 0 splits two ways. When getSetPassword is true, the token goes
                        // to toSetPassword and no further request is made. Otherwise the token is
                        // saved and getUserInfo continues the chain. A non-zero code shows the
                        // server message and clears loading.
                        if (model.getCode() == 0) {
                            if (model.getSetPassword()) {
                                //跳转设置密码
                                getV().toSetPassword(model.getToken());
                            } else {
                                AppSetting.Initial(getV()).setStringPreferences("TOKEN", model.getToken());//登录成功就设置token继续加载app数据
                                getUserInfo(model.getToken());
                            }
                        } else {
                            getV().showAlert(model.getMsg());
                            getV().viewLoading(false);
                        }
                    }
                });

    }

    /**
     * The token argument is not sent with this request. It is only written to the TOKEN preference
     * after the user info comes back with code 0. So a call from login or loginSms writes the same
     * token twice, once before the request and once after it.
     */
    public void getUserInfo(String token) {
        Api.getApiService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {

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
                        getV().showAlert(getV().getResources().getString(R.string.fail) + error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(UserInfoResults model) {

                        // The token, user data and login flag are all set before the event is
                        // posted, so a handler that reads ShareDataHolder when it receives the
                        // event finds them filled in. getTask is started only after that.
                        if (model.getCode() == 0) {
                            XLog.e("登录成功后，获取用户信息成功,先设置用户信息和登录状态");
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN", token);
                            ShareDataHolder.getInstance().setUserInfo(model.getData());
                            ShareDataHolder.getInstance().setLogin(true);
                            XLog.e("登录成功后，设置用户信息成功");
                            XLog.e("用户信息" + ShareDataHolder.getInstance().getUserData().toString());
                            XLog.e("登录状态" + ShareDataHolder.getInstance().isLogin());

                            //登录成功，获取用户数据必须成功，否则不登录
                            EventBus.getDefault().post(new changeFragmentEvent(MyConstant.EVENT_LOGIN));
                            getTask();
                        } else {
                            getV().showAlert(getV().getResources().getString(R.string.fail) + model.getMsg());
                            getV().viewLoading(false);
                        }
                    }
                });

    }

    /**
     * Sends the fixed client type "app" with the phone and password. On code 0 the token is stored
     * and the same getUserInfo chain as loginSms follows. A failure is only logged and loading
     * cleared; no alert is shown.
     */
    public void login(String phoneNumber, String password) {
        Api.getApiService().login("app", phoneNumber, password)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();

                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        XLog.e("error" + error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(BaseResults model) {
                        if (model.getCode() == 0) {
                            AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", model.getToken());
                            getUserInfo(model.getToken());
                            XLog.e("登录成功");
                        } else {
                            getV().showAlert(model.getMsg());
                            getV().viewLoading(false);
                        }
                    }
                });
    }

    public void getTask() {
        Api.getApiService().getTask("1,2,3,4")
                .compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    public void onNext(TaskResults taskResults) {
                        // getTabConfig starts as soon as any response arrives, whatever its code.
                        // The activity is therefore finished at the end of getTabConfig even when
                        // the task data is rejected. Only an onFail here stops the chain before
                        // the finish.
                        getTabConfig();

                        // On code 0 with data, the whole response is saved as JSON under
                        // normal_task and ad_mode is set to false. Each slot's id is then stored
                        // under its slot name, and an "ad_info" slot also resets compleInterval to
                        // 0. Code 0 with an empty list takes this branch too and stores no slots.
                        if (taskResults.getCode() == 0 && taskResults.getData() != null) {
                            AppSetting.Initial(getV()).setStringPreferences("normal_task", new Gson().toJson(taskResults));
                            Tools.placeIdInit(getV());
                            if (taskResults.getData() != null) {
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode", false);
                                AdHolder.getInstance().resetMark(getV());
                                for (TaskResults.DataDTO dto : taskResults.getData()) {
                                    AppSetting.Initial(getV()).setStringPreferences(dto.getSlotName(), dto.getSlotId());
                                    if (dto.getSlotName().equals("ad_info")) { //广告类型
                                        AppSetting.Initial(getV()).setIntPreferences("compleInterval", 0);
                                    }
                                }
                            }
                        } else {
                            // Reached when the code is non-zero or the data is null. normal_task
                            // is cleared and ad_mode set true only when the data is missing or
                            // empty. For example, code 1 with two slots shows the alert and leaves
                            // the earlier preferences untouched.
                            if (taskResults.getData() == null || taskResults.getData().isEmpty()) {
                                AppSetting.Initial(getV()).setStringPreferences("normal_task", "");
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode", true);
                                AdHolder.getInstance().resetMark(getV());
                            }
                            getV().showAlert(taskResults.getMsg());
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        // resetMark still runs on failure, but no preferences change and
                        // getTabConfig is not started, so the activity stays open.
                        AdHolder.getInstance().resetMark(getV());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * A non-zero code is ignored without any message. Loading is cleared in onComplete, or in onFail.
     */
    public void checkUserPasswordStatus(String phone) {
        Api.getApiService().checkUserPasswordStatus(phone)
                .compose(XApi.<CheckUserPasswordResults>getApiTransformer())
                .compose(XApi.<CheckUserPasswordResults>getScheduler())
                .compose(getV().<CheckUserPasswordResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckUserPasswordResults>() {
                    @Override
                    public void onNext(CheckUserPasswordResults checkUserPasswordResults) {
                        if (checkUserPasswordResults.getCode() == 0) {
                            getV().setUserLoginView(checkUserPasswordResults.getData());
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().viewLoading(true);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        getV().viewLoading(false);
                    }
                });
    }

    //获取tab配置
    public void getTabConfig() {
        // Saves the tab configuration as JSON under tabconfig. The menuId of the entry whose
        // activityUrl is "MineFragment" is stored under mine_menu_id, and if several entries
        // match, the last one wins. A non-zero code or a failure stores an empty tabconfig.
        Api.getApiService().getTabConfig()
                .compose(XApi.<TabListResult>getApiTransformer())
                .compose(XApi.<TabListResult>getScheduler())
                .compose(getV().<TabListResult>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<TabListResult>() {
                    @Override
                    public void onNext(TabListResult result) {
                        if (result.getCode() == 0) {
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig", new Gson().toJson(result));
                            for (int i = 0; i < result.getData().size(); i++) {
                                if (result.getData().get(i).getActivityUrl().equals("MineFragment")) {
                                    AppSetting.Initial(getV()).setStringPreferences("mine_menu_id", result.getData().get(i).getMenuId());
                                    XLog.e("MineFragment ====================" + result.getData().get(i).getMenuId());
                                }
                            }
                        } else {
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig", "");
                        }
                    }

                    @Override
                    protected void onFail(NetError error) {
                        AppSetting.Initial(getV()).setStringPreferences("tabconfig", "");
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onComplete() {
                        // The login chain ends here: loading is cleared and the login activity
                        // closes. onComplete does not follow onFail, so a failed request clears
                        // loading in onFail but leaves the activity open.
                        getV().viewLoading(false);
                        getV().finish();
                    }
                });
    }
}
