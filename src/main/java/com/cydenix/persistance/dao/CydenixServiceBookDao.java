package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.cydenix.persistance.entities.CydenixServiceBookItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface CydenixServiceBookDao {
    /**
     * Emits again whenever the table changes.
     */
    @Query("SELECT * FROM official_service_book WHERE vehicleId=:vehicleId")
    Flow<List<CydenixServiceBookItem>> getRepairsForVehicle(int vehicleId);

    /**
     * A repair already stored for the vehicle (same mileage, type and date) is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServiceBookItem(CydenixServiceBookItem item);
}
