/*
 * A Retrofit API for vehicle repair history: one call reads history by VIN into a
 * ServiceBookHistoryResponse, and the other reads a contract's damage data as a nullable list of
 * CydeNixRepairItem; both send fixed content-type, dealer and version headers plus the caller's
 * auth token.
 */
package com.cydenix.maintenance.service

import com.cydenix.model.CydeNixRepairItem
import com.cydenix.model.ServiceBookHistoryResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface MaintenanceService {

    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2")
    @GET("mobile/vehicle/gethistory/{vinNumber}")
    suspend fun getVehicleRepairHistory(@Path("vinNumber") vinNUmber: String?,
                                @Header("X-WMSMobileAPI-Auth") token: String?): ServiceBookHistoryResponse

    @Headers("Content-Type: application/json", "X-MobileAPI-Dealer:101", "X-MobileAPI-Version:v2")
    @GET("/mobile/contract/damagedata/{contractNUmber}")
    suspend fun getVehicleRepairHistoryFromRG(@Path("contractNUmber") contractNumber: String?,
                                      @Header("X-WMSMobileAPI-Locale") language: String?,
                                      @Header("X-WMSMobileAPI-Auth") token: String?): List<CydeNixRepairItem>?

}
