/*
 * Handles logout and the version check for the settings screen. logout clears the stored token, ad
 * state and user data, then posts a logout event. It then chains getTask and getTabConfig, which
 * refetch the task slots and tab config into preferences; getTabConfig closes the dialog and
 * finishes the screen when it ends. getVersionInfo posts a JSON map and passes the reply to
 * bindUpdate with a flag of 0 for code 0 and 1 otherwise. All four requests are tied to the
 * activity's lifecycle and report through the same logoutDialog.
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
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.SettingActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SettingPresent extends XPresent<SettingActivity> {
    public SettingPresent(SettingActivity v) {
        super(v);
    }

    /**
     * The chain is logout, then getTask, then getTabConfig, then finish. The dialog opened in
     * onStart stays up until getTabConfig ends, or logout fails.
     */
    public void logout(){
        Api.getApiService().logout().compose(XApi.<BaseResults>getApiTransformer())
                .compose(XApi.<BaseResults>getScheduler())
                .compose(getV().<BaseResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseResults>() {
                    @Override
                    protected void onFail(NetError error) {
                        // showError gets the whole NetError; the dialog is closed here because
                        // onComplete does not follow an error.
                        getV().showError(error);
                        getV().logoutDialog(false);
                    }

                    @Override
                    public void onNext(BaseResults results) {
                        if(results.getCode()==0){
                            // Local state is cleared before the event is posted, so anything
                            // handling the logout event finds no token, user info or login flag
                            // left.
                            AppSetting.Initial(getV()).setStringPreferences("TOKEN",null);
                            AppSetting.Initial(getV()).setStringPreferences("ad_time","");
                            AdHolder.getInstance().resetMark(getV());
                            ShareDataHolder.getInstance().setUserInfo(null);
                            ShareDataHolder.getInstance().setLogin(false);
                            // 1079: logout event code
                            EventBus.getDefault().post(new changeFragmentEvent(MyConstant.EVENT_LOGOUT));
                            // getTask starts only on code 0 and only after the local state is
                            // cleared; its chain is what finishes the screen.
                            getTask();
                        }else{
                            // On an error code the chain stops here: getTask is not started and
                            // this presenter does not finish the screen.
                            getV().showAlert(results.getMsg());
                        }
                    }

                    @Override
                    protected void onStart() {
                        super.onStart();
                        getV().logoutDialog(true);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * The map is sent as a flat JSON object built by Gson, for example one entry k to v becomes
     * {"k":"v"}.
     */
    public void getVersionInfo(HashMap<String,String> map){
        Api.getApiService().checkVersion(RequestBody
                .create(MediaType.parse("application/json"), new Gson().toJson(map)))
                .compose(XApi.<CheckVersionResults>getApiTransformer())
                .compose(XApi.<CheckVersionResults>getScheduler())
                .compose(getV().<CheckVersionResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckVersionResults>() {
                    @Override
                    public void onNext(CheckVersionResults model) {
                        if(model.getCode()==0){
                            // bindUpdate gets the same model in both cases; only the flag differs,
                            // 0 when the server returns code 0 and 1 for any other code.
                            getV().bindUpdate(0,model);
                        }else{
                            getV().bindUpdate(1,model);
                        }
                        // The shared dialog is closed after either server outcome, and in onFail.
                        getV().logoutDialog(false);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().showAlert(error.getMessage());
                        getV().logoutDialog(false);
                    }
                });

    }

    public void getTask(){
        // The argument is one comma-separated string with four values, passed to the service as it
        // stands.
        Api.getApiService().getTask("1,2,3,4")
                .compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                    @Override
                    public void onNext(TaskResults model) {
                        // getTabConfig is called before the code is checked, so it runs for any
                        // server code; onFail calls it too, so the chain also goes on after a
                        // network failure.
                        getTabConfig();
                        if(model.getCode()==0){
                            // The whole response is cached as JSON under normal_task; on any other
                            // code that key is set to an empty string, so readers find either the
                            // last good reply or empty.
                            AppSetting.Initial(getV()).setStringPreferences("normal_task", new Gson().toJson(model));
                            XLog.e("getTaskResults ===================="+new Gson().toJson(model));
                            Tools.placeIdInit(getV());
                            // A null data list turns ad_mode on, while a present list, even an
                            // empty one, turns it off; data [] sets ad_mode false and writes no
                            // slot keys.
                            if (model.getData()!=null){
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",false);
                                for(TaskResults.DataDTO data:model.getData()){
                                    // Each slot is stored with its slotName as the key, so two
                                    // entries with the same name leave the later slotId.
                                    AppSetting.Initial(getV()).setStringPreferences(data.getSlotName(),data.getSlotId());
                                    if(data.getSlotName().equals("ad_info")) {
                                        // When any slot is named ad_info, compleInterval is set to
                                        // 0; with no such slot it keeps its old value.
                                        AppSetting.Initial(getV()).setIntPreferences("compleInterval", 0);
                                    }
                                }
                            }else{
                                AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",true);
                            }
                        }else{
                            AppSetting.Initial(getV()).setStringPreferences("normal_task","");
                            // An error code also resets the ad holder's marks, as logout itself
                            // did before calling getTask.
                            AdHolder.getInstance().resetMark(getV());
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        getTabConfig();
                    }
                });
    }

    /**
     * Caches the tab config. Finishing the settings screen happens in onComplete (or onFail).
     */
    public void getTabConfig(){
        // In RxJava the last observeOn decides where the callbacks below run, so onNext, onFail
        // and onComplete run on the Android main thread, where the dialog and finish calls are
        // made.
        Api.getApiService().getTabConfig()
                .compose(XApi.<TabListResult>getApiTransformer())
                .compose(XApi.<TabListResult>getScheduler())
                .compose(getV().<TabListResult>bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<TabListResult>() {
                    @Override
                    public void onNext(TabListResult model) {
                        if (model.getCode()==0){
                            // The full response is cached under tabconfig before the loop looks
                            // for the MineFragment entry.
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig",new Gson().toJson(model));
                            for(int i =0;i < model.getData().size();i++){
                                // Each entry whose activityUrl is MineFragment writes its menuId
                                // to mine_menu_id, so with two matches the later one wins and with
                                // none the key keeps its earlier value.
                                if(model.getData().get(i).getActivityUrl().equals("MineFragment")){
                                    AppSetting.Initial(getV()).setStringPreferences("mine_menu_id",model.getData().get(i).getMenuId());
                                    XLog.e("MineFragment ===================="+model.getData().get(i).getMenuId());
                                }
                            }
                        }else{
                            // An error code empties tabconfig but leaves mine_menu_id as it was.
                            AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        }
                    }
                    @Override
                    protected void onFail(NetError error) {
                        // A network failure empties "tabconfig" just as an error code does.
                        // onComplete does not run after an error, so the dialog is closed and the
                        // settings screen finished here as well.
                        AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        getV().logoutDialog(false);
                        getV().finish();
                    }
                    @Override
                    public void onComplete() {
                        // The settings screen closes after logout here, or in onFail.
                        getV().logoutDialog(false);
                        getV().finish();
                    }
                });
    }
}
