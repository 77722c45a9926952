/*
 * Backs a vehicle MOT screen: setContract fills the VIN, vehicle id, vehicle and MOT push flag
 * LiveData, and two switchMaps turn the VIN into the stored service book and the vehicle id into
 * CydeNix repair items, both read from the injected repository. The refresh methods start
 * repository network calls in viewModelScope and report each outcome through a new
 * LiveData<Boolean>. setMotPushEnabled stores the push flag locally, then sends device settings
 * through ApplicationController and reports the answer as a Resource. setContract must run first,
 * because most methods dereference mContract or vehicleIdData with !!.
 */
package com.cydenix.maintenance.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.cydenix.application.CydeNixApplication
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.Callback
import com.cydenix.maintenance.ServiceBookRepositoryInterface
import com.cydenix.model.CydeNixRepairItem
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.ServiceBookItem
import com.cydenix.persistance.entities.Vehicle
import com.cydenix.service.ErrorCodes

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import retrofit2.Response

import timber.log.Timber

@HiltViewModel
class NextMotViewModel @Inject constructor(
    private val serviceBookRepositoryInterface: ServiceBookRepositoryInterface
) : ViewModel() {

    private val vehicleVinLiveData = MutableLiveData<String?>()
    private val isMotPushEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Stays null until setContract, so any call that reads mContract!! before it throws
     * NullPointerException.
     */
    private var mContract: Contract? = null
    private var token: String? = null
    private val vehicleLiveData = MutableLiveData<Vehicle>()
    private val vehicleIdData = MutableLiveData<Int>()

    fun setContract(contract: Contract) {
        // The token and the contract are set before any LiveData below is set, so the switchMaps
        // and network refresh calls that these values start see them.
        token = ApplicationController.getInstance().getContractAccessToken(contract)
        mContract = contract
        vehicleVinLiveData.value = contract.vehicle.identificationNumber
        vehicleIdData.value = contract.vehicleId
        vehicleLiveData.value = contract.vehicle
        // Reads the flag back from application storage under the contract number rather than
        // assuming a default.
        isMotPushEnabledLiveData.value =
            CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", mContract!!.contractNumber)
    }


    /**
     * The lambda ignores the new VIN because the serviceBookLiveData getter reads
     * vehicleVinLiveData.value, which already holds that VIN when the switchMap runs.
     */
    val serviceItemsLiveData: LiveData<Resource<List<ServiceBookItem?>?>?> = Transformations.switchMap(vehicleVinLiveData) {
        serviceBookLiveData
    }

    /**
     * Each new vehicle id swaps in a fresh repair-item observation for that id.
     */
    val cydenixRepairItemsLiveData: LiveData<Resource<List<CydeNixRepairItem?>?>?> = Transformations.switchMap(vehicleIdData) {
        getCydenixServiceBookLiveData(it)
    }

    /**
     * Each call returns its own LiveData: true for every item the flow emits, false if the flow
     * throws, and no value at all if the repository returns null.
     */
    fun refreshServiceBookFromNetwork(): LiveData<Boolean> {
        val returnData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            serviceBookRepositoryInterface.getServiceBookNetworkCall(vehicleIdData.value!!, vehicleVinLiveData.value, token)
                ?.catch { refreshServiceBookFromNetworkCatch(returnData) }
                ?.collect {
                    // The coroutine runs on viewModelScope's main dispatcher, so setting value
                    // directly is allowed here.
                    returnData.value = true
                    Timber.d("Success fetching repairs from server")
                }
        }
        return returnData
    }

    fun refreshCydenixServiceBookFromNetwork(): LiveData<Boolean> {
        val returnData = MutableLiveData<Boolean>()
        viewModelScope.launch {
            // Same pattern as refreshServiceBookFromNetwork, but keyed by the contract number as a
            // String instead of the VIN.
            serviceBookRepositoryInterface.getRepairBookFromRGNetworkCall(vehicleIdData.value!!, mContract!!.contractNumber.toString(), token)
                ?.catch { refreshCydenixServiceBookFromNetworkCatch(returnData) }
                ?.collect {
                    returnData.value = true
                    Timber.d("Success network fetch from givit")
                }
        }
        return returnData
    }

    /**
     * Observes the CydeNix repair items of the given vehicle
     *
     * @param vehicleId the id of the vehicle to get
     * @return a LiveData Resource
     */
    fun getCydenixServiceBookLiveData(vehicleId: Int?): LiveData<Resource<List<CydeNixRepairItem?>?>?> {
        // Returned empty at once; the repository source is attached later in the coroutine, and
        // never if the repository returns null.
        val returnData = MediatorLiveData<Resource<List<CydeNixRepairItem?>?>?>()
        viewModelScope.launch {

            // onStart logs only when collection begins, which asLiveData delays until returnData
            // has an active observer.
            val liveData = serviceBookRepositoryInterface.getCydeNixServiceBook(vehicleId, mContract!!.contractNumber.toString(), token)
                ?.onStart { cydeNixServiceBookOnStart() }?.asLiveData() ?: return@launch
            // Every emitted list, null included, is wrapped as Resource.success.
            returnData.addSource(liveData
            ) { data: List<CydeNixRepairItem>? -> returnData.postValue(Resource.success(data)) }

        }
        return returnData
    }

    /**
     * Observes the service book of the current vehicle VIN
     *
     * @return a LiveData Resource
     */
    val serviceBookLiveData: LiveData<Resource<List<ServiceBookItem?>?>?>
        get() {
            // A new MediatorLiveData is built on every read, so each access starts a separate
            // observation of the VIN current at that moment.
            val returnData = MediatorLiveData<Resource<List<ServiceBookItem?>?>?>()
            viewModelScope.launch {

                val liveData = serviceBookRepositoryInterface.getServiceBook(vehicleVinLiveData.value)
                    ?.onStart { serviceBookLiveDataOnStart() }?.asLiveData() ?: return@launch
                returnData.addSource(liveData
                ) { data: List<ServiceBookItem>? -> returnData.postValue(Resource.success(data)) }

            }

            return returnData
        }

    val vehicle: LiveData<Vehicle>
        get() = vehicleLiveData

    val isMotPushEnabled: LiveData<Boolean>
        get() = isMotPushEnabledLiveData

    fun setMotPushEnabled(isEnabled: Boolean): LiveData<Resource<Boolean>> {
        val returnData = MutableLiveData<Resource<Boolean>>()
        // Observers see loading first, then success or error once the callback answers.
        returnData.value = Resource.loading(false)
        // The local flag is written before the server call, and isMotPushEnabledLiveData is
        // refreshed from storage so the switch reflects it immediately.
        CydeNixApplication.setPushServiceAllowedForKey("mot_push_settings_status", mContract!!.contractNumber, isEnabled)
        isMotPushEnabledLiveData.value =
            CydeNixApplication.isPushServiceAllowedForKey("mot_push_settings_status", mContract!!.contractNumber)
        // The server outcome comes back asynchronously through the callback, not through this
        // method's return.
        ApplicationController.getInstance()
            .createOrUpdateDeviceSettings(mContract, setMotPushEnabledCallback(returnData, isEnabled))
        return returnData
    }

    /**
     * Sends the settings of all contracts; the result is only logged.
     */
    fun updateAllDeviceSettings() {
        ApplicationController.getInstance().createOrUpdateAllDeviceSettings(updateAllDeviceSettingsCallback())
    }

    private fun refreshServiceBookFromNetworkCatch(returnData: MutableLiveData<Boolean>) {
        // Runs from the flow's catch operator, so an exception becomes false instead of cancelling
        // viewModelScope.
        returnData.value = false
        Timber.d("Error fetching repairs from server")
    }

    private fun refreshCydenixServiceBookFromNetworkCatch(returnData: MutableLiveData<Boolean>) {
        returnData.value = false
        Timber.d("Error on network fetch from givit")
    }

    /**
     * Logs the vehicle id current at logging time, which may differ from the id passed to
     * getCydenixServiceBookLiveData.
     */
    private fun cydeNixServiceBookOnStart() = Timber.d("Observing givit repairs of vehicle %s", vehicleIdData.value)

    private fun serviceBookLiveDataOnStart() = Timber.d("Observing repairs of vehicle %s", vehicleVinLiveData.value)

    /**
     * Reports the outcome of the device settings update in returnData: success carries the
     * requested state, a failure or error answer carries it too but with the error state.
     */
    private fun setMotPushEnabledCallback(returnData: MutableLiveData<Resource<Boolean>>, isEnabled: Boolean) =
        object : Callback {
            override fun onSuccess() {
                // postValue lets the callback report from any thread.
                returnData.postValue(Resource.success(isEnabled))
            }

            override fun onFailure() {
                // A failure carries no response, so NO_CONNECTIVITY stands in as the error code.
                returnData.postValue(Resource.error(ErrorMessage(ErrorCodes.NO_CONNECTIVITY, null), isEnabled))
            }

            override fun onError(response: Response<*>?) {
                // A null response gives code 0 and a null message; for example, a 404 response
                // gives code 404 with its HTTP message.
                returnData.postValue(Resource.error(ErrorMessage(response?.code() ?: 0, response?.message()), isEnabled))
            }
        }

    /**
     * Used only by updateAllDeviceSettings, so every outcome is just logged.
     */
    private fun updateAllDeviceSettingsCallback() = object : Callback {
        override fun onSuccess() = Timber.d("Device settings updated")

        override fun onFailure() = Timber.d("Device settings not updated: no connection")

        // A null response is logged as the text null.
        override fun onError(response: Response<*>?) = Timber.d("Device settings not updated: %s", response?.code())
    }
}
