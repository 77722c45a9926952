/*
 * Keeps locally stored service book tables in step with remote repair histories and exposes the
 * stored data as flows. The network methods read the vehicle's contract list once. They fetch each
 * contract's history with that contract's own access token, then write the merged result through
 * saveServiceBook or saveRepairBook. The read methods map the DAO flows into model lists.
 * saveServiceBook upserts each item with its sub-items and images, then deletes stored rows
 * missing from the new list, so it must be given the complete history for a VIN. All flows do
 * their work on the IO dispatcher.
 */
package com.cydenix.maintenance

import androidx.annotation.WorkerThread
import com.cydenix.common.LocaleApplication
import com.cydenix.logic.ApplicationController
import com.cydenix.maintenance.service.MaintenanceService
import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.dao.ContractDao
import com.cydenix.persistance.dao.CydenixServiceBookDao
import com.cydenix.persistance.dao.ServiceBookDao
import com.cydenix.persistance.dao.ServiceSubItemDao
import com.cydenix.persistance.dao.UserImageDao
import com.cydenix.persistance.entities.CydenixServiceBookItem
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.ServiceBookSubItem
import com.cydenix.persistance.entities.UserImage
import com.cydenix.util.DateFormatter
import com.cydenix.util.CydenixServiceBookItemConverter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import timber.log.Timber

/**
 * The DAOs back the local tables; service and applicationController supply the remote histories
 * and the per-contract access tokens.
 */
class ServiceBookRepository @Inject constructor(
    private val serviceBookDao: ServiceBookDao,
    private val cydenixServiceBookDao: CydenixServiceBookDao,
    val userImageDao: UserImageDao,
    val serviceSubItemDao: ServiceSubItemDao,
    val contractDao: ContractDao,
    val localeApplication: LocaleApplication,
    val service: MaintenanceService,
    val applicationController: ApplicationController
) : ServiceBookRepositoryInterface {
    /**
     * Expects the full list for a VIN. An empty list leaves nothing stored for that VIN, because
     * cleanup deletes every row that is not in the list.
     */
    fun saveServiceBook(vinNumber: String, newServiceBookList: List<ServiceBookItem>) {
        //save new entries
        newServiceBookList.forEach { item ->
            item.vinNumber = vinNumber
            // The VIN is set before either path, so both store it. An id that already has a row is
            // updated, replacing its sub-items and images; any other id is inserted.
            if (serviceBookDao.getServiceItem(item.id) != null) updateServiceEntry(item)
            else insertServiceEntry(item)
        }
        //delete all old entries
        cleanupDatabase(vinNumber, newServiceBookList)
    }

    override suspend fun getServiceBook(vinNumber: String?): Flow<List<ServiceBookItem>> {
        return flow<List<ServiceBookItem>> {
            val serviceBookResponse = serviceBookDao.getAllRepairsForVehicleFlow(vinNumber)
            serviceBookResponse.collect { items ->
                items.forEach { item ->
                    item.items = serviceSubItemDao.getAllSubitemsForServiceItem(item.id)
                    item.images = userImageDao.getImages(item.id)
                }
                emit(items)
            }
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getServiceBookNetworkCall(
        vehicleId: Int,
        vinNumber: String?,
        token: String?
    ): Flow<Boolean> {
        return flow<Boolean> {
            // Only the first contract list is used, and take(1) lets the collection end. The empty
            // catch swallows DAO errors; in that case nothing is saved, but true is still emitted.
            contractDao.getContractsForVehicleFlow(vehicleId).catch { }
                .take(1).collect { contracts ->
                    val fullRepairHistory = mutableListOf<ServiceBookItem>()
                    var historyFailed = false
                    contracts.forEach { contract ->
                        val contractNumber = contract.contractNumber.toString()
                        // A contract without an access token, or a null VIN, adds nothing and does
                        // not mark the history as failed.
                        applicationController.getContractAccessToken(contractNumber)?.let { token ->
                            vinNumber?.let { vin ->
                                val serviceBook = try {
                                    service.getVehicleRepairHistory(vin, token)
                                } catch (e: Throwable) {
                                    // A failed call yields null and marks the merged history
                                    // as incomplete.
                                    historyFailed = true
                                    null
                                }
                                serviceBook?.let {
                                    try {
                                        // An error while reading the response's list is only
                                        // logged. The history merged so far still counts as
                                        // complete.
                                        fullRepairHistory.addAll(serviceBook.serviceBook)
                                    } catch (e: Throwable) {
                                        Timber.d("Error fetching repairHistory")
                                    }
                                }
                            }
                        }
                    }
                    // With a null VIN or a failed history call nothing is saved. The save also deletes stored entries that
                    // are missing from the merged history, including those of skipped contracts.
                    if (!historyFailed) vinNumber?.let { saveServiceBook(it, fullRepairHistory) }
                }
            // Emitted after the collection ends whatever happened, so callers learn only that the
            // refresh finished, not whether it succeeded.
            emit(true)
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getRepairBookFromRGNetworkCall(
        vehicleId: Int,
        contractNumber: String?,
        token: String?
    ): Flow<Boolean> = flow {
        //get contractNumber associated to the vehicle id
        contractDao.getContractsForVehicleFlow(vehicleId).catch { }
            .take(1).collect { contracts ->
                val repairs = mutableListOf<CydeNixRepairItem>()
                contracts.forEach { contract ->
                    val currentContractNumber = contract.contractNumber.toString()
                    val contractAccessToken =
                        applicationController.getContractAccessToken(currentContractNumber)
                            ?: return@forEach
                    try {
                        val cydenixServiceBook =
                            service.getVehicleRepairHistoryFromRG(
                                currentContractNumber,
                                localeApplication.locale,
                                contractAccessToken
                            )
                        // A null response adds nothing. A thrown error is logged and the remaining
                        // contracts are still fetched, so the save receives whatever succeeded.
                        repairs.addAll(cydenixServiceBook.orEmpty())
                    } catch (e: Throwable) {
                        Timber.d("Error fetching Cydenix repairHistory")
                    }
                }
                // A fetched item takes the place of a stored row with the same mileage, type and
                // date for the vehicle (the table's unique index), so repeated fetches add none.
                saveRepairBook(vehicleId, repairs)
            }
        // As with the service book refresh, this signals completion only.
        emit(true)
    }.flowOn(Dispatchers.IO)

    // Real Garant service history
    override suspend fun getCydeNixServiceBook(
        vehicleId: Int?,
        contractNumber: String?,
        token: String?
    ): Flow<List<CydeNixRepairItem>> {
        return flow<List<CydeNixRepairItem>> {
            // vehicleId must not be null; otherwise the !! throws a NullPointerException inside
            // the flow.
            val cydeNixServiceBookResponse =
                cydenixServiceBookDao.getRepairsForVehicle(vehicleId!!)
            cydeNixServiceBookResponse.collect { items ->
                emit(CydenixServiceBookItemConverter.convert(items))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Rows are only inserted, never deleted, so items the remote side no longer returns stay
     * stored.
     */
    fun saveRepairBook(vehicleId: Int, cydeNixRepairItems: List<CydeNixRepairItem>) {
        cydeNixRepairItems.forEach { repairItem ->
            val cydenixServiceBookItem = CydenixServiceBookItem().apply {
                this.vehicleId = vehicleId
                this.mileage = repairItem.milage
                this.type = repairItem.type
                // The date string is parsed by DateFormatter.parseDate; the formats it accepts are
                // defined there.
                this.occurrenceDate = DateFormatter.parseDate(repairItem.date)
            }
            cydenixServiceBookDao.insertServiceBookItem(cydenixServiceBookItem)
        }
    }


    /**
     * Returns the row count reported by the DAO update, or 0 when item is null.
     */
    fun updateServiceEntry(item: ServiceBookItem?): Int {
        var affectedRows = 0
        item?.let {
            affectedRows = serviceBookDao.updateServiceItem(item)
            // Children are replaced wholesale. All existing sub-items and images of the item are
            // deleted, then the current lists are inserted with their parent id set, so a null
            // list leaves the item with none.
            serviceSubItemDao.deleteAllSubItems(item.id)
            userImageDao.deleteImages(item.id)
            item.items?.forEach {
                it.serviceItemId = item.id
                serviceSubItemDao.insert(it)
            }
            item.images?.forEach {
                it.serviceBookId = item.id
                userImageDao.insert(it)
            }
        }
        return affectedRows
    }

    @WorkerThread
    fun insertServiceEntry(item: ServiceBookItem) {
        // Images are linked to the row id returned by this insert, converted to Int.
        val id = serviceBookDao.insertServiceItem(item)
        item.images?.forEach {
            it.serviceBookId = id.toInt()
            userImageDao.insert(it)
        }
        item.items?.forEach {
            it.serviceItemId = item.id
            serviceSubItemDao.insert(it)
        }
    }

    fun cleanupDatabase(vinNumber: String, latestList: List<ServiceBookItem>) {
        // Relies on List.contains and therefore on ServiceBookItem equality. For example, with
        // stored items A, B and C and a new list equal to A and C, only B is deleted.
        serviceBookDao.getAllRepairsForVehicle(vinNumber).forEach { localItem ->
            if (!latestList.contains(localItem)) serviceBookDao.deleteServiceItem(localItem)
        }
    }

}
