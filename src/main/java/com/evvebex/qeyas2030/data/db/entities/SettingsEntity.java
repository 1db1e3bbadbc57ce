package com.evvebex.qeyas2030.data.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One application setting, as the backend sends it from get_settings and as it is stored.
 */
@Entity(tableName = "settings")
public class SettingsEntity {

    @PrimaryKey
    @NonNull
    private String key = "";
    private String value;

    @NonNull
    public String getKey() {
        return key;
    }

    public void setKey(@NonNull String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
