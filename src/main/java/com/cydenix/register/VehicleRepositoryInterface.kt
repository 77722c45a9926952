/*
 * Declares the vehicle operations that registration code relies on. Boolean flows report add and
 * delete outcomes, a nullable flow carries scan results, and LiveData exposes the stored vehicles.
 */
package com.cydenix.register

import androidx.lifecycle.LiveData

import com.cydenix.persistance.entities.UserVehicle

import kotlinx.coroutines.flow.Flow

interface VehicleRepositoryInterface {

    suspend fun addVehicleData(userVehicle: UserVehicle):Flow<Boolean>

    suspend fun deleteVehicle(userVehicle: UserVehicle):Flow<Boolean>

    suspend fun getScannedVehicleData(filePath:String):Flow<UserVehicle?>

    suspend fun getALlUserVehicles():LiveData<List<UserVehicle>>

    fun getVehicle(vinNumber:String): LiveData<UserVehicle>


}
