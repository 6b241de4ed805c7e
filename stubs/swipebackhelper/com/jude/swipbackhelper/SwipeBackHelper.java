/*
 * Working replacement of the SwipeBackHelper library (com.jude.swipbackhelper, served by no registry),
 * written from the app's callers. The app never turns swipe-back on (BaseActivity.isSwipe() is false), so
 * no edge-swipe gesture is implemented here: a page takes the settings and the listener and leaves the
 * activity as it is.
 */
package com.jude.swipbackhelper;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Keeps one SwipeBackPage per activity, from onCreate to onDestroy. */
public class SwipeBackHelper {

    private static final Map<Activity, SwipeBackPage> pages = new HashMap<>();

    public static void onCreate(Activity activity) {
        pages.put(activity, new SwipeBackPage());
    }

    public static void onPostCreate(Activity activity) {
    }

    public static SwipeBackPage getCurrentPage(Activity activity) {
        return pages.get(activity);
    }

    public static void onDestroy(Activity activity) {
        pages.remove(activity);
    }
}
