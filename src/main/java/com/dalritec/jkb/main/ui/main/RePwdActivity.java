/*
 * Resets the account password using an SMS code. Tapping the code field's text runs
 * againGetCaptcha, which calls RulesUtils.pCap. The SendCode callback then asks the presenter to
 * send a "phone_msg_reset_password" code and stores its request_time. submit checks the phone,
 * code, new password and request_time, in that order, before calling alterPasswordSms. success
 * posts a fragment-change event and closes the screen. When the user is logged in, initData fills
 * the phone field from ShareDataHolder and locks it.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityRePwdBinding;
import com.dalritec.jkb.main.event.EventModel;
import com.dalritec.jkb.main.event.changeFragmentEvent;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.present.RePwdPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

import org.greenrobot.eventbus.EventBus;

public class RePwdActivity extends BaseActivity<RePwdPresent> {
    public ActivityRePwdBinding binding ;
    /**
     * Only SendCode sets this, so submit refuses to send until a code has been requested on this
     * screen.
     */
    private String request_time;

    /**
     * Created in initView before any click handler can reach pCap or captchaTime.
     */
    RulesUtils rulesUtils;

    @Override
    public void initView(Context context) {
        rulesUtils = new RulesUtils();
        binding = ActivityRePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.rePwdToolbar.tvBack.setOnClickListener(v -> finish());
        binding.editVcode.getTextviewVCode().setOnClickListener(v -> againGetCaptcha());
        binding.tvSub.setOnClickListener(v -> submit());

        binding.editUser.setHint(R.string.user_notice);
        binding.newPwd.setHint(R.string.new_pwd);
        binding.editVcode.setHint(R.string.verification_code);
    }

    private void submit() {
        String user = binding.editUser.getText().toString();
        String vcode = binding.editVcode.getText().toString();
        String newPwd = binding.newPwd.getText().toString();

        // Checks run in a fixed order and show only the first failure; for example, phone, code
        // and password all filled with no code requested yet shows the request_code hint.
        if (Tools.isEmpty(user) || Tools.isEmpty(vcode)) {
            showHintDialog(getResources().getString(R.string.user_code_notnull));
        } else if (Tools.isEmpty(newPwd)) {
            // The new_pwd hint string doubles as the message for a missing new password.
            showHintDialog(getResources().getString(R.string.new_pwd));
        } else if (Tools.isEmpty(request_time)) {
            showHintDialog(getResources().getString(R.string.request_code));
        } else {
            // request_time is passed back exactly as SendCode received it, pairing the reset with
            // the code request made on this screen.
            getP().alterPasswordSms(user,request_time,vcode,newPwd);
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A logged-in user can reset only their own stored mobile number, so the field is filled
        // and disabled; otherwise the user types a number.
        if (checkLogin()){
            binding.resetPwdTitle.setText(R.string.sub_re_pwd);
            binding.editUser.setText(ShareDataHolder.getInstance().getUserData().getMobile());
            binding.editUser.setEnabled(false);
        }
    }

    public static void launch(Activity from) {
        Router.newIntent(from)
                .to(RePwdActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    @Override
    public RePwdPresent newP() {
        return new RePwdPresent(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * 重新获取验证码
     */
    public void againGetCaptcha() {
        getPicCap();
    }

    //提示弹框
    private void showHintDialog(String hintMessage) {
        final DialogAlert dialogAlert = new DialogAlert(this, DialogAlert.DIALOG_NOT_TITLE);
        dialogAlert.setMsg(hintMessage);
        dialogAlert.setSubmitText(getResources().getString(R.string.close));
        dialogAlert.show();
        dialogAlert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialogAlert) {
                dialogAlert.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialogAlert) {

            }
        });
    }

    public void loadView(boolean isLoading) {
        viewLoading(isLoading,getString(R.string.loading));
    }

    private void getPicCap(){
        rulesUtils.pCap(context,this);
    }

    @Override
    public void SendCode(String request_time, String captcha_code, String captcha_token) {
        // The phone number is read at send time, so the code goes to whatever the field holds
        // then; the request_time is stored after the send call for submit to use.
        getP().sendCode(binding.editUser.getText().toString(),"phone_msg_reset_password",request_time,captcha_code,captcha_token);
        this.request_time = request_time;
    }

    public void success() {
        showAlert(getResources().getString(R.string.pwd_success));
        // Posts a changeFragmentEvent carrying 3 to EventBus subscribers, then closes the screen.
        EventBus.getDefault().post(new changeFragmentEvent(3));
        finish();
    }

    public void captchaTime() {
        // Hands the code field's text view to RulesUtils.captchaTime.
        rulesUtils.captchaTime(binding.editVcode.getTextviewVCode(),this);
    }
    public void setLogoutNow(){
        // Posts an EventModel "logout" on EventBus.
        EventBus.getDefault().post(new EventModel("logout"));
    }
}
