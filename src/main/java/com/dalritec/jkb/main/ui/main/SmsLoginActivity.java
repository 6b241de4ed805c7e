/*
 * Login screen with two modes, SMS code and password, toggled by the smsLoginView flag that the
 * login button reads to choose loginSms or loginPwd. Getting a code runs a phone-number check and
 * then a captcha through RulesUtils. SendCode forwards the captcha result to the presenter and
 * records request_time, which loginSms later requires and sends again. Typing an 11-character user
 * name asks the presenter for the account's password status, and setUserLoginView switches the
 * mode from such an answer. Both login paths also require the agreement checkbox, whose linked
 * text initRules sets up.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.droidlover.xdroidmvp.log.XLog;
import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivitySmsLoginBinding;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.kit.RulesUtils;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.model.CheckUserPasswordResults;
import com.dalritec.jkb.main.present.SmsLoginPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;
import com.dalritec.jkb.main.widget.DialogAlert;

public class SmsLoginActivity extends BaseActivity<SmsLoginPresent> {
    public ActivitySmsLoginBinding binding;
    private RulesUtils rulesUtils;
    /**
     * Empty until SendCode runs; loginSms refuses to continue while it is empty, so a code must
     * have been requested first.
     */
    private String request_time = "";
    /**
     * True selects SMS mode; only setSmsLoginView and setPasswordLoginView write it, and they keep
     * the visible fields matched to it.
     */
    private boolean smsLoginView = true;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {
        binding.editCode.getTextviewVCode().setOnClickListener(view -> {
            againGetCaptcha();
        } );
        binding.tvLogin.setOnClickListener(view -> {
            if(this.smsLoginView){
                loginSms();
            }else{
                loginPwd();
            }

        });
        // Removing the drawables leaves the back button as a text-only close.
        binding.loginToolbar.tvBack.setCompoundDrawables(null,null,null,null);
        binding.loginToolbar.tvBack.setText(getResources().getString(R.string.close));
        binding.editUser.setHint(R.string.user_notice);
        binding.editCode.setHint(R.string.verification_code);
        binding.loginToolbar.tvBack.setOnClickListener(view -> finish());
        // The toggle flips the current mode; the label it then shows is set by the two view
        // setters.
        binding.tvPwdLogin.setOnClickListener(view -> {
            XLog.e(binding.tvPwdLogin.getText().toString());
            if(this.smsLoginView){
                setPasswordLoginView();
            }else{
                setSmsLoginView();
            }
        });
        setUsernameListener();

    }

    private void loginPwd(){
        String userName = binding.editUser.getText().toString();
        String password = binding.editPwd.getText().toString();
        if(Tools.isEmpty(userName) || Tools.isEmpty(password)){
            showHintDialog(getResources().getString(R.string.user_pwd_notnull));
            return;
        }
        // Password mode offers an agree dialog that can tick the box, while SMS mode only shows a
        // hint.
        if(!binding.rbAgree.isChecked()){
            showPrivateDialog(getResources().getString(R.string.p_agreement));
            return;
        }
        getP().login(binding.editUser.getText().toString(), binding.editPwd.getText().toString());
    }

    private void setUsernameListener(){
        binding.editUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            // Length drives the field: 0 and 1 set the clear-icon state, 11 triggers the status
            // lookup, and other lengths do nothing. E.g. a 12th character does nothing, and
            // deleting back to 11 looks the status up again.
            int textCount = s.length();
                switch (textCount){
                    case 0:
                        binding.editUser.setClose(0);
                        break;
                    case 1:
                        binding.editUser.setClose(1);
                        break;
                    case 11:
                        getP().checkUserPasswordStatus(s.toString());
                        break;
                    default:

                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        binding = ActivitySmsLoginBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // The agreement text needs binding.tvAgree, so it is set up only after inflation.
        initRules();
    }


    public static void launch(Activity activity){
        Router.newIntent(activity).to(SmsLoginActivity.class).data(new Bundle()).requestCode(0).launch();
    }



    /**
     * Overload that fills in the standard loading text; false hides the view with an empty
     * message.
     */
    public void viewLoading(boolean isLoading){
        if(isLoading){
            viewLoading(true, getResources().getString(R.string.loading));
        }else {
            viewLoading(false, "");
        }
    }

    public void loginSms(){
        String userName = binding.editUser.getText().toString();
        String pCode = binding.editCode.getText().toString();
        if(Tools.isEmpty(userName) || Tools.isEmpty(pCode)){
            showHintDialog(getResources().getString(R.string.user_code_notnull));
            return;
        }
        if(Tools.isEmpty(request_time)){
            showHintDialog(getResources().getString(R.string.request_code));
            return;
        }
        if(!binding.rbAgree.isChecked()){
            showHintDialog(getResources().getString(R.string.p_agreement));
            return;
        }
        // The request_time stored when the code was sent goes back together with the code the user
        // typed.
        getP().loginSms(userName,request_time,pCode);
    }

    private void showHintDialog(String msg){
        DialogAlert alert = new DialogAlert(this, DialogAlert.DIALOG_NOT_TITLE);
        alert.setMsg(msg);
        alert.setSubmitText( getResources().getString(R.string.close) );
        alert.show();
        // The listener is attached after show(); the cancel callback is empty because this dialog
        // sets only a submit text.
        alert.setOnDialogAlertClickListener( new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {

            }
        } );
    }

    private void showPrivateDialog(String msg){
        DialogAlert alert = new DialogAlert(this, DialogAlert.ALERT_DEFAULT);
        alert.setTitle(getResources().getString(R.string.privatePolicy) + "与" + getResources().getString(R.string.protocol));
        alert.setMsg(msg);
        alert.setSubmitText( getResources().getString(R.string.agree) );
        alert.setCancelText( getResources().getString(R.string.disagree) );
        alert.setOnDialogAlertClickListener( new DialogAlert.OnDialogAlertClickListener() {
            @Override
            public void onSubmitClick(DialogAlert dialog) {
                // Agreeing ticks the agreement checkbox, so a second tap on login passes that
                // check; disagreeing only closes.
                binding.rbAgree.setChecked(true);
                dialog.cancel();
            }

            @Override
            public void onCancelClick(DialogAlert dialog) {
                dialog.cancel();
            }
        });

        alert.show();
        alert.getTextViewMSG(this,msg);
    }

    /**
     * Runs the RulesUtils countdown on the get-code text view.
     */
    public void captchaTime(){
        rulesUtils.captchaTime(binding.editCode.getTextviewVCode(),this);
    }

    public void againGetCaptcha(){
        // The captcha step starts only when the user field holds a valid mobile number.
        if (!Tools.checkMobileNumber(binding.editUser.getText().toString())){
            showHintDialog(getString(R.string.input_phoneNum));
            return;
        }
        pcap();
    }

    private void pcap(){
        rulesUtils.pCap(this,this);
    }

    /**
     * Receives the captcha result, sends the code request with type "phone_msg_login" for the
     * current user name, and keeps request_time for loginSms.
     */
    @Override
    public void SendCode(String request_time,String captcha_code,String captcha_token){
        super.SendCode(request_time,captcha_code,captcha_token);
        getP().sendCode(binding.editUser.getText().toString(),"phone_msg_login",request_time,captcha_code,captcha_token);
        this.request_time = request_time;
    }

    /**
     * Passes the given string to UserPasswordActivity as its token and closes this login screen.
     */
    public void toSetPassword(String data){
        UserPasswordActivity.launch(this,data);
        finish();
    }

    private void initRules(){
        rulesUtils = new RulesUtils();
        String textContext = getResources().getString(R.string.agreement);
        // The stored channel name is passed along with the agreement text.
        rulesUtils.initRules(textContext,this,this,binding.tvAgree, AppSetting.Initial(context).getStringPreferences("CHANNEL_NAME"));
    }


    @Override
    public SmsLoginPresent newP() {
        return new SmsLoginPresent(this);
    }

    public void setUserLoginView(CheckUserPasswordResults.DataDTO data){
        // isPassword true selects the password view; false or any other account falls back to SMS
        // login.
        if(data.isPassword()){
            setPasswordLoginView();
        }else {
            setSmsLoginView();
        }
    }

    private void setPasswordLoginView(){
        this.smsLoginView = false;
        binding.tvLoginTitle.setText(R.string.password_login);
        binding.tvLoginHint.setVisibility(View.GONE);
        binding.editCode.setVisibility(View.GONE);
        binding.editPwd.setVisibility(View.VISIBLE);
        binding.editPwd.setHint(R.string.pwd);
        binding.tvPwdLogin.setText(R.string.sms_login);
        // The right toolbar button serves as the reset-password link only in password mode;
        // setSmsLoginView hides it again.
        binding.loginToolbar.tvRight.setVisibility(View.VISIBLE);
        binding.loginToolbar.tvRight.setCompoundDrawables(null,null,null,null);
        binding.loginToolbar.tvRight.setText(getString(R.string.re_pwd));
        binding.loginToolbar.tvRight.setTextColor(getResources().getColor(R.color.dialog_version));
        binding.loginToolbar.tvRight.setOnClickListener(v -> RePwdActivity.launch(this));
    }

    private void setSmsLoginView(){
        this.smsLoginView = true;
        binding.tvLoginTitle.setText(R.string.sms_login);
        binding.tvLoginHint.setVisibility(View.VISIBLE);
        binding.editCode.setVisibility(View.VISIBLE);
        binding.editCode.setHint(R.string.verification_code);
        binding.editPwd.setVisibility(View.GONE);
        binding.tvPwdLogin.setText(R.string.password_login);
        binding.loginToolbar.tvRight.setVisibility(View.GONE);
    }
}
