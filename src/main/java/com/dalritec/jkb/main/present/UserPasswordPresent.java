/*
 * Sets the user's password and then signs the user in through three chained requests.
 * setUserPassword sends the password with a token and, on code 0, stores that token in preferences
 * and calls getUserInfo. getUserInfo saves the returned user in ShareDataHolder, marks the session
 * as logged in, posts a login event on EventBus and calls getTask. getTask stores the task list
 * and each slot id in AppSetting preferences, or switches to ad mode when no tasks come back, and
 * then calls allSuccess on the activity.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.BaseResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.UserPasswordActivity;

import org.greenrobot.eventbus.EventBus;

public class UserPasswordPresent extends XPresent<UserPasswordActivity> {
    public UserPasswordPresent(UserPasswordActivity activity) {
        super(activity);
    }

    /**
     * The password comes first here, but the token is passed first to the service call.
     */
    public void setUserPassword(String password, String token){
        Api.getApiService().setPassword(token, password)
                .compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle()).subscribe(new ApiSubscriber<BaseResults>() {

            @Override
            public void onComplete() {
                super.onComplete();
                getV().viewLoading(false);
            }

            @Override
            protected void onStart() {
                super.onStart();
                // onStart shows the loading view and onComplete hides it; onFail hides it as well,
                // because a failed request does not reach onComplete.
                getV().viewLoading(true);
            }

            @Override
            protected void onFail(NetError error) {
                getV().showAlert(error.getMessage());
                getV().viewLoading(false);
            }

            @Override
            public void onNext(BaseResults re) {
                if(re.getCode() == 0){
                    // The token is saved only after the server accepts the password, so a rejected
                    // attempt leaves the stored token as it was.
                    AppSetting.Initial(getV()).setStringPreferences("TOKEN",token);
                    // Next step of the chain; on a non-zero code the chain stops here and the user
                    // stays logged out.
                    getUserInfo();
                }else{
                    getV().showAlert(re.getMsg());
                }
            }
        });
    }

    public void getUserInfo(){
        Api.getApiService().getUserInfo()
                .compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler())
                .compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    // A failure shows its message. Login state is not set and getTask is not started.
                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().viewLoading(false);
                    }

                    @Override
                    public void onNext(UserInfoResults re) {
                        //保存用户信息
                        XLog.e("\u7528\u6237\u8bbe\u7f6e\u5bc6\u7801\u6210\u529f\u540e\uff0c\u83b7\u53d6\u7528\u6237\u4fe1\u606f\u6210\u529f");
                        // Unlike setUserPassword, no response code is checked: any response
                        // reaching onNext is stored as the user and sets login to true.
                        ShareDataHolder.getInstance().setUserInfo(re.getData());
                        ShareDataHolder.getInstance().setLogin(true);
                        XLog.e("\u7528\u6237\u8bbe\u7f6e\u5bc6\u7801\u6210\u529f\u540e\uff0c\u8bbe\u7f6e\u7528\u6237\u4fe1\u606f\u6210\u529f");
                        XLog.e("\u7528\u6237\u4fe1\u606f"+ShareDataHolder.getInstance().getUserData().toString());
                        XLog.e("\u767b\u5f55\u72b6\u6001"+ShareDataHolder.getInstance().isLogin());
                        // The login event is posted before getTask starts, so listeners switch
                        // fragments without waiting for the task list.
                        EventBus.getDefault().post(new changeFragmentEvent(MyConstant.EVENT_LOGIN));
                        getTask();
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
                });
    }

    public void getTask(){
        // All slot kinds are requested at once as one comma-separated string.
        Api.getApiService().getTask("1,2,3,4")
                .compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle()).subscribe(new ApiSubscriber<TaskResults>() {

            @Override
            protected void onFail(NetError error) {
                getV().showAlert(error.getMessage());
                // On failure the ad marks are reset and allSuccess is not called, because
                // onComplete does not run after an error.
                AdHolder.getInstance().resetMark(getV());
            }

            @Override
            public void onNext(TaskResults re) {
                // This branch needs code 0 and non-null data. It stores the whole response as JSON
                // under normal_task, turns ad_mode off and saves each task's slot id under its
                // slot name. A task named ad_info also resets compleInterval to 0.
                if(re.getCode() == 0 && re.getData() != null){
                    AppSetting.Initial(getV()).setStringPreferences("normal_task",new Gson().toJson(re));
                    Tools.placeIdInit(getV());
                    AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",false);
                    if(re.getData() != null){
                        for(TaskResults.DataDTO task : re.getData()){
                            AppSetting.Initial(getV()).setStringPreferences(task.getSlotName(),task.getSlotId());
                            if(task.getSlotName().equals("ad_info")){
                                AppSetting.Initial(getV()).setIntPreferences("compleInterval",0);
                            }
                        }
                    }
                }else if(re.getData() == null || re.getData().isEmpty()){
                    // Reached when the data is null, or the code is non-zero and the list is
                    // empty; a non-zero code with tasks present changes no preference, and code 0
                    // with an empty list takes the branch above.
                    AppSetting.Initial(getV()).setStringPreferences("normal_task","");
                    AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",true);
                    AdHolder.getInstance().resetMark(getV());
                }
            }

            @Override
            public void onComplete() {
                super.onComplete();
                getV().viewLoading(false);
                // allSuccess runs whether the tasks were stored, cleared or left alone, as long as
                // the request itself did not fail.
                getV().allSuccess();
            }
        });
    }

}
