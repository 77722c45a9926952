/*
 * Stores a list of WorkDay rows, replacing rows with the same key, and reads all working_days rows
 * of one shop.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.WorkDay;

import java.util.List;

@Dao
public interface WorkingDayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDayList(List<WorkDay> workDays);

    @Query("SELECT * FROM working_days WHERE shopId=:shopId")
    List<WorkDay> getShopWorkingDays(int shopId);
}
