/*
 * Declares Room access to the user_vehicle table, keyed by identification_number. The lookup by
 * that key comes both as a one-off read and as LiveData that delivers a new result on change.
 */
package com.cydenix.persistance.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.cydenix.persistance.entities.UserVehicle

@Dao
abstract interface UserVehicleDao {

    @Query("SELECT * FROM user_vehicle")
    abstract fun getAllVehicles(): LiveData<List<UserVehicle>>

    @Query("SELECT * FROM user_vehicle WHERE identification_number=:identificationNumber")
    abstract fun getUserVehicle(identificationNumber: String): UserVehicle

    /**
     * Returns the rowId. An existing vehicle with the same identification_number is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertVehicle(userVehicle: UserVehicle): Long

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract fun updateVehicle(userVehicle: UserVehicle): Int

    @Query("SELECT * FROM user_vehicle WHERE identification_number=:identificationNumber")
    abstract fun getVehicle(identificationNumber: String): LiveData<UserVehicle>

    /**
     * Matches on identification_number and returns the number of rows removed.
     */
    @Delete
    abstract fun deleteVehicle(userVehicle: UserVehicle): Int
}
