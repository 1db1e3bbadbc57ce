/*
 * Keeps one lazily built Room database over the settings table and exposes its DAO, and every
 * caller of getsInstance shares that instance.
 */
package com.evvebex.qeyas2030.data.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.evvebex.qeyas2030.data.db.dao.SettingsDao;
import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;

/**
 * The app's one database. Presenters query it on the main thread, so that is allowed.
 */
@Database(entities = {SettingsEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase sInstance;

    // synchronized so that two threads calling at the same time cannot build two databases; the
    // application context keeps the singleton from holding an activity.
    public static synchronized AppDatabase getsInstance(Context context) {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "qeyas.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return sInstance;
    }

    public abstract SettingsDao settingsDao();
}
