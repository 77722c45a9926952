/*
 * Holds the state of registering a vehicle from a scanned document: scanImage turns an image path
 * into a UserVehicle held in result, updateDocument replaces that vehicle after edits, and
 * uploadVehicle sends whatever result holds through the repository. result is the shared state, so
 * uploadVehicle only succeeds after a scan or update has put data there. Scan-button clicks and
 * the chosen image path travel through separate LiveData for the UI to observe.
 */
package com.cydenix.register.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.service.ErrorCodes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class RegisterVehicleViewModel @Inject constructor(
    val vehicleRepositoryInterface: VehicleRepositoryInterface
) : ViewModel() {
    /**
     * Set to true by scanDocument and exposed read-only through onScanDocumentClicked.
     */
    private var scanDocumentLiveData = MutableLiveData<Boolean>()
    val result = MutableLiveData<Resource<UserVehicle>>()
    private var _uploadVehicleLiveData: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    private var _vehicleImagePath = MutableLiveData<String>()
    /**
     * Refers to the same LiveData object as _vehicleImagePath, so values set by
     * setVehicleImagePath appear here.
     */
    var vehicleImagePathLiveData: MutableLiveData<String> = _vehicleImagePath
    var uploadVehicleLiveData: MutableLiveData<Resource<Boolean>> = _uploadVehicleLiveData

    fun onScanDocumentClicked(): LiveData<Boolean> = scanDocumentLiveData

    fun scanDocument() {
        scanDocumentLiveData.value = true
    }

    fun scanImage(path: String): LiveData<Resource<UserVehicle>> {

        viewModelScope.launch {
            // Loading is posted first so the UI can show progress before the repository flow
            // emits.
            result.value = Resource.loading(null)
            vehicleRepositoryInterface.getScannedVehicleData(path)
                .catch { _ ->
                    result.value =
                        Resource.error(
                            ErrorMessage(errorCode = ErrorCodes.SOMETHING_WENT_WRONG, errorMessage = ""),
                            null
                        )
                }
                .collect(object : FlowCollector<UserVehicle?> {
                    // A null vehicle is reported as the same generic error as a thrown exception.
                    override suspend fun emit(value: UserVehicle?) {
                        if (value != null) {
                            result.value = Resource.success(value)
                        }
                        if (value == null) {
                            result.value =
                                Resource.error(
                                    ErrorMessage(errorCode = ErrorCodes.SOMETHING_WENT_WRONG, errorMessage = ""),
                                    null
                                )
                        }
                    }
                })
        }
        // Returns result at once; the scan outcome arrives later as the coroutine updates it, and
        // each call overwrites any earlier scan.
        return result
    }

    /**
     * Reads documentId from result before replacing it; with no earlier scan data the id becomes
     * null.
     */
    fun updateDocument(userVehicle: UserVehicle) {
        // Keep the document id of the previously scanned vehicle
        userVehicle.documentId = result.value?.data?.documentId
        result.value = Resource.success(userVehicle)
    }

    fun uploadVehicle() {
        viewModelScope.launch {
            _uploadVehicleLiveData.value = Resource.loading(null)
            // Without scanned or updated vehicle data, the upload ends with an error and the
            // repository is never called.
            val vehicle = result.value?.data ?: run {
                _uploadVehicleLiveData.value = Resource.error(
                    message = ErrorMessage(
                        errorCode = ErrorCodes.SOMETHING_WENT_WRONG,
                        errorMessage = ""
                    )
                )
                return@launch
            }
            vehicleRepositoryInterface.addVehicleData(vehicle)
                .catch { _ ->
                    _uploadVehicleLiveData.value = Resource.error(
                        message = ErrorMessage(
                            errorCode = ErrorCodes.SOMETHING_WENT_WRONG,
                            errorMessage = ""
                        )
                    )
                }
                .collect(object : FlowCollector<Boolean> {
                    override suspend fun emit(value: Boolean) {
                        // A false from the repository is reported as an error, true as success.
                        _uploadVehicleLiveData.value = if (value) Resource.success(true) else Resource.error(
                            message = ErrorMessage(
                                errorCode = ErrorCodes.SOMETHING_WENT_WRONG,
                                errorMessage = ""
                            )
                        )
                    }
                })
        }
    }

    fun setVehicleImagePath(imagePath: String) {
        // Setting value directly requires the main thread.
        _vehicleImagePath.value = imagePath
    }
}
