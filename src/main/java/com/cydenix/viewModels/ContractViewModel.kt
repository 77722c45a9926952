/*
 * Merges the dealer, vehicle and contract streams into one list for the screen, and exposes
 * one-shot signals for calling a dealer and for showing the privacy-policy prompt. combineResult
 * builds that list from the sources' current values, and data wraps it in a MediatorLiveData that
 * rebuilds the whole list whenever any source changes. The first non-empty contract list also
 * starts a background privacy-policy check, whose result arrives through showPolicyScreen. The
 * delete methods each return a new LiveData that starts at loading and later moves to success or
 * error. init chains the cleanup and sync workers and refreshes expiring vouchers.
 */
package com.cydenix.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.cydenix.application.CydeNixApplication
import com.cydenix.executors.PriorityRunnable
import com.cydenix.executors.ThreadPriority
import com.cydenix.helpers.ErrorMessage
import com.cydenix.helpers.Resource
import com.cydenix.logic.ApplicationController
import com.cydenix.logic.ContractCallback
import com.cydenix.logic.ContractRepository
import com.cydenix.logic.DealerRepository
import com.cydenix.logic.DeviceSettingsRepository
import com.cydenix.logic.LocalDeviceSettingsService
import com.cydenix.logic.NotificationRepository
import com.cydenix.logic.VoucherController
import com.cydenix.persistance.entities.CarDealer
import com.cydenix.persistance.entities.Contract
import com.cydenix.persistance.entities.Notification
import com.cydenix.persistance.entities.UserVehicle
import com.cydenix.register.VehicleRepositoryInterface
import com.cydenix.service.ErrorCodes
import com.cydenix.service.jobs.ContractCleaningJob
import com.cydenix.service.jobs.FileCleaningWorker
import com.cydenix.service.jobs.NotificationSyncWorker
import com.cydenix.service.jobs.VoucherNotificationWorker
import com.cydenix.service.jobs.VoucherSyncWorker

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class ContractViewModel @Inject constructor(
    val userVehicleRepositoryInterface: VehicleRepositoryInterface
) : ViewModel() {
    /**
     * combineResult only calls checkPrivacyPolicy while this is false; checkPrivacyPolicy sets it
     * only once it actually submits the check.
     */
    private var policyChecked = false
    /**
     * Assigned by the coroutine in the init block, so data and combineResult need that assignment
     * to have happened before they read it.
     */
    private lateinit var userVehicleLiveData: LiveData<List<UserVehicle>>
    /**
     * Fired by callDealer and exposed through actionCallDealer.
     */
    private val callDealerEvent = SingleLiveEvent<Boolean>()
    /**
     * Posted from the background policy check and exposed through showPolicyScreen.
     */
    private val policyUpdateNeeded = SingleLiveEvent<Boolean>()
    val contracts: LiveData<List<Contract>> = ContractRepository.getInstance().allContracts
    private val favoriteDealerLiveData: LiveData<CarDealer> =
        DealerRepository.getInstance().favoriteDealerLiveData
    private val firstDealerLiveData: LiveData<CarDealer> =
        DealerRepository.getInstance().firstDealerLiveData
    private val currentDealerLiveData: LiveData<CarDealer> =
        DealerRepository.getInstance().currentCarDealerLiveData

    init {
        viewModelScope.launch {
            userVehicleLiveData = userVehicleRepositoryInterface.getALlUserVehicles()
        }
    }

    /**
     * Holds the contract waiting for the user to confirm deletion; null means nothing is pending.
     */
    private val contractToDelete = MutableLiveData<Contract?>()

    fun combineResult(): List<Any> {
        val result: MutableList<Any> = ArrayList()
        // At most one dealer goes in. The favorite wins, the first dealer is used only when there
        // is no current dealer, and otherwise the current dealer is used. For example, with no
        // favorite, first dealer A and current dealer B, the third branch adds B; with no
        // favorite, A and no current dealer, A is added.
        when {
            favoriteDealerLiveData.value != null -> {
                result += favoriteDealerLiveData.value!!
            }
            firstDealerLiveData.value != null && currentDealerLiveData.value == null -> {
                result += firstDealerLiveData.value!!
            }
            currentDealerLiveData.value != null -> {
                result += currentDealerLiveData.value!!
            }
        }
        // The list order is the dealer, then the vehicles, then the contracts.
        if (userVehicleLiveData.value != null) {
            result.addAll(userVehicleLiveData.value!!)
        }
        if (contracts.value != null) {
            result.addAll(contracts.value!!)
            // The policy check starts once a contract list is present. policyChecked is set when
            // the background check is submitted.
            if (!policyChecked) checkPrivacyPolicy()
        }

        return result
    }

    /**
     * Each access creates a new mediator and registers all five sources again, so observers must
     * keep the instance they got. Any single change rebuilds the list from the current values of
     * every source.
     */
    val data: LiveData<List<Any>>
        get() {
            val result: MediatorLiveData<List<Any>> = MediatorLiveData()
            result.addSource(contracts) { result.value = combineResult() }
            result.addSource(userVehicleLiveData) { result.value = combineResult() }
            result.addSource(favoriteDealerLiveData) { result.value = combineResult() }
            result.addSource(firstDealerLiveData) { result.value = combineResult() }
            result.addSource(currentDealerLiveData) { result.value = combineResult() }
            return result
        }

    /**
     * setValue delivers synchronously and must run on the main thread.
     */
    fun setContractToDelete(contract: Contract?) {
        contractToDelete.setValue(contract)
    }

    fun cancelContractDeletion() {
        contractToDelete.value = null
    }

    fun contractToDeleteLiveData(): LiveData<Contract?> {
        return contractToDelete
    }

    /**
     * Starts at loading. If the callback's contract list is null, the method returns early and the
     * result stays at loading.
     */
    fun deleteContract(contract: Contract?): LiveData<Resource<Boolean>> {
        val data: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        data.value = Resource.loading(null)
        ContractRepository.getInstance().getAllContracts(object : ContractCallback {
            override fun onSuccess(contracts: List<Contract>?) {
                 // A contract whose externalId is set, not empty and not "0" is deleted together
                 // with every contract sharing that id. For example, three contracts with
                 // externalId "X" lead to three delete calls. Any other contract, including null,
                 // is deleted on its own.
                 if (contract?.externalId != null && contract.externalId != "0" && contract.externalId.isNotEmpty()) {
                     val contractGroup: List<Contract> =
                         contracts?.filter { contract.externalId == it.externalId
                     } ?: return

                     contractGroup.forEach { item ->
                         ApplicationController.getInstance().deleteContract(item) { Timber.d("Deleted Contract") }
                     }
                     // Success is set right after the deletes are requested, without waiting for
                     // their callbacks. In the single-contract branch it is set inside the delete
                     // callback instead.
                     data.value = Resource.success(true)
                 } else {
                     ApplicationController.getInstance().deleteContract(contract) {
                         data.value = Resource.success(true)
                     }
                }
            }

            override fun onError() {
                Timber.e("Can't find contracts")
                data.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
            }
        })

        return data
    }

    fun deleteVehicle(userVehicle: UserVehicle): LiveData<Resource<Boolean>> {
        val data: MutableLiveData<Resource<Boolean>> = MutableLiveData()
        data.value = Resource.loading(null)
        viewModelScope.launch {
            val call = userVehicleRepositoryInterface.deleteVehicle(userVehicle)
            // Every emitted value updates the result: true gives success and false gives error.
            // return@collect only ends handling of the current value, not the collection.
            call.collect { result ->
                if (result) {
                    data.value = Resource.success(true)
                    return@collect
                }

                data.value = Resource.error(ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, ""), null)
            }
        }

        return data
    }

    fun checkPrivacyPolicy() {
        // Returning here leaves policyChecked false, so the next rebuild in combineResult tries
        // again.
        if (contracts.value == null || contracts.value!!.isEmpty()) {
            return
        }

        policyChecked = true
        // Runs on the network executor. This is why results go out through postValue and not
        // setValue.
        CydeNixApplication.getAppExecutors().networkIO().submit(object : PriorityRunnable(ThreadPriority.HIGH) {
            override fun run() {
                var showPolicyDialog = false
                var i = 0
                // contracts.value is read again on every pass. The loop stops at the first
                // contract that needs the policy dialog.
                while (!showPolicyDialog && i < contracts.value!!.size) {
                    val contract = contracts.value!![i]

                    if (contract != null) {
                        //Get Access Token
                        val accessToken =
                            ApplicationController.getInstance()
                                .getContractAccessToken(contract.contractNumber.toString())

                        // Contracts without an access token are skipped.
                        if (accessToken != null) {
                            val deviceSettings =
                                DeviceSettingsRepository.getInstance()
                                    .getDeviceSettings(contract.contractNumber)

                            val settings =
                                LocalDeviceSettingsService()
                                    .getDeviceSettings(
                                        accessToken,
                                        contract.contractNumber.toString(),
                                        deviceSettings.id.toString()
                                    )

                            // Null settings count as nothing to show; only an explicit "not
                            // accepted" triggers the prompt.
                            if (settings != null && !settings.privacyPolicyAccepted) {
                                policyUpdateNeeded.postValue(true)
                                showPolicyDialog = true
                            }
                        }
                    }
                    i++
                }
            }
        })
    }

    fun showPolicyScreen(): LiveData<Boolean> {
        return policyUpdateNeeded
    }

    fun actionCallDealer(): LiveData<Boolean> {
        return callDealerEvent
    }

    fun callDealer() {
        callDealerEvent.call()
    }

    val unreadNotificationCount: LiveData<Int>
        get() {
            val result: MediatorLiveData<Int> = MediatorLiveData()
            // The contract numbers are taken once, when this is accessed. With no contracts, the
            // empty mediator is returned and it never emits.
            val numbers = contracts.value?.map { it.contractNumber  }
            if (numbers.isNullOrEmpty()) return result

            result.addSource(NotificationRepository.getInstance().getAllNotifications(numbers)) { listResource: Resource<List<Notification?>?>? ->
                var counter: Int = 0
                if (listResource != null && listResource.data != null && !listResource.data!!.isEmpty()) {
                    listResource.data!!.forEach {
                        // Only entries with seen == false are counted; null entries and a null
                        // seen are not. For example, [unseen, seen, null] gives 1.
                        counter += if (it?.seen == false) 1 else 0
                    }
                }
                result.postValue(counter)
                return@addSource
            }

            return result
        }

    fun onConnectionEstablished() {
        // Dealers are refreshed only when no first dealer is known yet.
        if (firstDealerLiveData.value == null) {
            DealerRepository.getInstance().refreshDealers()
        }
    }

    fun init() {
        // WorkManager runs these one after another: each request starts only after the previous
        // one succeeds, and if one fails, the requests after it do not run.
        WorkManager.getInstance(CydeNixApplication.getContext())
            .beginWith(OneTimeWorkRequest.from(ContractCleaningJob::class.java))
            .then(OneTimeWorkRequest.from(FileCleaningWorker::class.java))
            .then(OneTimeWorkRequest.from(NotificationSyncWorker::class.java))
            .then(OneTimeWorkRequest.from(VoucherNotificationWorker::class.java))
            .then(OneTimeWorkRequest.from(VoucherSyncWorker::class.java))
            .enqueue()

        // Runs right away and does not wait for the worker chain above.
        VoucherController.getInstance().refreshExpiringVouchers()
    }
}
