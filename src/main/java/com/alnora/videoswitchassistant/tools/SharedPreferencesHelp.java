/*
 * Reads and writes one private preferences file through the application context, committing each
 * write synchronously and returning whether it succeeded.
 */
package com.alnora.videoswitchassistant.tools;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnora.videoswitchassistant.MyApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * SharedPreferences管理类
 */
public class SharedPreferencesHelp {

    /**
     * The context argument is ignored; every call opens the same file through MyApplication's
     * context, so callers may pass any context, even null.
     */
    public static SharedPreferences share(Context context) {
        return MyApplication.getAppContext().getSharedPreferences("SaveSet", Context.MODE_PRIVATE);
    }

    public static boolean setValue(Context context, String key, String value) {
        SharedPreferences.Editor edit = share(context).edit();
        edit.putString(key, value);
        // commit blocks until the write is stored and returns false if it fails.
        return edit.commit();
    }

    public static boolean setIntValue(Context context, String key, int value) {
        SharedPreferences.Editor edit = share(context).edit();
        edit.putInt(key, value);
        return edit.commit();
    }

    public static boolean setValues(Context context, String key, HashSet<String> value) {
        SharedPreferences.Editor edit = share(context).edit();
        edit.putStringSet(key, value);
        return edit.commit();
    }

    public static String getValue(Context context, String key) {
        return  share(context).getString(key, "");//没有该键时返回空字符
    }

    public static Integer getIntValue(Context context, String key) {
        // A missing key and a stored 0 both return 0; the three-argument overload lets callers
        // choose a distinguishable default.
        return  share(context).getInt(key, 0);
    }

    public static Integer getIntValue(Context context, String key, int defValue) {
        return  share(context).getInt(key, defValue);
    }

    public static Set<String> getValues(Context context, String key) {
        // A missing key yields a new empty set rather than null.
        return  share(context).getStringSet(key, new HashSet<String>());
    }
    public static void cleanData(Context context, String key) {
        SharedPreferences preferences = share(context);
        SharedPreferences.Editor editor = preferences.edit();
        // Removal is committed synchronously and its result is discarded.
        editor.remove(key).commit();
    }

    public static String getSetting(Context context, String key) {
        // Missing keys read as the string "5", unlike getValue, which returns an empty string.
        return  share(context).getString(key, "5");
    }
}
