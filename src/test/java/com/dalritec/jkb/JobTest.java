package com.dalritec.jkb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.dalritec.jkb.main.App;
import com.dalritec.jkb.main.kit.AppSetting;
import com.dalritec.jkb.main.model.holder.AdHolder;
import com.dalritec.jkb.main.model.holder.ShareDataHolder;
import com.dalritec.jkb.main.ui.main.MainActivity;
import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.server.ApiServer;
import com.droidlover.xdroidmvp.kit.Kits;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Base of the job tests: the server stand-in in this JVM, reset for each test, and helpers that drive the app. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    protected static final String MOBILE = "13800138000";
    protected ApiServer server;

    @Before
    public void startServer() {
        server = ApiServer.start();
        server.reset();
    }

    /** The next test is a new process for the app: its singletons start empty, before its App.onCreate. */
    @After
    public void endProcess() throws ReflectiveOperationException, InterruptedException {
        // Layout passes, and replies still on the way from the network threads, run while this test's application is there.
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        for (Class<?> c : new Class<?>[]{AppSetting.class, ShareDataHolder.class, AdHolder.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // FileProvider keeps the roots of the last process's folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** Runs the main looper (and its clock) until the condition holds, while replies arrive from the network threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what + "; server saw " + ApiServer.get().requests());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** With the app's looper standing still, waits for the server to answer the request to path, then cuts the network. */
    protected void cutAfter(String path) throws InterruptedException {
        for (int i = 0; i < 1500 && !server.requests().toString().contains(path); i++) Thread.sleep(10);
        Thread.sleep(500); // the reply waits in the app's queue while the network goes
        server.stop();
    }

    /** The privacy policy was agreed to for this version, as the privacy dialog stores it. */
    protected static void agreed() {
        AppSetting.Initial(App.getContext()).setStringPreferences("version", Kits.Package.getVersionCode(App.getContext()) + "");
        AppSetting.Initial(App.getContext()).setBooleanPreferences("agree", true);
    }

    /** The activity that the given one started last, created and resumed. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A fresh start (privacy agreed before) from the welcome screen to the main screen, once its tabs show. */
    protected static ActivityController<MainActivity> startMain() {
        agreed();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        waitFor("main screen", () -> shadowOf(welcome).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        waitFor("tabs", () -> shows(main.get().getWindow().getDecorView(), "我的"));
        return main;
    }

    /** A fresh start to the Mine tab, where the menu entry with this name is tapped: the screen it opens. */
    protected static <T extends Activity> T fromMineMenu(String entry, Class<T> type) {
        MainActivity main = startMain().get();
        View root = main.getWindow().getDecorView();
        clickUp(find(root, "我的"));
        waitFor("mine menu", () -> shows(root, entry));
        clickUp(find(root, entry));
        return next(main, type);
    }

    /** Clicks the view or the nearest parent that listens for clicks. */
    protected static void clickUp(View v) {
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    protected static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** True when a shown view under root has exactly this text. */
    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    protected static TextView find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
