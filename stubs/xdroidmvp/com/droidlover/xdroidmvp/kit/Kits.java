/*
 * Stand-in for the XDroidMvp fork (not served by any registry): a working replacement written from the app's
 * callers, with only the members they call.
 */
package com.droidlover.xdroidmvp.kit;

import android.content.Context;
import android.content.pm.PackageManager;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Small helpers, grouped by topic. */
public class Kits {

    public static class Package {
        /** The app's versionCode, or -1 when the package info cannot be read. */
        public static int getVersionCode(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                return -1;
            }
        }

        /** The app's versionName, or null when the package info cannot be read. */
        public static String getVersionName(Context context) {
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static class Empty {
        /** True for null or "". */
        public static boolean check(String str) {
            return str == null || str.isEmpty();
        }
    }

    public static class Date {
        /** True when millis falls on today's date in the default time zone. */
        public static boolean isToday(long millis) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            return format.format(millis).equals(format.format(System.currentTimeMillis()));
        }
    }
}
