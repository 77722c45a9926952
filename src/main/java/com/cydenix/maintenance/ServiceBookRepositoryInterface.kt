/*
 * Declares suspend operations for service-book data keyed by VIN or by vehicle id and contract
 * number; two return nullable flows of item lists, and two return nullable flows of a Boolean.
 */
package com.cydenix.maintenance

import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.entities.ServiceBookItem
import kotlinx.coroutines.flow.Flow

interface ServiceBookRepositoryInterface {

    suspend fun getServiceBook(vinNumber: String?): Flow<List<ServiceBookItem>>?

    suspend fun getServiceBookNetworkCall(vehicleId: Int, vinNumber: String?, token:String?): Flow<Boolean>?

    suspend fun getRepairBookFromRGNetworkCall(vehicleId: Int, contractNumber: String?, token:String?): Flow<Boolean>?

    suspend fun getCydeNixServiceBook(vehicleId: Int?, contractNumber: String?, token: String?): Flow<List<CydeNixRepairItem>>?

}
