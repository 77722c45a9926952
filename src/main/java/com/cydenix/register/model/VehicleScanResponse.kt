package com.cydenix.register.model

/**
 * Result of the vehicle-document scanner: the fields read from a registration document. Any field
 * may be missing; d1, d3 and p2P4 are the raw document fields behind maker, model and power.
 */
data class VehicleScanResponse(
    val documentId: String?,
    val registrationNumber: String?,
    val ez: String?,
    val vin: String?,
    val model: String?,
    val d3: String?,
    val powerKw: String?,
    val p2P4: String?,
    val maker: String?,
    val d1: String?,
    val ccm: String?,
    val field151: String?,
    val field152: String?,
    val firstname: String?,
    val name: String?,
    val address: String?
)
