package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.UserPasswordActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.server.ApiServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: log in (SMS code, password), passwords, log out, close the account, phone, real name, update, agreements. */
public class AccountJobsTest extends JobTest {

    private static String token() {
        return AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN");
    }

    /** Taps the code button, answers the picture captcha with the given text (null: the right one), submits. */
    private void askCode(TextView codeButton, String captcha) {
        codeButton.performClick();
        DialogAlert d = (DialogAlert) shownDialog();
        ((EditText) d.findViewById(R.id.edit_cap)).setText(captcha != null ? captcha : server.captcha(d.getCAPTIME()));
        d.findViewById(R.id.submit).performClick();
    }

    private SmsLoginActivity loginScreen(String mobile) {
        agreed();
        SmsLoginActivity a = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        a.binding.editUser.setText(mobile);
        waitFor("password check", () -> server.requests().toString().contains("checkUserPasswordStatus"));
        return a;
    }

    private static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- job 15

    @Test
    public void job15SmsLogin() {
        SmsLoginActivity a = loginScreen(MOBILE);
        waitFor("password view (the user has one)", () -> a.binding.editPwd.isShown());
        a.binding.tvPwdLogin.performClick();
        askCode(a.binding.editCode.getTextviewVCode(), null);
        waitToast("验证码已发送");
        a.binding.editCode.setText(ApiServer.lastSmsCode(MOBILE));
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        waitFor("login screen closes", a::isFinishing);
        assertTrue(ShareDataHolder.getInstance().isLogin());
        assertEquals(MOBILE, ShareDataHolder.getInstance().getUserData().getMobile());
        assertTrue(server.loggedIn(MOBILE));
        assertFalse(token().isEmpty());
    }

    // ---------------------------------------------------------------- job 16

    @Test
    public void job16PasswordLogin() {
        SmsLoginActivity a = loginScreen(MOBILE);
        waitFor("password view", () -> a.binding.editPwd.isShown());
        a.binding.editPwd.setText("abc12345");
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        waitFor("login screen closes", a::isFinishing);
        assertTrue(ShareDataHolder.getInstance().isLogin());
        assertTrue(server.loggedIn(MOBILE));
    }

    // ---------------------------------------------------------------- job 17

    @Test
    public void job17SetPasswordAfterFirstSmsLogin() {
        String mobile = "13900139000";
        SmsLoginActivity a = loginScreen(mobile);
        askCode(a.binding.editCode.getTextviewVCode(), null);
        waitFor("sms", () -> ApiServer.lastSmsCode(mobile) != null);
        a.binding.editCode.setText(ApiServer.lastSmsCode(mobile));
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        waitFor("set-password screen", a::isFinishing);
        UserPasswordActivity p = next(a, UserPasswordActivity.class);
        p.binding.pwd.setText("newpass1");
        p.binding.checkPwd.setText("newpass1");
        p.binding.tvSub.performClick();
        waitFor("password set", p::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass1", server.password(mobile));
        assertTrue(ShareDataHolder.getInstance().isLogin());
    }
}
