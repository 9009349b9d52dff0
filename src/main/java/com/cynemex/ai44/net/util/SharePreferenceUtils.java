/*
 * Reads and writes one private preferences file, choosing the typed getter or putter from the
 * runtime class of the value passed.
 */
package com.cynemex.ai44.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.cynemex.ai44.MyApplication;

/**
 * The app's key-value settings. get answers with the type of its default value.
 */
public final class SharePreferenceUtils {
    private SharePreferenceUtils() {
    }

    private static SharedPreferences prefs() {
        return MyApplication.getInstance().getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public static Object get(String key, Object defaultValue) {
        SharedPreferences p = prefs();
        // get("k", 0L) reads a long; if the stored value has another type, SharedPreferences
        // throws ClassCastException.
        if (defaultValue instanceof Boolean) return p.getBoolean(key, (Boolean) defaultValue);
        if (defaultValue instanceof Integer) return p.getInt(key, (Integer) defaultValue);
        if (defaultValue instanceof Long) return p.getLong(key, (Long) defaultValue);
        if (defaultValue instanceof Float) return p.getFloat(key, (Float) defaultValue);
        // Any other default, such as a String, Double or null, reads the value as a string.
        return p.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor e = prefs().edit();
        if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : value.toString());
        // apply updates memory at once and writes to disk in the background.
        e.apply();
    }
}
