/*
 * Single callback that reports a chosen, non-null UserVehicle.
 */
package com.cydenix.adapters

import com.cydenix.persistance.entities.UserVehicle

interface OnVehicleSelectedListener {

    fun onVehicleSelected(userVehicle: UserVehicle)

}
