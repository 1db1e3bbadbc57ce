/*
 * Stores small user settings in the private SharedPreferences file user_prefs behind the
 * PreferenceHelper interface, held in a process-wide singleton. getInstance must run before any
 * other method, since it opens the file. Writes use apply, so they update memory at once and reach
 * disk in the background.
 */
package com.evvebex.qeyas2030.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferenceHelper
        implements PreferenceHelper {

    private static AppPreferenceHelper AppPrefsInstance;
    private static SharedPreferences mSharedPreferences;

    private AppPreferenceHelper() {
    }

    /**
     * Only the first call opens the file, and contexts passed later are ignored. The application
     * context is used so that the singleton does not hold on to an Activity.
     */
    public static PreferenceHelper getInstance(Context context) {
        if (AppPrefsInstance == null) {
            AppPrefsInstance = new AppPreferenceHelper();
            mSharedPreferences = context.getApplicationContext().getSharedPreferences("user_prefs",
                    Context.MODE_PRIVATE);
        }
        return AppPrefsInstance;
    }

    @Override
    public void cashBoolean(String key, boolean val) {
        mSharedPreferences.edit().putBoolean(key, val).apply();
    }

    @Override
    public void cashInt(String key, int val) {
        mSharedPreferences.edit().putInt(key, val).apply();
    }

    @Override
    public void cashFloat(String key, float val) {
        mSharedPreferences.edit().putFloat(key, val).apply();
    }

    @Override
    public void cashString(String key, String val) {
        mSharedPreferences.edit().putString(key, val).apply();
    }

    @Override
    public boolean getBoolean(String key, boolean defVal) {
        return mSharedPreferences.getBoolean(key, defVal);
    }

    @Override
    public int getInt(String key, int defVal) {
        return mSharedPreferences.getInt(key, defVal);
    }

    @Override
    public float getFloat(String key, float defVal) {
        return mSharedPreferences.getFloat(key, defVal);
    }

    @Override
    public String getString(String key, String defVal) {
        return mSharedPreferences.getString(key, defVal);
    }

    @Override
    public void clearSharedPreferences() {
        // Removes every key in user_prefs, including the stored user id and messaging token.
        mSharedPreferences.edit().clear().apply();
    }
}
