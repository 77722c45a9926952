/*
 * Loads the vehicle for a chosen VIN from the repository and deletes it on request. Setting the
 * VIN starts a new repository lookup, and deletion uses whichever vehicle was last loaded, so a
 * VIN must be set and the vehicle observed before deleting.
 */
package com.cydenix.vehicle.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.service.ErrorCodes

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

@HiltViewModel
class VehicleViewModel @Inject constructor(
    val vehicleRepositoryInterface: VehicleRepositoryInterface
) : ViewModel() {

    private var vinNumberLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * switchMap drops the previous source and queries the repository again each time the VIN
     * changes; it only produces values while observed.
     */
    private val _vehicleLiveDate: LiveData<UserVehicle> = Transformations.switchMap(vinNumberLiveData) {
        vehicleRepositoryInterface.getVehicle(it)
    }
    val vehicleLiveData: LiveData<UserVehicle> = _vehicleLiveDate

    fun setVinNumber(vinNumber: String) {
        this.vinNumberLiveData.value = vinNumber
    }

    fun getVehicle(): LiveData<UserVehicle> {
        return vehicleLiveData
    }

    fun deleteVehicle(): LiveData<Resource<Boolean>> {
        val deleteVehicleResult = MutableLiveData<Resource<Boolean>>()
        deleteVehicleResult.value = Resource.loading(null)
        // This is null if no vehicle has loaded yet, and that case goes to the error branch below.
        val vehicle = _vehicleLiveDate.value
        if(vehicle != null) {
            viewModelScope.launch {
                // Each emitted boolean overwrites the result, so the last emission decides the
                // final state.
                vehicleRepositoryInterface.deleteVehicle(vehicle).collect {
                    if(it) {
                        deleteVehicleResult.value = Resource.success(true)
                    }
                    else {
                        deleteVehicleResult.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error removing vehicle"), null)
                    }
                }
            }
        }
        else {
            deleteVehicleResult.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error removing vehicle"), null)
        }
        // Each call returns a new LiveData that starts in the loading state.
        return deleteVehicleResult
    }
}
