/*
 * Declares the Room operations on the car_location table: a replacing insert, deletes by entity or
 * by vehicleId, an update, a lookup of one vehicle's row, and all rows either as a one-off list or
 * as LiveData that refreshes on change.
 */
package com.cydenix.persistance.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.CarLocation;

import java.util.List;

@Dao
public interface CarLocationDao {
    /**
     * Returns the row id of the written row; a clashing stored row is replaced instead of failing
     * the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertCarLocation(CarLocation carLocation);

    @Delete
    int deleteCarLocation(CarLocation carLocation);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateCarLocation(CarLocation carLocation);

    /**
     * Returns how many rows were removed, 0 when the vehicle has none stored.
     */
    @Query("DELETE FROM car_location where vehicleId=:vehicleId")
    int deleteCarLocation(int vehicleId);

    /**
     * Gives null when no row has this vehicleId.
     */
    @Query("SELECT * from car_location WHERE vehicleId=:vehicleId")
    CarLocation getLocation(int vehicleId);

    @Query("SELECT * FROM car_location")
    LiveData<List<CarLocation>> getAllVehicleLocationsLiveData();

    @Query("SELECT * FROM car_location")
    List<CarLocation> getAllCarLocations();
}
