/*
 * Converts scan results into stored UserVehicle records, and stored records into the request body
 * for registering a vehicle. Scan values map field by field, with some parsed fields backed by raw
 * document fields. The request mapping turns every missing optional text into an empty string.
 */
package com.cydenix.register.extensions

import com.cydenix.common.FirebaseToken
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.model.VehicleRequestBody
import com.cydenix.register.model.VehicleScanResponse

object VehicleExtensions {

    // Empty parsed values fall back to the raw document fields (d3, d1, p2P4).
    fun VehicleScanResponse.toUserVehicle() = {
        UserVehicle(
            documentId = documentId,
            registration_number = registrationNumber,
            registration_date = ez,
            identification_number = vin!!,
            model = if (model.isNullOrEmpty() && !d3.isNullOrEmpty()) d3.toString() else model,
            power = if (powerKw.isNullOrEmpty() && !p2P4.isNullOrEmpty()) p2P4.substringBefore("/") else powerKw,
            manufacturer = if (maker.isNullOrEmpty() && !d1.isNullOrEmpty()) d1.toString() else maker,
            capacity = ccm,
            front_tire = field151,
            back_tire = field152,
            first_name = firstname,
            last_name = name,
            address = address
        )
    }

    /**
     * Nullable text fields become empty strings because VehicleRequestBody requires them to be
     * non-null. Tire sizes stay nullable, and the token falls back to an empty string when it is
     * absent.
     */
    fun UserVehicle.toVehicleRequestBody(
        firebaseToken: FirebaseToken
    ) : VehicleRequestBody {
        // For example, a record with model null and power "85" sends model "" and power "85".
        return VehicleRequestBody(
            registration_number = registration_number ?: "",
            registration_date = registration_date ?: "",
            identification_number = identification_number,
            model = model ?: "",
            power = power ?: "",
            manufacturer = manufacturer ?: "",
            capacity = capacity ?: "",
            front_tire = front_tire,
            back_tire = back_tire,
            first_name = first_name ?: "",
            last_name = last_name ?: "",
            address = address ?: "",
            fb_token = firebaseToken.token ?: ""
        )
    }

}
