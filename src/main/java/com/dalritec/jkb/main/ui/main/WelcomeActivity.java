/*
 * Runs the launch screen in two modes, chosen by the "isHotBoot" extra. On a cold start it checks
 * for an app update, then checks privacy consent, then asks the presenter to run the startup
 * tasks. Each finished task advances a progress bar through taskListener, and the fourth one
 * either shows a splash ad or opens MainActivity. On a hot start it only shows a splash ad and
 * finishes when the ad is done. The update dialog, privacy dialog, ad callbacks, onResume and a
 * GoMainEvent can each lead to goMain, which launches MainActivity and closes this screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.google.gson.Gson;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityWelcomeBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.GoMainEvent;
import com.dalritec.jkb.main.kit.ApkHelper;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.TaskResults;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.present.WelcomePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WelcomeActivity extends BaseActivity<WelcomePresent> {
    public ActivityWelcomeBinding binding;
    /**
     * Carries the count of completed startup tasks; the observer in initData turns each value into
     * progress. Because postValue is used, values posted faster than the main thread handles them
     * collapse into the latest one.
     */
    public MutableLiveData<Integer> taskListener = new MutableLiveData<>();
    private File tempFile = null;
    /**
     * Next value taskComplete posts; it starts at 1, so the first finished task shows 20%.
     */
    private int task_index = 1;
    private DialogAlert dialogAlert;
    /**
     * Kept so onRequestPermissionsResult can start the download after the storage permission
     * dialog returns.
     */
    private CheckVersionResults.DataDTO checkData;

    /**
     * Set in onStop; together with mSplashShow it lets onResume go to the main screen after the
     * user left while the splash ad was showing.
     */
    private boolean mForceGoMain = false;
    private boolean mSplashShow = false;

    @Override
    public void initData(Bundle savedInstanceState) {

        // A missing extras bundle counts as a cold start, as does isHotBoot 0 or an absent key,
        // since Bundle.getInt then returns 0.
        if(getIntent().getExtras()==null || getIntent().getExtras().getInt("isHotBoot")==0){
            // 冷启动
            AppSetting.Initial(context).setIntPreferences("ad_splash_callback", 0);
            AppSetting.Initial(context).setStringPreferences("CHANNEL_NAME", Tools.getAppMetaData(context, "CHANNEL_NAME"));
            // Starts the chain: getVersionSuccess shows the update dialog, getVersionFail goes
            // straight to the consent check.
            getP().getVersionInfo();
            XLog.e("启动页加载到的渠道id = " + AppSetting.Initial(context).getStringPreferences("CHANNEL_NAME"));

            taskListener.observe(this, task -> {
                XLog.e("2025!!!!!!!!", "收到任务回调===" + task, new Object[0]);
                if (task != null) {
                    // Only the value 4 ends startup; 1 to 3 map to 20%, 40% and 60% in the else
                    // branch, so the bar jumps from 60% to 100%.
                    if (task == 4) {
                        binding.tvGomain.setText(getResources().getString(R.string.init_data) + getResources().getString(R.string.init_data_100));
                        binding.progressBar.setProgress(100);
                        XLog.e("启动时groMore是否初始化成功：====" + AppSetting.Initial(context).getBooleanPreferences("ad_init"));

                        // When ad_mode is set the splash ad is skipped; otherwise it is shown only
                        // if the ad SDK stored ad_init as true.
                        if (AppSetting.Initial(context).getBooleanPreferences("ad_mode")) {
                            goMain();
                        } else {
                            if (AppSetting.Initial(context).getBooleanPreferences("ad_init")) {
                                //开屏广告
                                loadSplashAd();
                            } else {
                                //进入首页
                                goMain();
                            }
                        }
                    } else {
                        binding.tvGomain.setText(getResources().getString(R.string.init_data) + (task * 20) + "%");
                        binding.progressBar.setProgress(task * 20);

                    }
                }
            });

            AdHolder.getInstance().setGoMainCallBack(() -> {
                XLog.e("2025!!!!!!!!", "setGoMainCallBack===", new Object[0]);
                // Counts callbacks in preferences; a second call raises it to 2, fails the == 1
                // test and so cannot launch MainActivity twice.
                AppSetting.Initial(context).setIntPreferences("ad_splash_callback", AppSetting.Initial(context).getIntPreferences("ad_splash_callback") + 1);
                if (AppSetting.Initial(context).getIntPreferences("ad_splash_callback") == 1) {
                    goMain();
                }
            });
        }else {
            // 热启动
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.tvGomain.setVisibility(View.INVISIBLE);
            // The slot id comes from the "ad_splash" preference, not from the cached normal_task
            // list used on a cold start.
            AdHolder.getInstance().loadAndShowSplashAd(context, AppSetting.Initial(context).getStringPreferences("ad_splash"), findViewById(R.id.splash_ad_container));
            AdHolder.getInstance().setADSplashCallback(() ->XLog.e("热启动开屏广告展示"));

            // Finishing without goMain returns to the activity that started this one, which
            // launch() does with request code 9009.
            AdHolder.getInstance().setGoMainCallBack(this::finish);
        }
    }

    public void taskComplete(String name, boolean success) {
        XLog.e("2025!!!!!!!!", String.format("收到任务回调 %s--%s", name, success), new Object[0]);
        // Post-increment: the value sent counts this task too, so the fourth call posts 4.
        taskListener.postValue(task_index++);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Context savedInstanceState) {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Content comes from this binding, which initData, the ad code and the dialogs all read
        // through the binding field.
        binding = ActivityWelcomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Ends the welcome flow: MainActivity starts and this screen is finished, so back does not
     * return here.
     */
    public void goMain() {
        MainActivity.launch(this.context);
        finish();
    }


    @Override
    public WelcomePresent newP() {
        return new WelcomePresent(this);
    }

    public void getVersionFail() {
        checkAgreement();
    }

    /**
     * Consent is tied to the version code: a stored "version" that differs from the current code,
     * or agree false, shows the dialog again, so each new version asks again.
     */
    private void checkAgreement() {
        //判断版本号和是否同意全局隐私政策
        if (AppSetting.Initial(context).getStringPreferences("version") == null) {
            showPrivacyDialog();
        } else {
            if (AppSetting.Initial(context).getStringPreferences("version").equals(Kits.Package.getVersionCode(context) + "") && AppSetting.Initial(context).getBooleanPreferences("agree")) {
                getP().getTask();
            } else {
                showPrivacyDialog();
            }
        }
    }

    /**
     * The splash slot id is taken from the cached "normal_task" JSON. If there is no cache, the
     * list is empty, or no slot is named "ad_splash", the main screen opens without an ad.
     */
    private void loadSplashAd() {
        Gson gson = new Gson();
        TaskResults resultsData = gson.fromJson(AppSetting.Initial(context).getStringPreferences("normal_task"), TaskResults.class);
        if (resultsData != null && resultsData.getData() != null && !resultsData.getData().isEmpty()) {
            XLog.e("Main 任务数量:" + resultsData.getData().size());
            boolean splashFound = false;

            for (int i = 0; i < resultsData.getData().size(); i++) {
                if (resultsData.getData().get(i).getSlotName().equals("ad_splash")) {
                    AdHolder.getInstance().loadAndShowSplashAd(this, resultsData.getData().get(i).getSlotId(), binding.splashAdContainer);
                    // mSplashShow is set only once an ad is actually displayed, which onResume
                    // requires before it forces goMain.
                    AdHolder.getInstance().setADSplashCallback(() -> {
                        XLog.e("开屏广告展示");
                        mSplashShow=true;
                    });
                    splashFound = true;
                    break;
                }
            }
            if (!splashFound) {
                goMain();
            }
        } else {
            goMain();
        }
    }

    public void getVersionSuccess(CheckVersionResults.DataDTO dataDTO) {
        checkData = dataDTO;
        showUpdateDialog(dataDTO);
    }

    public void setTempFile(File file) {
        tempFile = file;
    }


    /**
     * Stored in the field so the permission result can pass the same dialog to downloadApk.
     */
    public void showUpdateDialog(final CheckVersionResults.DataDTO dataDTO) {
        dialogAlert = new DialogAlert(context, DialogAlert.DIALOG_UPDATE2);
        dialogAlert.setContentView(R.layout.layout_dialog);
        dialogAlert.setTitle(dataDTO.getAppName());
        dialogAlert.setVersion(dataDTO.getVersionName());
        dialogAlert.setMsg(dataDTO.getUpdateContent());
        dialogAlert.setSubmitText(getString(R.string.update_now));
        dialogAlert.setCancelText(getString(R.string.cancel));
        dialogAlert.show();
        // A forced update (isForce 1) hides the cancel button, leaving update as the only way
        // forward.
        dialogAlert.setCancelVisibility(dataDTO.getIsForce() != 1);

        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert) {
                // One submit button covers two steps, told apart by its current text: update_now
                // starts the download, and text containing download_complete installs the saved
                // file.
                if (dialogAlert.getSubmit_text().equals(getResources().getString(R.string.update_now))) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Without the permission, the download waits for
                        // onRequestPermissionsResult with REQUEST_CHECK_PREMISS.
                        ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MyConstant.REQUEST_CHECK_PREMISS);
                    } else {
                        getP().downloadApk(dataDTO, dialogAlert);

                    }

                }
                if (dialogAlert.getSubmit_text().contains(getResources().getString(R.string.download_complete))) {
                    // tempFile is set only through setTempFile; if nothing set it, the user sees
                    // the file_fail alert.
                    if (tempFile == null) {
                        WelcomeActivity.this.showAlert(WelcomeActivity.this.getResources().getString(R.string.file_fail));
                    } else {
                        ApkHelper.InstallApk(tempFile, context);
                    }
                }

            }

            @Override
            public void onCancelClick(DialogAlert dialogAlert) {
                dialogAlert.dismiss();
                // Declining an optional update continues startup at the consent check.
                checkAgreement();
            }
        });


    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == MyConstant.REQUEST_CHECK_PREMISS) {
            // Uses the data and dialog saved by getVersionSuccess and showUpdateDialog, since the
            // permission callback carries neither.
            getP().downloadApk(checkData, dialogAlert);
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    private void showPrivacyDialog() {
        // Agreement is cleared before the dialog shows, so it is stored as true only after the
        // user taps agree.
        AppSetting.Initial(this).setBooleanPreferences("agree", false);
        DialogAlert dialog = new DialogAlert(context, DialogAlert.DIALOG_PRIVATE_POLICY);
        String msg = getResources().getString(R.string.service_notice);
        dialog.setTitle(getResources().getString(R.string.privacy_service));
        dialog.setMsg(msg);
        dialog.setCancelText(getResources().getString(R.string.disagree));
        dialog.setSubmitText(getResources().getString(R.string.agree));
        dialog.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert) {
                dialogAlert.cancel();
                // After consent the startup tasks run and the version and agreement are saved; the
                // ad SDK and crash reporting start here, after consent.
                getP().getTask();
                AppSetting.Initial(context).setStringPreferences("version", Kits.Package.getVersionCode(context) + "");
                AppSetting.Initial(context).setBooleanPreferences("agree", true);

                AdHolder.getInstance().initSDK(context);
                CrashReport.initCrashReport(getApplicationContext(), getResources().getString(R.string.bugly_id),false);
            }

            @Override
            public void onCancelClick(DialogAlert dialogAlert) {
                dialogAlert.cancel();
                // Refusing the policy closes the launch screen, so no startup task runs.
                finish();
            }
        });
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // The search key is consumed and ignored; any other key, including back, dismisses the
            // dialog and finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                return true;
            } else {
                dialog.dismiss();
                finish();
            }
            return false;
        });
        dialog.show();
        dialog.getTextViewMSG(this, getResources().getString(R.string.service_notice));
    }


    @Override
    protected void onResume() {
        // mForceGoMain turns true in onStop, so this fires when the user comes back after leaving
        // while a splash ad was shown, for example after tapping the ad.
        if(mForceGoMain && mSplashShow){
            goMain();
        }

        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mForceGoMain = true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoMainEvent event) {
       // Delivered on the main thread, so goMain can start the activity directly.
       if(event.getTag() == MyConstant.EVENT_GO_MAIN){
           goMain();
       }
    }
    public static void launch(Activity activity,boolean isHotBoot) {
        // isHotBoot is sent as 1 or 0 for the check at the start of initData.
        Router.newIntent(activity)
                .to(WelcomeActivity.class)
                .putInt("isHotBoot",isHotBoot?1:0)
                .requestCode(9009)
                .launch();
    }

    public void setAfterNormalTask() {
        getP().getDefaultConfig();
        getP().getTabConfig();
    }

    public void setNormalTask() {
        // Counts as one finished startup task before the user info request starts.
        taskComplete("setNormalTask", true);
        getP().getUserInfo();
    }
}
