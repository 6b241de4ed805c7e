/*
 * Drives WelcomeActivity through four start paths: agreeing to the privacy dialog, declining it, a
 * stored login with the server stopped, and a server seed without the splash slot. The tests build
 * the activity with Robolectric and poll with waitFor until the expected dialog, started activity
 * or toast appears. They then check the flags kept through AppSetting and the views found on
 * screen. The preferences and the server come from the same app context and JobTest fields in
 * every test.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/** Job 1: the cold start, through the privacy dialog and the task chain to the main screen. */
public class StartTest extends JobTest {

    @Test
    public void agreeRunsTheTaskChainToTheTabsOfTheServersMenu() {
        AppSetting.Initial(App.getContext()).setBooleanPreferences("ad_mode", true); // an earlier start had no task data
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("privacy dialog", () -> shownDialog() != null);
        Dialog privacy = shownDialog();
        assertTrue(shows(privacy.getWindow().getDecorView(), "同意"));

        // The submit button is the agree choice. The steps after it do not finish within the
        // click, so the test waits for the next activity to be started rather than checking at
        // once.
        privacy.findViewById(R.id.submit).performClick();
        waitFor("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        assertTrue(AppSetting.Initial(App.getContext()).getBooleanPreferences("agree"));
        assertEquals(100, welcome.binding.progressBar.getProgress());
        // ad_mode was set true before the start, so false here shows the task chain cleared it
        // itself.
        assertFalse(AppSetting.Initial(App.getContext()).getBooleanPreferences("ad_mode"));

        MainActivity main = next(welcome, MainActivity.class);
        // The tabs may appear only after MainActivity is set up, so the test waits for the last
        // label before checking all four.
        waitFor("tabs", () -> find(main.getWindow().getDecorView(), "我的") != null);
        for (String tab : new String[]{"首页", "课程", "任务", "我的"}) {
            assertNotNull("tab " + tab, find(main.getWindow().getDecorView(), tab));
        }
    }

    /** Without network a stored login's failed user info still leads on to the config, whose failure ends the start with its message. */
    @Test
    public void withoutNetworkTheStartEndsWithItsMessage() {
        agreed();
        // server.login issues the token while the server still runs; stopping it afterwards makes
        // the start's requests fail against a stored login.
        AppSetting.Initial(App.getContext()).setStringPreferences("TOKEN", server.login(MOBILE));
        server.stop();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        waitFor("message", () -> "获取关键配置文件失败，请检查网络之后尝试重新启动应用".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutASplashSlotTheStartGoesToTheMainScreen() throws IOException {
        Path seed = Files.createTempFile("seed", ".json");
        // The regex drops each whole line containing "ad_splash" with its newline, so the entry
        // must sit on lines of its own to be removed cleanly.
        Files.writeString(seed, Files.readString(Paths.get("stubs/server/seed.json")).replaceAll(".*\"ad_splash\".*\n", ""));
        System.setProperty("jkb.server.seed", seed.toString());
        server.reset();
        // Cleared at once so the trimmed seed path is not left set for later tests.
        System.clearProperty("jkb.server.seed");
        assertTrue(AppSetting.Initial(App.getContext()).getBooleanPreferences("ad_init"));
        startMain();
    }

    @Test
    public void disagreeClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("privacy dialog", () -> shownDialog() != null);
        // The decline button; the checks follow the click with no wait, so the activity must
        // finish within the click itself.
        shownDialog().findViewById(R.id.cancel).performClick();
        assertTrue(welcome.isFinishing());
        assertTrue(!AppSetting.Initial(App.getContext()).getBooleanPreferences("agree"));
    }
}
