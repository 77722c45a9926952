/*
 * Writes and looks up rows of the vehicles table through Room, by id, by vinNumber or all at once;
 * getVehicle wraps the id lookup in LiveData that refreshes when vehicles changes.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.Vehicle;

import java.util.List;

@Dao
public interface VehicleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertVehicle(Vehicle vehicle);

    @Delete
    int deleteVehicle(Vehicle vehicle);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateVehicle(Vehicle vehicle);

    /**
     * Deletes by key alone, so no Vehicle object is needed; returns 0 when no row has this id.
     */
    @Query("DELETE FROM vehicles WHERE id=:vehicleId")
    int deleteVehicle(int vehicleId);

    @Query("SELECT * FROM vehicles WHERE id=:id")
    Vehicle getVehicleById(int id);

    @Query("SELECT * FROM vehicles WHERE id=:id")
    LiveData<Vehicle> getVehicle(int id);

    @Query("SELECT * FROM vehicles")
    List<Vehicle> getAllVehicles();

    /**
     * Returns null when no vehicle has this vinNumber.
     */
    @Query("SELECT * FROM vehicles WHERE vinNumber=:vinNumber")
    Vehicle getVehicleByVin(String vinNumber);
}
