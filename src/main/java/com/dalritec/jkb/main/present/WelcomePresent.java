/*
 * Loads the data the welcome screen needs before the app continues. Each network method sends one
 * request through the app's API service and passes it through the XApi response transformer, the
 * shared scheduler and the activity's lifecycle binding. Results are written into AppSetting
 * preferences or the ShareDataHolder singleton before the method calls back into WelcomeActivity,
 * which counts finished steps through taskComplete. getTabConfig leads into getMineList for the
 * tab whose activity URL is "MineFragment", and a failed tab or task request clears its stored
 * value and closes the activity. downloadApk saves an update package with OkGo and shows its
 * progress on a dialog.
 */
package com.dalritec.jkb.main.present;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.mvp.XPresent;
import com.droidlover.xdroidmvp.net.ApiSubscriber;
import com.droidlover.xdroidmvp.net.NetError;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CategoryListResults;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.ConfigResults;
import com.dalritec.jkb.main.model.TabListResult;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Only getTabConfig checks hasV() before using the view; every other method calls getV() directly,
 * so they expect the activity to still be attached when called and when their callbacks run.
 */
public class WelcomePresent extends XPresent<WelcomeActivity> {
    
    public WelcomePresent(WelcomeActivity v) {
        super(v);
    }

    /**
     * 获取Tab小程序配置
     */
    public void getTabConfig(){
        if (hasV()) {
            // The extra subscribeOn and observeOn after the shared scheduler run the request on
            // the io pool and deliver callbacks on the Android main thread, where the preference
            // writes, alerts and finish() below are made.
            Api.getApiService().getTabConfig().compose(XApi.<TabListResult>getApiTransformer())
                    .compose(XApi.<TabListResult>getScheduler()).compose(getV().<TabListResult>bindToLifecycle())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiSubscriber<TabListResult>() {
                @Override
                public void onNext(TabListResult tabListResult) {
                    if (tabListResult.getCode() == 0){
                        // The whole response is stored as JSON under "tabconfig" before the list
                        // is scanned, so later readers see every tab, not only the "Mine" one.
                        AppSetting.Initial(getV()).setStringPreferences("tabconfig",new Gson().toJson(tabListResult));
                        // Every entry is checked: if two entries match "MineFragment", the last
                        // menu id wins in "mine_menu_id", but each match starts its own
                        // getMineList request.
                        for (int i = 0; i < tabListResult.getData().size(); i++) {
                            if (tabListResult.getData().get(i).getActivityUrl().equals("MineFragment")) {
                                AppSetting.Initial(getV()).setStringPreferences("mine_menu_id",tabListResult.getData().get(i).getMenuId());
                                getMineList(tabListResult.getData().get(i).getMenuId());
                                XLog.e("MineFragment ====================" + tabListResult.getData().get(i).getMenuId());
                            }
                        }
                    }else {
                        // A non-zero code is treated as fatal: the stored config is blanked so a
                        // stale copy is not reused, the user is alerted and the activity closes.
                        AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                        getV().showAlert("获取关键配置文件失败，请检查网络之后尝试重新启动应用");
                        getV().finish();
                    }
                }

                @Override
                protected void onFail(NetError e) {
                    // A network error takes the same path as a non-zero code.
                    AppSetting.Initial(getV()).setStringPreferences("tabconfig","");
                    getV().showAlert("获取关键配置文件失败，请检查网络之后尝试重新启动应用");
                    getV().finish();
                }
            });
        } else {
            // no view attached, so the message can only be logged
            XLog.e("V没有获取到");
        }
    }
    
    /**
     * 版本更新
     */
    public void getVersionInfo(){
        // The version code is turned into a string by appending "", so version code 12 is sent as
        // "12"; the body is this map serialised as a JSON object.
        Map<String, String> params = new HashMap<>();
        params.put("versionCode",Kits.Package.getVersionCode(getV().getApplicationContext())+"");
        params.put("packageName",getV().getResources().getString(R.string.packge_name));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params));
        Api.getApiService().checkVersion(body).compose(XApi.<CheckVersionResults>getApiTransformer())
                .compose(XApi.<CheckVersionResults>getScheduler()).compose(getV().<CheckVersionResults>bindToLifecycle())
                .cache().subscribe(new ApiSubscriber<CheckVersionResults>() {
            @Override
            protected void onFail(NetError error) {
                getV().getVersionFail();
            }

            @Override
            public void onNext(CheckVersionResults checkVersionResults) {
                // Only code 0 hands the data to the view; any other code is reported through
                // getVersionFail, the same as a network error.
                if (checkVersionResults.getCode() == 0){
                    XLog.e("checkVersion ====================" + checkVersionResults.getData().getUpdateContent());
                    getV().getVersionSuccess(checkVersionResults.getData());
                }else {
                    getV().getVersionFail();
                }
                XLog.e("2025==========","checkVersion ====================" + checkVersionResults.getCode());
            }
        });
    }
    
    /**
     * 获取普通的一般必要任务信息
     */
    public void getTask(){
        // The four task types are requested together as one comma-separated argument.
        Api.getApiService().getTask("1,2,3,4").compose(XApi.<TaskResults>getApiTransformer())
                .compose(XApi.<TaskResults>getScheduler())
                .compose(getV().<TaskResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<TaskResults>() {
            @Override
            public void onNext(TaskResults taskResults) {
                if (taskResults != null && taskResults.getCode() == 0) {
                    // The raw response is saved as JSON under "normal_task" before the ad slot ids
                    // are initialised through Tools.placeIdInit.
                    AppSetting.Initial(getV()).setStringPreferences("normal_task", new Gson().toJson(taskResults));
                    XLog.e("getTaskResults ====================" + new Gson().toJson(taskResults));
                    Tools.placeIdInit(getV());
                    if (taskResults.getData() != null) {
                        // "ad_mode" is false when slot data is present and true when data is null.
                        // Each entry stores its slot id under a preference named after its slot
                        // name; for the "ad_info" slot, "compleInterval" is also reset to 0.
                        AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",false);
                        for (TaskResults.DataDTO dataDTO : taskResults.getData()) {
                            AppSetting.Initial(getV()).setStringPreferences(dataDTO.getSlotName(), dataDTO.getSlotId());
                            if (dataDTO.getSlotName().equals("ad_info")) {
                                AppSetting.Initial(getV()).setIntPreferences("compleInterval",0);
                            }
                        }
                    }else {
                        AppSetting.Initial(getV()).setBooleanPreferences("ad_mode",true);
                    }
                }else {
                    // A null response or a non-zero code clears the saved task JSON and resets the
                    // AdHolder marks. setNormalTask is still called afterwards, so the view is
                    // told on every branch.
                    AppSetting.Initial(getV()).setStringPreferences("normal_task", "");
                    AdHolder.getInstance().resetMark(getV());
                }
                getV().setNormalTask();
            }

            @Override
            protected void onFail(NetError e) {
                // A network failure clears the same state, tells the view, and then closes the
                // activity.
                AppSetting.Initial(getV()).setStringPreferences("normal_task", "");
                AdHolder.getInstance().resetMark(getV());
                XLog.e("test=========onFail" + e.getMessage());
                getV().setNormalTask();
                getV().finish();
            }
        });
    }
    
    public void downloadApk(CheckVersionResults.DataDTO data,DialogAlert alert){
        // The current time in milliseconds is appended to the package name, so repeated downloads
        // of the same package get different file names.
        String saveApkname = data.getPackageName()+System.currentTimeMillis()+".apk";
        String apkUrl = data.getDownloadUrl();
        FileCallback fileCallback = new FileCallback(saveApkname) {
            @Override
            public void onSuccess(File tempFile, Call call, Response response) {
                // The finished file is handed to the view, and the dialog's submit button is
                // re-enabled with the install label so the user can start installing.
                getV().setTempFile(tempFile);
                alert.setSubmit_text(getV().getResources().getString(R.string.download_complete_install));
                alert.setSubmitEnabled(true);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // progress is a fraction from 0 to 1; the percent formatter shows 0.37 as "37%" in
                // most locales. The button stays disabled while bytes arrive.
                NumberFormat percentInstance = NumberFormat.getPercentInstance();
                alert.setSubmitEnabled(false);
                alert.setSubmit_text(percentInstance.format(progress));
            }
        };

        // A plain GET to the server-supplied URL; all results come back through fileCallback
        // above.
        OkGo.get(apkUrl).execute(fileCallback);
    }

    /**
     * 判断有无登录状态，且获取用户信息
     */
    public void getUserInfo() {
        // With no login, no request is made: the shared user state is cleared, the step is
        // reported as failed, and the flow moves straight on to setAfterNormalTask.
        if (!getV().checkLogin()) {
            ShareDataHolder.getInstance().setLogin(false);
            ShareDataHolder.getInstance().setUserInfo(null);
            getV().taskComplete("getUserInfo",false);
            getV().setAfterNormalTask();
            return;
        }
        Api.getApiService().getUserInfo().compose(XApi.<UserInfoResults>getApiTransformer())
                .compose(XApi.<UserInfoResults>getScheduler()).compose(getV().<UserInfoResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<UserInfoResults>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // setAfterNormalTask is called here once the stream completes. onFail
                        // calls it too, so the flow continues after both success and network
                        // error.
                        getV().setAfterNormalTask();
                    }
                    
                    @Override
                    public void onNext(UserInfoResults userInfoResults) {
                        // Code 0 stores the user data and marks the user logged in; any other code
                        // clears both, the same as a failure. The tags passed to taskComplete
                        // differ by path, so the view can tell which path reported.
                        if (userInfoResults.getCode() == 0){
                            ShareDataHolder.getInstance().setUserInfo(userInfoResults.getData());
                            ShareDataHolder.getInstance().setLogin(true);
                            getV().taskComplete("getUserInfo-onNext",true);
                        }else {
                            ShareDataHolder.getInstance().setUserInfo(null);
                            ShareDataHolder.getInstance().setLogin(false);
                            getV().taskComplete("getUserInfo-onNext",false);
                        }
                    }

                    @Override
                    protected void onFail(NetError e) {
                        ShareDataHolder.getInstance().setUserInfo(null);
                        ShareDataHolder.getInstance().setLogin(false);
                        getV().taskComplete("getUserInfo-onFail",false);
                        getV().setAfterNormalTask();
                    }
                });
    }

    /**
     * 获取默认配置
     */
    public void getDefaultConfig(){
        Api.getApiService().getConfig().compose(XApi.<ConfigResults>getApiTransformer())
                .compose(XApi.<ConfigResults>getScheduler()).compose(getV().<ConfigResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<ConfigResults>() {
                    @Override
                    public void onNext(ConfigResults configResults) {
                        if (configResults.getCode() == 0){
                            for (int i = 0; i < configResults.getData().size(); i++) {
                                // Only the "h5_base_url" and "service_domain" keys are saved, each
                                // under a preference of the same name; other keys fall through the
                                // switch and are ignored.
                                switch (configResults.getData().get(i).getParamKey()) {
                                    case "h5_base_url":
                                        AppSetting.Initial(getV()).setStringPreferences("h5_base_url", configResults.getData().get(i).getParamValue());
                                        XLog.e("H5_BASE_URL"+configResults.getData().get(i).getParamValue());
                                        break;
                                    case "service_domain":
                                        AppSetting.Initial(getV()).setStringPreferences("service_domain", configResults.getData().get(i).getParamValue());
                                        break;
                                }
                            }
                        }else {
                            getV().showAlert(getV().getResources().getString(R.string.system_mode_fail));
                        }
                        // The step is reported as done with true even after a non-zero code, once
                        // the alert is shown; only a network failure reports false.
                        getV().taskComplete("getDefaultConfig",true);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        getV().showAlert(e.getMessage());
                        getV().taskComplete("getDefaultConfig",false);
                    }
                });
    }

    /**
     * 获取“我的”小程序内容
     */
    public void getMineList(String id){
        // The id is the menu id of the "MineFragment" tab found by getTabConfig.
        Api.getApiService().categoryList(id).compose(XApi.<CategoryListResults>getApiTransformer())
                .compose(XApi.<CategoryListResults>getScheduler()).compose(getV().<CategoryListResults>bindToLifecycle())
                .subscribe(new ApiSubscriber<CategoryListResults>() {
                    @Override
                    public void onNext(CategoryListResults categoryListResults) {
                        if (categoryListResults.getCode() == 0){
                            // Only a non-empty list is saved, so an empty or null list leaves any
                            // earlier "mine_tab_config" value in place.
                            if (categoryListResults.getData()!= null && !categoryListResults.getData().isEmpty()){
                                XLog.e("getMineLis t - onNext"+new Gson().toJson(categoryListResults.getData()));
                                AppSetting.Initial(getV()).setStringPreferences("mine_tab_config", new Gson().toJson(categoryListResults));
                            }
                        }else {
                            getV().showAlert(getV().getString(R.string.get_fail));
                        }
                        // Completion is reported under the "getTabConfig" tag, so the tab
                        // configuration step counts as done only after this request finishes. As
                        // in getDefaultConfig, a non-zero code still reports true.
                        getV().taskComplete("getTabConfig",true);
                    }

                    @Override
                    protected void onFail(NetError e) {
                        // On a network failure the error message is shown and the step is reported
                        // as failed, but no stored config is cleared.
                        getV().showAlert(e.getMessage());
                        getV().taskComplete("getTabConfig",false);
                    }
                });
    }

}
