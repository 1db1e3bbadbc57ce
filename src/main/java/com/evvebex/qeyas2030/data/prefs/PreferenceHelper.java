package com.evvebex.qeyas2030.data.prefs;

/**
 * Typed reads and writes of the user's cached values, by key.
 */
public interface PreferenceHelper {

    void cashBoolean(String key, boolean val);

    void cashInt(String key, int val);

    void cashFloat(String key, float val);

    void cashString(String key, String val);

    boolean getBoolean(String key, boolean defVal);

    int getInt(String key, int defVal);

    float getFloat(String key, float defVal);

    String getString(String key, String defVal);

    void clearSharedPreferences();
}
