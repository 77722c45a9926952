/*
 * Declares Retrofit calls to add a vehicle, delete one by VIN, and upload an image to a scanning
 * endpoint; each is a suspend function, so it must run in a coroutine.
 */
package com.cydenix.register.service

import com.cydenix.register.model.AddVehicleResponse
import com.cydenix.register.model.VehicleRequestBody
import com.cydenix.register.model.VehicleScanResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Url

interface RegisterService {

    /**
     * These headers are sent only with addVehicleData, not with the other two calls.
     */
    @Headers(
        "X-MobileAPI-Dealer:101",
        "X-MobileAPI-Version:v2",
        "X-WMSMobileAPI-DeviceType: Android"
    )
    @POST("/mobile/vehicle/add")
    suspend fun addVehicleData(@Body vehicleRequestBody: VehicleRequestBody): AddVehicleResponse

    @POST("/mobile/vehicle/delete/{vinNumber}")
    suspend fun deleteVehicle(@Path("vinNumber") vinNumber: String): AddVehicleResponse

    @Multipart
    @POST
    suspend fun getVehicleData(
        @Url url: String,
        @Part("access_key") accessKey: RequestBody,
        @Part file: MultipartBody.Part
    ): VehicleScanResponse
}
