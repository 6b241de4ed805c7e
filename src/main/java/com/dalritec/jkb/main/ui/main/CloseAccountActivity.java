/*
 * Closes the user's account after two checks. Submitting works only when the agreement box is
 * ticked, and a confirmation dialog then asks the presenter to close the account. closeView clears
 * the local login and ad state, posts a logout event and finishes. WebFragment handles that event
 * by clearing its token cookie and reloading its page.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityCloseAccountBinding;
import com.dalritec.jkb.main.constant.MyConstant;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.CloseAccountPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.greenrobot.eventbus.EventBus;

public class CloseAccountActivity extends BaseActivity<CloseAccountPresent> {

    public ActivityCloseAccountBinding binding;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvSub.setOnClickListener(v -> {
            // Without the agreement box ticked, an alert asks the user to agree instead.
            if (binding.rbAgree.isChecked()) {
                DialogAlert alert = new DialogAlert(context, DialogAlert.DIALOG_PRIVATE_POLICY);
                alert.setTitle(getResources().getString(R.string.system_notice));
                alert.setMsg(getResources().getString(R.string.close_account_check));
                // The button labelled with the submit text is the cancel side of the dialog, and
                // its click calls closeAccount. The button labelled cancel only dismisses the
                // dialog.
                alert.setCancelText(getResources().getString(R.string.submit));
                alert.setSubmitText(getResources().getString(R.string.cancel));
                alert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                    @Override
                    public void onSubmitClick(DialogAlert alert) {
                        alert.dismiss();
                    }

                    @Override
                    public void onCancelClick(DialogAlert alert) {
                        getP().closeAccount();
                    }
                });
                alert.show();
            } else {
                showAlert(getResources().getString(R.string.agree_service));
            }
        });
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    @Override
    public void initView(Context context) {
        // The layout comes from the view binding here; getLayoutId returns 0.
        binding = ActivityCloseAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    public void viewLoading(boolean isloading) {
        viewLoading(isloading,getResources().getString(R.string.loading));
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(CloseAccountActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    @Override
    public CloseAccountPresent newP() {
        return new CloseAccountPresent(this);
    }


    public void closeView(){
        // Clears the stored token, the ad marks and the last ad time, then drops the cached user
        // and the login flag.
        AppSetting.Initial(this).setStringPreferences("TOKEN", null);
        AdHolder.getInstance().resetMark(this);
        AppSetting.Initial(this).setStringPreferences("ad_time", "");
        ShareDataHolder.getInstance().setUserInfo(null);
        ShareDataHolder.getInstance().setLogin(false);
        // The logout event is posted before finish, so open listeners such as WebFragment reload
        // as logged out.
        EventBus.getDefault().post(new changeFragmentEvent(MyConstant.EVENT_LOGOUT));
        finish();
    }
}
