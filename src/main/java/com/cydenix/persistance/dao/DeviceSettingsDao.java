/*
 * Room access to the device_settings table, where rows belong to contract numbers: a row is stored
 * with replace on conflict, removed by entity or by contract number, and read for one contract or
 * all at once.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.DeviceSettings;

import java.util.List;

@Dao
public interface DeviceSettingsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertDeviceSettings(DeviceSettings deviceSettings);

    @Delete
    int deleteDeviceSettings(DeviceSettings deviceSettings);

    /**
     * Returns how many rows were removed, so 0 means no settings were stored for that contract.
     */
    @Query("DELETE FROM device_settings WHERE contractNumber=:contractNo")
    int deleteDeviceSettings(int contractNo);

    @Query("SELECT * FROM device_settings WHERE contractNumber=:contractNo LIMIT 1")
    DeviceSettings getDeviceSettingsByContractNumber(int contractNo);

    @Query("SELECT * FROM device_settings")
    List<DeviceSettings> getAllDeviceSettings();
}
