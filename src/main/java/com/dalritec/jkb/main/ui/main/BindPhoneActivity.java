/*
 * Binds a phone number to the account in two steps. Tapping the code link runs againGetCaptcha,
 * which checks the number and starts the captcha through RulesUtils.pCap. The SendCode callback
 * then asks the presenter to send the SMS code and keeps request_time. The Next button runs
 * bindPhone, which checks that both fields are filled and sends phone, request_time and code to
 * BindPhonePresent. notice shows a message and closes the screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityBindPhoneBinding;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.BindPhonePresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

public class BindPhoneActivity extends BaseActivity<BindPhonePresent> {
    public ActivityBindPhoneBinding binding;
    RulesUtils rulesUtils;
    /**
     * Set only by SendCode and passed on by bindPhone.
     */
    String request_time;

    @Override
    public void initData(Bundle savedInstanceState) {
        // These listeners use the binding that initView creates.
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnNext.setOnClickListener(v -> bindPhone( ));
        binding.etCaptcha.getTextviewVCode().setOnClickListener(v -> againGetCaptcha());
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(Context context) {
        binding = ActivityBindPhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        rulesUtils = new RulesUtils();
        binding.etPhone.setHint(R.string.user_notice);
        binding.etCaptcha.setHint(R.string.verification_code);
    }

    public void viewLoading(boolean isloading) {
        viewLoading(isloading,getResources().getString(R.string.loading));
    }

    public static void launch(Activity activity) {
        Router.newIntent(activity)
                .to(BindPhoneActivity.class)
                .data(new Bundle())
                .requestCode(0)
                .launch();
    }

    /**
     * The screen closes right after the alert is shown.
     */
    public void notice(String msg){
        showAlert(msg);
        finish();
    }
    private void pCap() {
        rulesUtils.pCap(context,this);
    }

    /**
     * Called back after pCap. It requests a "phone_msg_change" code for the phone number currently
     * typed. The request time is kept as request_time, which bindPhone sends later; it stays null if
     * no code was requested.
     */
    @Override
    public void SendCode(String request_time,String captcha_code,String captcha_token) {
        super.SendCode(request_time,captcha_code,captcha_token);
        getP().sendCode(binding.etPhone.getText().toString(),"phone_msg_change",request_time, captcha_code, captcha_token);
        this.request_time = request_time;
    }

    public void againGetCaptcha() {
        XLog.e("againGetCaptcha" + binding.etPhone.getText());
        XLog.e("againGetCaptcha" + Tools.checkMobileNumber(binding.etPhone.getText().toString()));
        // The captcha starts only when Tools.checkMobileNumber accepts the typed number. Otherwise
        // an alert asks for the phone number, and both of its buttons just cancel it.
        if (Tools.checkMobileNumber(binding.etPhone.getText().toString())){
            pCap();
        }else {
            DialogAlert alert = new DialogAlert(BindPhoneActivity.this, DialogAlert.DIALOG_NOT_TITLE);
            alert.setMsg(getResources().getString(R.string.input_phone_num));
            alert.setSubmitText(getResources().getString(R.string.close));
            alert.show();
            alert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert alert) {
                    alert.cancel();
                }

                @Override
                public void onCancelClick(DialogAlert alert) {
                    alert.cancel();
                }
            });
        }
    }

    public void captchaTime() {
        // Hands the code link view and the context to RulesUtils.captchaTime.
        rulesUtils.captchaTime(binding.etCaptcha.getTextviewVCode(),context);
    }


    public void bindPhone() {
        String phone = binding.etPhone.getText().toString();
        String captcha = binding.etCaptcha.getText().toString();
        // Both the phone and the code are required. If either is empty, an alert is shown and
        // nothing is sent.
        if (Tools.isEmpty(phone) || Tools.isEmpty(captcha)){
            DialogAlert alert = new DialogAlert(BindPhoneActivity.this, DialogAlert.DIALOG_NOT_TITLE);
            alert.setMsg(getResources().getString(R.string.user_code_notnull));
            alert.setSubmitText(getResources().getString(R.string.close));
            alert.show();
            alert.setOnDialogAlertClickListener(new DialogAlert.OnDialogAlertClickListener() {
                @Override
                public void onSubmitClick(DialogAlert alert) {
                    alert.cancel();
                }

                @Override
                public void onCancelClick(DialogAlert alert) {
                    alert.cancel();
                }
            });
        } else {
            getP().bindPhone(phone,request_time,captcha);
        }
    }

    @Override
    public BindPhonePresent newP() {
        return new BindPhonePresent(this);
    }
}
