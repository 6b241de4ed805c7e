/*
 * Robolectric tests that drive the account screens through their bindings against a local
 * ApiServer. Each test then checks three places: the app's stored state (the TOKEN preference and
 * ShareDataHolder), the server's records (users, passwords, logins and its request log) and the
 * toasts or dialogs shown. Helpers prepare shared states: loggedIn plants the seed user's login as
 * the app stores one, loginScreen waits for the password-status check, and askCode answers the
 * picture captcha that comes before each SMS code. Network failures come from server.stop or
 * cutAfter, and the tests check that loading dialogs close.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.UserInfoResults;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.net.Api;
import com.dalritec.jkb.main.ui.main.BindPhoneActivity;
import com.dalritec.jkb.main.ui.main.CloseAccountActivity;
import com.dalritec.jkb.main.ui.main.RePwdActivity;
import com.dalritec.jkb.main.ui.main.RealActivity;
import com.dalritec.jkb.main.ui.main.SettingActivity;
import com.dalritec.jkb.main.ui.main.SmsLoginActivity;
import com.dalritec.jkb.main.ui.main.UserPasswordActivity;
import com.dalritec.jkb.main.ui.main.WebViewActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.main.widget.DialogAlert;
import com.dalritec.jkb.server.ApiServer;
import com.droidlover.xdroidmvp.net.XApi;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The account jobs: log in (SMS code, password), passwords, log out, close the account, phone, real name, update, agreements. */
public class AccountJobsTest extends JobTest {

    /**
     * The same preference key the app stores the login token under; tests use it to check that the
     * token is set or cleared.
     */
    private static String token() {
        return AppSetting.Initial(App.getContext()).getStringPreferences("TOKEN");
    }

    /** Taps the code button, reads the picture captcha once shown and answers it (null: rightly), submits. */
    private void askCode(TextView codeButton, String captcha) {
        codeButton.performClick();
        // The captcha dialog opens on the tap; its CAPTIME links the image request to the answer
        // the server expects.
        DialogAlert d = (DialogAlert) shownDialog();
        // Waits until the server has served that image, so server.captcha has an answer to return
        // for this CAPTIME.
        waitFor("captcha image", () -> server.requests().contains("GET /sys/code/" + d.getCAPTIME()));
        ((EditText) d.findViewById(R.id.edit_cap)).setText(captcha != null ? captcha : server.captcha(d.getCAPTIME()));
        // A wrong answer such as "x" lets the tests check that no SMS code is sent.
        d.findViewById(R.id.submit).performClick();
    }

    /** Logged in as the seed user, stored as the app's login stores it. */
    private void loggedIn() {
        agreed();
        // server.login creates a live login on the server, so later requests carrying this token
        // are accepted.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        // The profile is parsed from the server's own JSON record for the user, so client and
        // server agree from the start.
        ShareDataHolder.getInstance().setUserInfo(new Gson().fromJson(server.user(MOBILE), UserInfoResults.DataDTO.class));
        ShareDataHolder.getInstance().setLogin(true);
    }

    private static <T extends Activity> T open(Class<T> type) {
        // setup() runs create, start and resume, so the screen's start-up code runs before the
        // test acts on it.
        return Robolectric.buildActivity(type).setup().get();
    }

    private SmsLoginActivity loginScreen(String mobile) {
        agreed();
        SmsLoginActivity a = Robolectric.buildActivity(SmsLoginActivity.class).setup().get();
        a.binding.editUser.setText(mobile);
        // Typing the number triggers the check for whether the user has a password; the screen
        // then chooses password or code mode, so tests wait for that before acting.
        waitFor("password check", () -> server.requests().toString().contains("checkUserPasswordStatus"));
        return a;
    }

    /** The shown hint dialog has this message; it is closed. */
    private static void hint(String msg) {
        assertTrue(msg, shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), msg));
        // The dialog is closed so that the next shownDialog() call cannot find it again.
        shownDialog().findViewById(R.id.submit).performClick();
    }

    private static void waitToast(String text) {
        // Waits for the latest toast, because replies arrive asynchronously.
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- job 15

    @Test
    public void job15SmsLogin() {
        SmsLoginActivity a = loginScreen(MOBILE);
        // The seed user has a password, so the screen opens in password mode; the next tap
        // switches it to code login.
        waitFor("password view (the user has one)", () -> a.binding.editPwd.isShown());
        a.binding.tvPwdLogin.performClick();
        askCode(a.binding.editCode.getTextviewVCode(), null);
        waitToast("验证码已发送");
        // The code the server recorded as sent to this number.
        a.binding.editCode.setText(ApiServer.lastSmsCode(MOBILE));
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        // The login screen finishing is the sign that the login went through.
        waitFor("login screen closes", a::isFinishing);
        assertTrue(ShareDataHolder.getInstance().isLogin());
        assertEquals(MOBILE, ShareDataHolder.getInstance().getUserData().getMobile());
        assertTrue(server.loggedIn(MOBILE));
        // The stored token is not empty after the login.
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
        // The request log holds request lines, so this checks that the password travels only in
        // the body.
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("abc12345"))); // not in a URL
    }

    // ---------------------------------------------------------------- job 17

    @Test
    public void job17SetPasswordAfterFirstSmsLogin() {
        // A number with no account: the SMS login creates the user, and the reply's setPassword
        // flag leads on to the set-password screen.
        String mobile = "13900139000";
        SmsLoginActivity a = loginScreen(mobile);
        askCode(a.binding.editCode.getTextviewVCode(), null);
        waitFor("sms", () -> ApiServer.lastSmsCode(mobile) != null);
        a.binding.editCode.setText(ApiServer.lastSmsCode(mobile));
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        waitFor("set-password screen", a::isFinishing);
        // The activity started by the login screen, taken as the set-password screen.
        UserPasswordActivity p = next(a, UserPasswordActivity.class);
        p.binding.pwd.setText("newpass1");
        p.binding.checkPwd.setText("newpass1");
        p.binding.tvSub.performClick();
        waitFor("password set", p::isFinishing);
        assertEquals("密码设置成功", ShadowToast.getTextOfLatestToast());
        // The server now stores the new password, while the check below keeps it out of every
        // request line.
        assertEquals("newpass1", server.password(mobile));
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("newpass1")));
        assertTrue(ShareDataHolder.getInstance().isLogin());
    }

    // ---------------------------------------------------------------- job 18

    @Test
    public void job18ResetPasswordBySms() {
        // No login here: resetting a password needs only the number and an SMS code.
        agreed();
        RePwdActivity a = open(RePwdActivity.class);
        a.binding.editUser.setText(MOBILE);
        askCode(a.binding.editVcode.getTextviewVCode(), null);
        waitFor("sms", () -> ApiServer.lastSmsCode(MOBILE) != null);
        a.binding.editVcode.setText(ApiServer.lastSmsCode(MOBILE));
        a.binding.newPwd.setText("reset777");
        a.binding.tvSub.performClick();
        waitFor("reset", a::isFinishing);
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("reset777", server.password(MOBILE));
        assertTrue(server.requests().stream().noneMatch(r -> r.contains("reset777")));
    }

    // ---------------------------------------------------------------- job 19

    @Test
    public void job19Logout() {
        loggedIn();
        SettingActivity a = open(SettingActivity.class);
        a.binding.tvLogout.performClick();
        shownDialog().findViewById(R.id.cancel).performClick(); // labelled "submit" (the labels are crossed)
        waitFor("settings close", a::isFinishing);
        assertFalse(ShareDataHolder.getInstance().isLogin());
        // Logout may leave the token null or empty; both count as cleared.
        assertTrue(token() == null || token().isEmpty());
        assertFalse(server.loggedIn(MOBILE));
    }

    // ---------------------------------------------------------------- job 20

    @Test
    public void job20CloseAccount() {
        loggedIn();
        CloseAccountActivity a = open(CloseAccountActivity.class);
        a.binding.rbAgree.setChecked(true);
        a.binding.tvSub.performClick();
        shownDialog().findViewById(R.id.cancel).performClick();
        waitFor("closed", a::isFinishing);
        assertFalse(ShareDataHolder.getInstance().isLogin());
        // Closing the account removes the user's record on the server.
        assertNull(server.user(MOBILE));
    }

    // ---------------------------------------------------------------- job 27

    @Test
    public void job27BindPhone() {
        loggedIn();
        String mobile = "13700137000";
        BindPhoneActivity a = open(BindPhoneActivity.class);
        a.binding.etPhone.setText(mobile);
        askCode(a.binding.etCaptcha.getTextviewVCode(), null);
        waitFor("sms", () -> ApiServer.lastSmsCode(mobile) != null);
        a.binding.etCaptcha.setText(ApiServer.lastSmsCode(mobile));
        a.binding.btnNext.performClick();
        waitFor("bound", a::isFinishing);
        assertEquals("手机号绑定成功", ShadowToast.getTextOfLatestToast());
        // Binding moves the record to the new number: the old number has no user any more.
        assertNull(server.user(MOBILE));
        assertEquals(mobile, server.user(mobile).get("mobile").getAsString());
    }

    // ---------------------------------------------------------------- job 28

    @Test
    public void job28RealName() {
        loggedIn();
        RealActivity a = open(RealActivity.class);
        a.binding.tvName.setText("张三");
        a.binding.tvCardid.setText("11010519491231002X");
        a.binding.btnAgree.performClick();
        waitFor("verified", a::isFinishing);
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", a.binding.tvName.getText().toString());
        // The server marks the user as verified, and the app keeps the ID number in its user data.
        assertEquals(1, server.user(MOBILE).get("realStatus").getAsInt());
        assertEquals("11010519491231002X", ShareDataHolder.getInstance().getUserData().getIdCard());
    }

    // ---------------------------------------------------------------- job 2

    /** Update now → download → install: the submit button shows the state; the installer gets the APK. */
    private static void updateThroughDialog(Activity a) {
        DialogAlert d = (DialogAlert) shownDialog();
        // The dialog names the offered version before any button is pressed.
        assertTrue(shows(d.getWindow().getDecorView(), "9.9.9"));
        d.findViewById(R.id.submit).performClick();
        // The first submit starts the download; the submit label then shows the finished state.
        waitFor("download", () -> d.getSubmit_text().contains("下载完成"));
        d.findViewById(R.id.submit).performClick();
        // The second submit hands the downloaded file to the installer as an ACTION_VIEW of the
        // APK type.
        Intent install = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void job2UpdateFromSplashAndSettings() {
        agreed();
        SettingActivity s = open(SettingActivity.class);
        // A version code above the app's own, so the check offers an update.
        server.setLatestVersion(99, "9.9.9", false);
        s.binding.tvVersion.performClick();
        waitFor("update dialog", () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), "9.9.9"));
        shownDialog().findViewById(R.id.cancel).performClick();
        // The server then offers no update: its own hint, not the cancelled update dialog.
        server.setLatestVersion(1, "1.0.0", false);
        s.binding.tvVersion.performClick();
        // The "no update" reply shows a DialogAlert, which the hint call below checks by its text.
        waitFor("no update", () -> shownDialog() instanceof DialogAlert);
        hint("当前已是最新版本");
        server.setLatestVersion(99, "9.9.9", false);
        s.binding.tvVersion.performClick();
        waitFor("update dialog", () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), "9.9.9"));
        // Android 13 and newer grant no storage permission: Settings downloads without it.
        updateThroughDialog(s);

        // The welcome screen's update path is run here with the storage permission granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WelcomeActivity w = open(WelcomeActivity.class);
        waitFor("update dialog", () -> shownDialog() != null && shows(shownDialog().getWindow().getDecorView(), "9.9.9"));
        // The welcome screen offers a cancel button for this update.
        assertTrue("an optional update can be skipped", shownDialog().findViewById(R.id.cancel).isShown());
        updateThroughDialog(w);
    }

    // ---------------------------------------------------------------- job 3

    /** Both links of an agreement line open the server's page in the web screen. */
    private static void agreementLinks(Activity a, TextView line) {
        Spanned text = (Spanned) line.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links, in text order: the user agreement first, then the privacy policy.
        assertEquals(2, links.length);
        String[] pages = {"protocol", "privatePolicy"};
        for (int i = 0; i < 2; i++) {
            assertEquals("《" + (i == 0 ? "用户协议" : "隐私政策") + "》", text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            links[i].onClick(line);
            Intent web = shadowOf(a).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
            String url = web.getStringExtra("URL");
            // Each URL sits under the server's agreement path and ends with that link's page name.
            assertTrue(url, url.startsWith(ApiServer.get().baseUrl() + "agreement/app/detail/") && url.endsWith("/" + pages[i]));
        }
    }

    @Test
    public void job3ReadAgreementsFromPrivacyDialogLoginAndRealName() {
        // Before agreed() the welcome screen shows the privacy dialog, whose text carries the same
        // two links.
        WelcomeActivity w = open(WelcomeActivity.class);
        waitFor("privacy dialog", () -> shownDialog() != null);
        agreementLinks(w, shownDialog().findViewById(R.id.context));
        // Agreeing first keeps the privacy dialog from covering the later screens.
        agreed();
        SmsLoginActivity a = open(SmsLoginActivity.class);
        agreementLinks(a, a.binding.tvAgree);
        RealActivity r = open(RealActivity.class);
        agreementLinks(r, r.binding.tvAgree);
    }

    // ---------------------------------------------------------------- without network

    private static void loadingEnds() {
        // Passes once no dialog is shown, so a loading dialog left open makes the test fail.
        waitFor("loading ends", () -> shownDialog() == null);
    }

    @Test
    public void failedRequestsEndTheirLoading() {
        loggedIn();
        // The login is planted before the server stops, so the screens that need a login still
        // open.
        server.stop();
        SmsLoginActivity l = open(SmsLoginActivity.class);
        l.binding.editUser.setText(MOBILE);
        loadingEnds();

        BindPhoneActivity b = open(BindPhoneActivity.class);
        b.binding.etPhone.setText("13700137000");
        b.binding.etCaptcha.getTextviewVCode().performClick();
        ((EditText) shownDialog().findViewById(R.id.edit_cap)).setText("x");
        shownDialog().findViewById(R.id.submit).performClick();
        loadingEnds();
        b.binding.etCaptcha.setText("123456");
        b.binding.btnNext.performClick();
        loadingEnds();

        CloseAccountActivity c = open(CloseAccountActivity.class);
        c.binding.rbAgree.setChecked(true);
        c.binding.tvSub.performClick();
        shownDialog().findViewById(R.id.cancel).performClick();
        loadingEnds();
        // A failed close request leaves the screen open.
        assertFalse(c.isFinishing());

        SettingActivity s = open(SettingActivity.class);
        s.binding.tvLogout.performClick();
        shownDialog().findViewById(R.id.cancel).performClick();
        loadingEnds();
    }

    /** The network goes after the first reply of a chain: the login, set-password and logout screens end their loading. */
    @Test
    public void chainsEndWhenTheNetworkGoesMidway() throws InterruptedException {
        SmsLoginActivity a = loginScreen(MOBILE);
        waitFor("password view", () -> a.binding.editPwd.isShown());
        a.binding.editPwd.setText("abc12345");
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        // The named request is answered and the network is cut after it, so the next request in
        // the chain fails.
        cutAfter("loginByPassword");
        loadingEnds();
        // The failure is reported by a toast, and no login is stored.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("失败："));
        assertFalse(ShareDataHolder.getInstance().isLogin());

        // A fresh server, because the cut left the old one unreachable.
        server = ApiServer.start();
        UserPasswordActivity p = Robolectric.buildActivity(UserPasswordActivity.class,
                new Intent().putExtra("TOKEN", server.login(MOBILE))).setup().get();
        p.binding.pwd.setText("newpass1");
        p.binding.checkPwd.setText("newpass1");
        // Counts toasts first, so any new message counts, whatever its text.
        int toasts = ShadowToast.shownToastCount();
        p.binding.tvSub.performClick();
        cutAfter("alter/userInfo");
        waitFor("message", () -> ShadowToast.shownToastCount() > toasts);
        assertFalse(p.isFinishing());

        server = ApiServer.start();
        loggedIn();
        SettingActivity s = open(SettingActivity.class);
        s.binding.tvLogout.performClick();
        shownDialog().findViewById(R.id.cancel).performClick();
        cutAfter("logout");
        // Logout still closes settings and clears the login when the request after the logout
        // fails.
        waitFor("settings close", s::isFinishing);
        loadingEnds();
        assertFalse(ShareDataHolder.getInstance().isLogin());
    }

    // ---------------------------------------------------------------- error paths

    @Test
    public void smsLoginChecksWrongCaptchaAndWrongCode() {
        String mobile = "13900139001";
        SmsLoginActivity a = loginScreen(mobile);
        // The checks come in order: empty fields, no code requested yet, a short number stopped
        // before the captcha, a wrong captcha, the agreement, and finally a wrong code.
        a.binding.tvLogin.performClick();
        hint("手机号和验证码不能为空");
        a.binding.editCode.setText("123456");
        a.binding.tvLogin.performClick();
        hint("请先获取验证码");
        a.binding.editUser.setText("1390013");
        a.binding.editCode.getTextviewVCode().performClick();
        hint("请输入手机号");

        a.binding.editUser.setText(mobile);
        askCode(a.binding.editCode.getTextviewVCode(), "x");
        waitToast("验证码发送失败：");
        // A wrong captcha sends no SMS code at all.
        assertNull(ApiServer.lastSmsCode(mobile));
        askCode(a.binding.editCode.getTextviewVCode(), null);
        waitToast("验证码已发送");
        a.binding.tvLogin.performClick();
        hint("请先阅读并同意《用户协议》和《隐私政策》");
        a.binding.rbAgree.setChecked(true);
        a.binding.tvLogin.performClick();
        waitToast("验证码错误");
        assertFalse(a.isFinishing());
        assertFalse(ShareDataHolder.getInstance().isLogin());
        // The failed login creates no account for the new number.
        assertNull(server.user(mobile));
    }

    @Test
    public void passwordLoginChecksAndWrongPassword() {
        SmsLoginActivity a = loginScreen(MOBILE);
        waitFor("password view", () -> a.binding.editPwd.isShown());
        a.binding.tvLogin.performClick();
        hint("账号和密码不能为空");
        a.binding.editPwd.setText("wrong999");
        a.binding.tvLogin.performClick();
        shownDialog().findViewById(R.id.submit).performClick(); // the privacy dialog's "agree" ticks the box
        assertTrue(a.binding.rbAgree.isChecked());
        a.binding.tvLogin.performClick();
        waitToast("账号或密码错误");
        assertFalse(a.isFinishing());
        assertFalse(ShareDataHolder.getInstance().isLogin());
        assertFalse(server.loggedIn(MOBILE));
    }

    /** A reply of code 401 (the login expired on the server) logs the app out: token and user are cleared; a 200 reply that is no JSON object passes as it came. */
    @Test
    public void expiredTokenLogsOut() throws Exception {
        loggedIn();
        server.reset(); // the server forgets every login
        RealActivity a = open(RealActivity.class);
        a.binding.tvName.setText("张三");
        a.binding.tvCardid.setText("11010519491231002X");
        a.binding.btnAgree.performClick();
        waitToast("登录已过期，请重新登录");
        assertFalse(ShareDataHolder.getInstance().isLogin());
        // The token is cleared to an empty string, not removed.
        assertEquals("", token());
        // The rejected request did not change the server's record.
        assertEquals(0, server.user(MOBILE).get("realStatus").getAsInt());

        // The app's own call factory, so any handling the app adds to replies applies here as
        // well.
        okhttp3.Call.Factory client = XApi.getInstance().getRetrofit(Api.getApiBaseUrl(), true).callFactory();
        try (okhttp3.Response page = client.newCall(new okhttp3.Request.Builder().url(server.baseUrl() + "h5/task").build()).execute()) {
            assertTrue(page.body().string().contains("<html>"));
        }
    }

    @Test
    public void formChecksOfResetSetPasswordBindAndRealName() {
        loggedIn();
        RePwdActivity r = open(RePwdActivity.class);
        assertEquals(MOBILE, r.binding.editUser.getText().toString()); // logged in: the own number, locked
        r.binding.tvSub.performClick();
        hint("手机号和验证码不能为空");
        r.binding.editVcode.setText("123456");
        r.binding.tvSub.performClick();
        // The reset form checks the code, then the new password, then that a code was requested.
        hint("请输入新密码");
        r.binding.newPwd.setText("reset777");
        r.binding.tvSub.performClick();
        hint("请先获取验证码");

        UserPasswordActivity p = Robolectric.buildActivity(UserPasswordActivity.class,
                new Intent().putExtra("TOKEN", server.login(MOBILE))).setup().get();
        p.binding.tvSub.performClick();
        // This screen reports its form errors by toast, not by a dialog.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        p.binding.pwd.setText("newpass1");
        p.binding.checkPwd.setText("newpass2");
        p.binding.tvSub.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        BindPhoneActivity b = open(BindPhoneActivity.class);
        // Ten digits starting with 2, refused before any captcha is shown.
        b.binding.etPhone.setText("2370013700");
        b.binding.etCaptcha.getTextviewVCode().performClick();
        hint("请输入正确的手机号");
        b.binding.btnNext.performClick();
        hint("手机号和验证码不能为空");

        RealActivity n = open(RealActivity.class);
        n.binding.tvCardid.setText("11010519491231002X");
        n.binding.btnAgree.performClick();
        assertEquals("请输入姓名和身份证号", ShadowToast.getTextOfLatestToast());
        n.binding.tvName.setText("张三");
        n.binding.tvCardid.setText("123");
        n.binding.btnAgree.performClick();
        // Waited for, since this check may only come back after a request.
        waitToast("身份证号码格式错误");
        assertFalse(n.isFinishing());
        // None of the failed attempts above changed the seed user's password.
        assertEquals("abc12345", server.password(MOBILE));
    }
}
