/*
 * Settings screen that wires each row of the inflated view binding to an action: an environment
 * switch for debug builds, cache clearing, a notification-permission prompt, a version check and
 * logout. Requests go to SettingPresent, and results come back through bindUpdate and
 * logoutDialog; a "logout" event from EventBus also triggers the presenter's logout. The update
 * path carries state across calls: showUpdate2 stores its dialog in dialogAlert, and the text on
 * that dialog's submit button decides whether a tap requests storage permission or installs.
 * downloadApk puts the finished file in file_download for installApk, and the permission result
 * for request code 1 resumes the download with the same stored dialog and version data.
 */
package com.dalritec.jkb.main.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.droidlover.xdroidmvp.kit.Kits;
import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySettingBinding;
import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CheckVersionResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.SettingPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.text.NumberFormat;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity<SettingPresent> {
    public ActivitySettingBinding binding;
    /**
     * Holds the most recent dialog from showUpdate or showUpdate2; onRequestPermissionsResult uses
     * it as the progress target when the download resumes after a grant.
     */
    DialogAlert dialogAlert;
    TextView textView_sub;
    boolean swCheck;
    /**
     * Set only when a download finishes; installApk reads it once the submit text reads as
     * download complete.
     */
    private File file_download = null;
    /**
     * Stored by bindUpdate on success, so the permission callback can start the download without
     * asking the presenter again.
     */
    public CheckVersionResults checkVersionResults;

    @Override
    public void initData(Bundle bundle) {

        binding.settingToolbar.tvBack.setOnClickListener(view -> finish());
        binding.settingToolbar.tvTitle.setText(getResources().getString(R.string.settings));
        binding.settingToolbar.tvBack.setText("");
        binding.tvAboutUs.setOnClickListener(view -> AboutUsActivity.launch(SettingActivity.this));
        // The environment row appears only in debug builds; its label follows the stored DEBUG
        // flag and keeps the layout default while the flag has never been set (null).
        if (App.isDebug()) {
            binding.liDebugMode.setVisibility(View.VISIBLE);
            if(AppSetting.Initial(this).getBooleanPreferences("DEBUG") != null){
                if(AppSetting.Initial(this).getBooleanPreferences("DEBUG") ){
                    binding.tvChange.setText(getResources().getString(R.string.debug_url));
                }else if(!AppSetting.Initial(this).getBooleanPreferences("DEBUG")){
                    binding.tvChange.setText(getResources().getString(R.string.release_url));
                }
            }
        }
        binding.tvChange.setOnClickListener(view -> showListDialog());
        // Computing the cache size can throw; the row then shows a fixed failure text instead of a
        // size.
        try {
            binding.tvClear.setText(Tools.getTotalCacheSize(this));
        }catch (Exception e){
            binding.tvClear.setText("获取缓存失败");
        }
        binding.tvClear.setOnClickListener(view -> {
            showClearDialog();
        });
        swCheck = true;

        // Turning the switch off asks for notification permission, while turning it on only logs;
        // the grant result is not acted on.
        binding.mySwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            XLog.e("switch" + binding.mySwitch.isChecked());
            if (binding.mySwitch.isChecked()) {
                XLog.e("switch" + binding.mySwitch.isChecked());
            } else {
                requestPushPermission();
            }
        });
        // The parameters are built once here, so every version-check tap sends the version code
        // read when the screen was set up.
        HashMap<String, String> params = new HashMap<>();
        params.put("packageName", getResources().getString(R.string.packge_name));
        params.put("versionCode", String.valueOf(Kits.Package.getVersionCode(this)));
        binding.tvVersion.setText(Kits.Package.getVersionName(this));
        // A loading view is shown before the check; the presenter's answer arrives in bindUpdate.
        binding.tvVersion.setOnClickListener(view -> {
            viewLoading(true,  getResources().getString(R.string.version_loading));
            getP().getVersionInfo(params);
        });
        binding.tvLogout.setOnClickListener(v -> {
            logoutNotice();
        });
    }

    private void showClearDialog(){
        DialogAlert alert = new DialogAlert(context, DialogAlert.DIALOG_NOT_TITLE2);
        alert.setMsg( getResources().getString( R.string.clear_cache_notice ) );
        alert.setSubmitText( getResources().getString( R.string.submit ) );
        alert.setCancelText( getResources().getString( R.string.cancel ) );
        alert.setOnDialogAlertClickListener( new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                cleanCache();
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.cancel();
            }
        } );
        alert.show();
    }

    /**
     * The cancel button carries the submit label and is wired to onCancelClick, which performs the
     * logout; the button labelled cancel only closes the dialog.
     */
    public void logoutNotice(){
        DialogAlert dialog = new DialogAlert(context, DialogAlert.DIALOG_NOT_TITLE2);
        dialog.setMsg(getString(R.string.logout_notice));
        dialog.setCancelText(getResources().getString(R.string.submit));
        dialog.setSubmitText(getResources().getString(R.string.cancel));
        dialog.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog1) {
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog1) {
                getP().logout();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Shows or hides the logout progress view; hiding passes an empty message.
     */
    public void logoutDialog(boolean show){
        if(show) {
            viewLoading(true, getString(R.string.logout_loading));
        }else {
            viewLoading(false, "");
        }
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        // getLayoutId returns 0, so the content view is set here from the generated binding;
        // initData uses binding and needs it assigned first.
        binding = ActivitySettingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        XLog.e("Setting--" + ShareDataHolder.getInstance().isLogin());
        // Logout is offered only while a user is logged in.
        binding.tvLogout.setVisibility(!ShareDataHolder.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    /**
     * Returning true opts this screen into EventBus delivery, which onEvent depends on.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity).to(SettingActivity.class).data(new Bundle()).requestCode(0).launch();
    }

    /**
     * Item order maps to the DEBUG flag: index 0 stores false (release) and index 1 stores true
     * (debug).
     */
    private void showListDialog() {
        String items[] = new String[2];
        items[0] = getResources().getString(R.string.release_url);
        items[1] = getResources().getString(R.string.debug_url);
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getResources().getString( R.string.change_url));
        builder.setItems(items, (dialog, which) -> {
            // which 代表选择的选项，切换环境后清除登录状态
            if(which == 0){
                AppSetting.Initial(SettingActivity.this).setBooleanPreferences("DEBUG", false);
            }else {
                AppSetting.Initial(SettingActivity.this).setBooleanPreferences("DEBUG", true);
            }
            showAlert(getResources().getString(R.string.change_success_notice));
            // Clearing covers the in-memory user and login flag as well as the stored token and
            // both password-level preferences.
            ShareDataHolder.getInstance().setUserInfo(null);
            AppSetting.Initial(context).setStringPreferences("TOKEN",null);
            AppSetting.Initial(context).setBooleanPreferences("firstPwdLevel", false);
            AppSetting.Initial(context).setBooleanPreferences("pwdLevel", false);
            ShareDataHolder.getInstance().setLogin(false);
        });
        builder.show();
    }

    /**
     * Success is judged by reading the cache size again and comparing the formatted text to "0K";
     * any other text, e.g. "12K", shows the failure alert and leaves the row unchanged.
     */
    private void cleanCache(){
        Tools.clearAllCache(this);
        try {
            if(Tools.getTotalCacheSize(this).equals("0K")){
                showAlert(getResources().getString( R.string.clear_success ));
                binding.tvClear.setText(Tools.getTotalCacheSize(this));
            }else{
                showAlert(getResources().getString(R.string.clear_fail));
            }
            // The stored DEBUG environment choice is removed whenever the size check completes,
            // whether or not the cache reached 0K.
            AppSetting.Initial(SettingActivity.this).removePreferences("DEBUG");
        }catch (Exception e){
            showAlert(getResources().getString(R.string.clear_fail)+ e.getMessage());
            XLog.e(e.getMessage());
        }
    }

    /**
     * Only API 33 and newer have a runtime POST_NOTIFICATIONS permission, so on older versions
     * nothing is requested.
     */
    @SuppressLint("CheckResult")
    private void requestPushPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getRxPermissions().request(Manifest.permission.POST_NOTIFICATIONS).subscribe(granted -> {
            });
        }
    }


    @Override
    public SettingPresent newP() {
        return new SettingPresent(this);
    }


    /**
     * Code 0 means update information is available: the result is kept for the permission callback
     * and the full update dialog is shown. Any other code shows only the result's message.
     */
    public void bindUpdate(int code, CheckVersionResults checkVersionResults) {
        if (code == 0) {
            this.checkVersionResults = checkVersionResults;
            showUpdate2(this, this.checkVersionResults);
        } else {
            showUpdate(this, checkVersionResults.getMsg());
        }
    }
    private void showUpdate(SettingActivity settingActivity, String msg) {
        // A new dialog each time: dialogAlert may hold the update dialog of showUpdate2.
        dialogAlert = new DialogAlert(settingActivity,DialogAlert.DIALOG_NOT_TITLE);
        dialogAlert.setMsg(msg);
        dialogAlert.setSubmitText(getResources().getString(R.string.close));
        dialogAlert.setSubmitText(getResources().getString(R.string.cancel));
        // Both buttons only close the dialog.
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.cancel();
            }
        });
        dialogAlert.show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 1 is the one getPermission uses for the storage permission.
        if (requestCode == 1) {
            //如果请求被取消，则结果数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Resumes with the data kept by bindUpdate and the dialog kept by showUpdate2.
                downloadApk(checkVersionResults,dialogAlert);
            } else {//请求被拒绝 提示用户打开权限

                showAlert(getResources().getString(R.string.get_permission));
            }
        }
    }
    /**
     * Builds the update dialog from the result's data, so checkVersionResults.getData() must be
     * non-null here.
     */
    public void showUpdate2(Activity activity, CheckVersionResults checkVersionResults){

            dialogAlert = new DialogAlert(activity, DialogAlert.DIALOG_UPDATE2);
            dialogAlert.setContentView(R.layout.layout_dialog);
            textView_sub = dialogAlert.findViewById(R.id.submit);
            dialogAlert.setTitle(checkVersionResults.getData().getAppName());
            dialogAlert.setVersion(checkVersionResults.getData().getVersionName());
            dialogAlert.setMsg(checkVersionResults.getData().getUpdateContent());
            dialogAlert.setSubmitText("立即更新");
            dialogAlert.setCancelText("取消");
            dialogAlert.show();
            dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert dialog) {
                    XLog.e("subtext" + dialog.getSubmit_text());
                    // The submit text acts as state. The update-now label starts the permission
                    // check and download, and the download-complete label installs. The percentage
                    // shown during a download matches neither, so taps then do nothing.
                    if(dialog.getSubmit_text().equals(getResources().getString(R.string.update_now))) {

                        getPermission(activity,checkVersionResults,dialog);
                    }
                    if(dialog.getSubmit_text().equals(getResources().getString(R.string.download_complete)) ) {
                        installApk(file_download,activity);
                    }
                }

                @Override
                public void onCancelClick(DialogAlert dialog) {
                    dialog.dismiss();
                }
            });
    }


    /**
     * Appending the current time in milliseconds gives each download its own file name.
     */
    private void downloadApk(CheckVersionResults checkVersionResults,DialogAlert dialog) {
        String fileName =  checkVersionResults.getData().getAppName() + System.currentTimeMillis() + ".apk";
        OkGo.get(checkVersionResults.getData().getDownloadUrl()).execute(new FileCallback(fileName) {
            @Override
            public void onSuccess(File file, Call call, Response response) {
                //文件下载成功
                dialog.setSubmit_text(getResources().getString(R.string.download_complete));
                // Re-enables the submit button that progress updates disabled, and records the
                // file for installApk.
                dialog.setSubmitEnabled(true);
                file_download =file;
            }
            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                //回调下载进度
            super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // Progress is a fraction: the percent format turns 0.42 into "42%", shown on the
                // disabled submit button.
                NumberFormat numberFormat = NumberFormat.getPercentInstance();
                dialog.setSubmitEnabled(false);
                dialog.setSubmit_text(numberFormat.format(progress));
            }
        });
    }

    /**
     * Below API 33, a missing storage permission is requested with code 1 and answered in
     * onRequestPermissionsResult; otherwise the download starts at once.
     */
    private void getPermission(Activity activity,CheckVersionResults checkVersionResults,DialogAlert alert){
        // Android 13 and newer never grant the storage permission; the download needs none there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                !=
                PackageManager.PERMISSION_GRANTED) {
            // 没有权限，需要申请权限
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);
        } else {
            // 有权限，
            downloadApk(checkVersionResults,alert);
        }
    }
    /**
     * Opens the package installer on the downloaded file. From API 24 a FileProvider content URI
     * with temporary read permission is used, because plain file URIs cannot be shared there; the
     * authority must match a FileProvider declared for the app.
     */
    private static void installApk(File file,Activity activity) {
        XLog.e("aa1111111" + file.getPath());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(activity,
                    "com.dalritec.xybh" + ".fileProvider",
                    file);
            //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            //设置Uri和类型
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

        } else {
            // 安装APK
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//增加新的栈空间

        }
        activity.startActivity(intent);
    }

    /**
     * Delivered on the main thread. Only a message equal to "logout" reacts, so getMsg() must be
     * non-null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventModel eventModel){
        if(eventModel.getMsg().equals("logout")){
            XLog.e("收到退出登录的event：");
            getP().logout();
        }
    }



}
