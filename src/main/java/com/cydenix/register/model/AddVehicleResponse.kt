/*
 * Holds the status and message returned after adding a vehicle.
 */
package com.cydenix.register.model

data class AddVehicleResponse(
	val status: String,
	val message: String
)
