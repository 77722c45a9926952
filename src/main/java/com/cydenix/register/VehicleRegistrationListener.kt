package com.cydenix.register

/**
 * Implemented by the activity that hosts RegisterVehicleFragment; told once the scanned vehicle
 * was uploaded.
 */
interface VehicleRegistrationListener {
    fun vehicleRegistered()
}
