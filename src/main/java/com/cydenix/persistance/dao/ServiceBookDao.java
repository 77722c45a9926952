/*
 * Stores, replaces, updates and deletes ServiceBookItem rows through Room and reads them back by
 * vinNumber or id, either once as a list or as a Flow.
 */
package com.cydenix.persistance.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.cydenix.persistance.entities.ServiceBookItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

@Dao
public interface ServiceBookDao {
    /**
     * REPLACE drops any stored row with the same key and writes this one; the returned long is the
     * row id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertServiceItem(ServiceBookItem item);

    @Delete
    void deleteServiceItem(ServiceBookItem item);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateServiceItem(ServiceBookItem item);

    @Query("SELECT * FROM service_book WHERE vinNumber=:vehicleVinNumber")
    List<ServiceBookItem> getAllRepairsForVehicle(String vehicleVinNumber);

    /**
     * Emits the current matching list and again after each change to service_book.
     */
    @Query("SELECT * FROM service_book WHERE vinNumber=:vehicleVinNumber")
    Flow<List<ServiceBookItem>> getAllRepairsForVehicleFlow(String vehicleVinNumber);

    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM service_book WHERE id=:id")
    ServiceBookItem getServiceItem(int id);
}
