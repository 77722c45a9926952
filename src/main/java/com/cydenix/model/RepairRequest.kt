/*
 * Carries one repair entry as plain values plus an optional Base64File attachment; the secondary
 * constructor fills it from a ServiceBookItem and adds the given file.
 */
package com.cydenix.model

import com.cydenix.model.helpers.Base64File
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.ServiceBookSubItem
import com.cydenix.persistance.entities.UserImage

/**
 * Only file is a var and defaults to null, so an attachment can be set afterwards.
 */
class RepairRequest (
    val id: Int?,
    val title: String,
    val contractNumber: Int,
    val date: String,
    val dealerId: Int?,
    val dealerName: String?,
    val images: List<UserImage>?,
    val totalCost: Double?,
    val items: List<ServiceBookSubItem>?,
    val note: String?,
    val mileageKm: Int,
    var file: Base64File? = null
) {
    /**
     * Values are passed positionally, so this order must follow the primary constructor's
     * parameters.
     */
    constructor(serviceBookItem: ServiceBookItem, file: Base64File?) : this(
        serviceBookItem.id,
        serviceBookItem.title,
        serviceBookItem.contractNumber,
        serviceBookItem.date,
        serviceBookItem.dealerId,
        serviceBookItem.dealerName,
        serviceBookItem.images,
        serviceBookItem.totalCost,
        serviceBookItem.items,
        serviceBookItem.note,
        serviceBookItem.mileageKm,
        file
    )
}
