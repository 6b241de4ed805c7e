/*
 * A process-wide key-value store over the default MMKV instance, created lazily as one shared
 * object. Each typed getter falls back to a fixed default when the key is absent: "" for strings,
 * 0 for ints, false for booleans and 0L for longs. The app must initialise MMKV before the first
 * Initial call, because the constructor opens defaultMMKV.
 */
package com.dalritec.jkb.main.kit;

import android.content.Context;

import com.tencent.mmkv.MMKV;

public class AppSetting {

    /**
     * Assigned once, by the single constructor call that Initial allows.
     */
    private static MMKV mmkv;
    /**
     * volatile, so a thread that sees a non-null instance also sees it fully built; the
     * double-checked locking in Initial relies on this.
     */
    private static volatile AppSetting instance;
    public static AppSetting Initial(Context context) {

        if (instance == null) {
            synchronized (AppSetting.class) {
                if (instance == null) {
                    instance = new AppSetting();
                }
            }
        }
        return instance;
    }

    private AppSetting() {
        mmkv = MMKV.defaultMMKV();
    }

    public void setStringPreferences(String key, String value){
        mmkv.putString(key, value);
    }

    public String getStringPreferences(String key) {
        return mmkv.decodeString(key, "");
    }

    public void setIntPreferences(String key, int value){
        mmkv.putInt(key, value);
    }

    public int getIntPreferences(String key) {
        return mmkv.decodeInt(key, 0);
    }
    public void removePreferences(String key){
        mmkv.remove(key);
    }

    public void setBooleanPreferences(String key, Boolean value){
        mmkv.putBoolean(key, value);
    }

    public Boolean getBooleanPreferences(String key) {
        return mmkv.getBoolean(key, false);
    }
    public long getLongPreferences(String key) {
        return mmkv.decodeLong(key,0L);
    }
    /**
     * Overload for callers that need a default other than 0L, for example -1 to tell "never saved"
     * apart from a stored zero.
     */
    public long getLongPreferences(String key,long defaultValue) {
        return mmkv.decodeLong(key,defaultValue);
    }
    public void setLongPreferences(String key, long value){
        mmkv.putLong(key, value);
    }
}
