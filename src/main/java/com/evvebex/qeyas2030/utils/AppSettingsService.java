/*
 * Static helpers over the settings table. The count and the key lookup read the database directly
 * on the calling thread. loadSetting fetches the whole list from the api and inserts it only when
 * the reply arrives, so callers that need the values must not read them right after it returns.
 */
package com.evvebex.qeyas2030.utils;

import com.evvebex.qeyas2030.data.db.AppDatabase;
import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;
import com.evvebex.qeyas2030.ui.base.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reads the stored settings, and fetches them from the backend into the database.
 */
public class AppSettingsService {

    public static int getSettingsCount(AppDatabase database) {
        return database.settingsDao().getSettingsCount();
    }

    public static SettingsEntity getSetting(AppDatabase database, String key) {
        return database.settingsDao().getSettingByKey(key);
    }

    // Asynchronous: the settings are stored when the response arrives.
    public static void loadSetting(final AppDatabase database) {
        BaseActivity.mBaseApi.getSettings().enqueue(new Callback<List<SettingsEntity>>() {
            @Override
            public void onResponse(Call<List<SettingsEntity>> call, Response<List<SettingsEntity>> response) {
                // A reply without a body stores nothing, and failures are dropped too, so in both
                // cases the table keeps its earlier rows.
                if (response.body() != null)
                    database.settingsDao().insertAll(response.body());
            }

            @Override
            public void onFailure(Call<List<SettingsEntity>> call, Throwable t) {
            }
        });
    }
}
