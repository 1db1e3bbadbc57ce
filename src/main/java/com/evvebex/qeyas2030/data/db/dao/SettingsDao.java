package com.evvebex.qeyas2030.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.evvebex.qeyas2030.data.db.entities.SettingsEntity;

import java.util.List;

@Dao
public interface SettingsDao {

    // Every launch stores the whole list again, so rows with the same key are replaced.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<SettingsEntity> settings);

    @Query("SELECT * FROM settings WHERE `key` = :key LIMIT 1")
    SettingsEntity getSettingByKey(String key);

    @Query("SELECT COUNT(*) FROM settings")
    int getSettingsCount();
}
