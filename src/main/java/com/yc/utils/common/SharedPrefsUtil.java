/*
 * Static helpers over one SharedPreferences file named after the package with the suffix
 * _preferences; each preference call looks the file up again through the given context. Writes go
 * through apply, so later reads in the same process see them at once while the disk write follows
 * asynchronously. The last helper works on a Bundle, not on the preferences.
 */
package com.yc.utils.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;

/**
 * Reads and writes values in the application's default preferences file.
 */
public class SharedPrefsUtil {

    public static SharedPreferences getPreferences(Context context) {
        // For a package a.b the file is a.b_preferences; MODE_PRIVATE keeps it readable only by
        // this app.
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static boolean contains(Context context, String key) {
        return getPreferences(context).contains(key);
    }

    public static void deleteKey(Context context, String key) {
        // Removing an absent key is no error; apply returns before the change reaches disk.
        getPreferences(context).edit().remove(key).apply();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    /**
     * A null value removes the key.
     */
    public static void setString(Context context, String key, String value) {
        // The in-memory value changes at once; a process death before the queued write can lose
        // it.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static void setInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getPreferences(context).getLong(key, defaultValue);
    }

    public static void setLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    /**
     * Puts the parcelable into the bundle and returns the same bundle.
     */
    public static Bundle addParcebleIntoBundle(Bundle bundle, String key, Parcelable parcelable) {
        bundle.putParcelable(key, parcelable);
        return bundle;
    }
}
