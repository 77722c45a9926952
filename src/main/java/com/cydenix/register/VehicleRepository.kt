/*
 * Coordinates vehicle data between the remote RegisterService and the local UserVehicleDao store.
 * Adds reach the database only after the server answers with a "Success" status, so local rows
 * follow the server. Deletes also drop the local row when the request fails with no connectivity
 * or an HTTP error. Scanning uploads an image file as multipart form data and maps the reply to a
 * UserVehicle. Flow-returning methods run their work on Dispatchers.IO through flowOn, while reads
 * hand back LiveData straight from the DAO.
 */
package com.cydenix.register

import androidx.lifecycle.LiveData

import com.cydenix.common.FirebaseToken
import com.cydenix.persistance.dao.UserVehicleDao
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.extensions.VehicleExtensions.toUserVehicle
import com.cydenix.register.extensions.VehicleExtensions.toVehicleRequestBody
import com.cydenix.register.service.RegisterService
import com.cydenix.service.NoConnectivityException
import com.cydenix.util.URLConstants

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.HttpException

import timber.log.Timber

class VehicleRepository @Inject constructor(
    val registerService: RegisterService,
    val userVehicleDao: UserVehicleDao,
    val firebaseToken: FirebaseToken
) : VehicleRepositoryInterface {

    /**
     * The returned flow is cold, so each collection sends the request again and emits one Boolean.
     * The status check ignores case, so "SUCCESS" also counts. Exceptions from the request or the
     * insert are not caught here and reach the collector.
     */
    override suspend fun addVehicleData(userVehicle: UserVehicle) = flow {
        val request = userVehicle.toVehicleRequestBody(firebaseToken)
        val result = registerService.addVehicleData(request)
        if (result.status.equals("Success", true)) {
            val vehicleDbId = userVehicleDao.insertVehicle(userVehicle)
            Timber.d("Inserted vehicle with id: $vehicleDbId")
            emit(true)
        } else {
            emit(false)
        }

    }.flowOn(Dispatchers.IO)

    override suspend fun getScannedVehicleData(filePath:String): Flow<UserVehicle?> {
        return flow {
            val file = File(filePath)
            val imagePart = MultipartBody.Part.createFormData(
                "file",
                "file",
                RequestBody.create(okhttp3.MediaType.parse("image/*"), file)
            )
            val license = RequestBody.create(
                okhttp3.MediaType.parse("multipart/form-data"), "YOUR_SCANNER_ACCESS_KEY"
            )
            // Any failure in the request or in the mapping is turned into a null emission instead
            // of an exception, so collectors must treat null as a failed scan.
            try {
                val vehicleResult = registerService.getVehicleData(URLConstants.getScannerURL(), license, imagePart)
                // toUserVehicle() returns something callable, and invoke() runs it to build the
                // UserVehicle.
                val userResult = vehicleResult.toUserVehicle().invoke()
                emit(userResult)
            } catch (e: Exception){
                Timber.d("Error fetching imprint url ${e.message}")
                emit(null)
            }
        }.flowOn(Dispatchers.IO)

    }

    override suspend fun getALlUserVehicles(): LiveData<List<UserVehicle>> {
        return userVehicleDao.getAllVehicles()
    }

    override fun getVehicle(vinNumber: String): LiveData<UserVehicle> {
        return userVehicleDao.getVehicle(vinNumber)
    }

    override suspend fun deleteVehicle(userVehicle: UserVehicle) = flow {
        try {
            val vehicle = registerService.deleteVehicle(userVehicle.identification_number)
            // Unlike addVehicleData, this comparison is case-sensitive, so only the exact
            // "Success" removes the local row.
            if (vehicle.status == "Success") {
                userVehicleDao.deleteVehicle(userVehicle)
                emit(true)
            } else {
                emit(false)
            }
        } catch (e: Throwable) {
            // Offline or HTTP errors still remove the vehicle locally
            if(e is NoConnectivityException){
                userVehicleDao.deleteVehicle(userVehicle)
                emit(true)
            } else if(e is HttpException){
                userVehicleDao.deleteVehicle(userVehicle)
                emit(true)
            } else{
                // Any other error keeps the local row and reports false.
                emit(false)
            }
            Timber.e("Error deleting vehicle ${e.message}")
        }
    }.flowOn(Dispatchers.IO)

}
