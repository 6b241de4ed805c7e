/*
 * Launches the app to show its first screen, with no assertions. main starts ApiServer on port
 * 18080 and hands the nested Launch class to JUnitCore. It then prints each failure's trace to
 * standard error and exits with 0 only on a successful run. Launch sets up WelcomeActivity and
 * lets queued main-thread work run. It then prints, depth first, the nonempty texts of the
 * activity window and of every dialog still showing.
 */
package com.dalritec.jkb;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritec.jkb.main.ui.main.WelcomeActivity;
import com.dalritec.jkb.server.ApiServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start launcher (not a test): starts the API server stand-in, then the app under Robolectric
 * (Application, then the launcher activity) and prints the visible texts of what shows.
 *   mvn -B -q test-compile exec:exec@start
 */
public class StartApp {
    public static void main(String[] args) {
        ApiServer.start(18080);
        // Running Launch through JUnitCore lets RobolectricTestRunner supply the Android
        // environment that WelcomeActivity needs; calling it straight from main would not.
        Result result = new JUnitCore().run(Launch.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() {
            WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
            // Work the activity posted to the main looper, such as showing a dialog, would not
            // have run yet without this idle.
            ShadowLooper.idleMainLooper();
            System.out.println("Activity: " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("Dialog:");
                    print(dialog.getWindow().getDecorView());
                }
            }
        }

        private static void print(View v) {
            // isShown is false when the view or any ancestor is hidden, so a hidden subtree is
            // skipped whole.
            if (!v.isShown()) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                System.out.println("  " + ((TextView) v).getText());
            }
            if (v instanceof ViewGroup) {
                ViewGroup g = (ViewGroup) v;
                for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i));
            }
        }
    }
}
