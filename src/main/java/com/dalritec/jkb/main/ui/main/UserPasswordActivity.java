/*
 * Screen for setting a password. launch passes a token as the "TOKEN" extra, initView reads it,
 * and the submit button sends the password with that token to UserPasswordPresent once both fields
 * pass checks. allSuccess then shows a success toast and closes the screen.
 */
package com.dalritec.jkb.main.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.droidlover.xdroidmvp.router.Router;
import com.dalritec.jkb.R;
import com.dalritec.jkb.databinding.ActivityUserPasswordBinding;
import com.dalritec.jkb.main.kit.Tools;
import com.dalritec.jkb.main.present.UserPasswordPresent;
import com.dalritec.jkb.main.ui.base.BaseActivity;

public class UserPasswordActivity extends BaseActivity<UserPasswordPresent> {
    public ActivityUserPasswordBinding binding;
    /**
     * Empty only until initView reads the extra, which is null when the activity is started
     * without one.
     */
    private String token = "";

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData(Bundle bundle) {
        binding.loginToolbar.tvBack.setOnClickListener(v -> {
            finish();
        });
        binding.tvSub.setOnClickListener(v -> {
            // Emptiness is checked after trimming, but equality compares the raw text, so "ab "
            // and "ab" count as different.
            if(Tools.isEmpty(binding.pwd.getText().toString().trim()) || Tools.isEmpty(binding.checkPwd.getText().toString().trim())){
                getvDelegate().toastShort(getResources().getString(R.string.password_null));
                return;
            }
            if(!binding.pwd.getText().toString().equals(binding.checkPwd.getText().toString())){
                getvDelegate().toastShort(getResources().getString(R.string.password_diff));
                return;
            }
            this.getP().setUserPassword(binding.pwd.getText().toString(),token);



        });
    }

    @Override
    public void initView(Context context) {
        // getLayoutId returns 0, so the layout is inflated and set through data binding here.
        binding = DataBindingUtil.setContentView(this,R.layout.activity_user_password);
        Intent intent = getIntent();
        token = intent.getStringExtra("TOKEN");
        binding.checkPwd.setHint(R.string.check_pwd);
        binding.pwd.setHint(R.string.please_set_pwd);
    }

    public void viewLoading(boolean show){
        if(show){
            viewLoading(true,getResources().getString(R.string.loading));
        }else {
            viewLoading(false,"");
        }
    }

    /**
     * Each call builds a new presenter, so no presenter state carries over between calls.
     */
    @Override
    protected UserPasswordPresent getP() {
        return new UserPasswordPresent(this);
    }

    public static void launch(Activity activity,String token){
        Router.newIntent(activity).to(UserPasswordActivity.class).putString("TOKEN",token).requestCode(0).launch();
    }

    public void allSuccess(){
        // Skips the toast and finish once the activity is closing; runOnUiThread lets this be
        // called from any thread.
        if (!this.isFinishing() && !this.isDestroyed()){
            this.runOnUiThread(() -> {
                getvDelegate().toastShort(getResources().getString(R.string.password_success));
                finish();
            });
        }
    }
}
