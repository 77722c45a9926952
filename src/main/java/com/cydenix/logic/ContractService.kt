/*
 * Refreshes every stored contract in one batch and handles logins for contract holders.
 * updateContracts sets contractsToUpdate from the repository's count and starts one fetch per
 * holder. Each fetch answers through the shared callback, which decrements the counter, and
 * contractsUpdated posts ContractsUpdatedEvent with the error count once the counter reaches 0. A
 * 401 starts re-logins for the tokens in sUnauthorizedTokenList, and each re-login that starts
 * raises the counter so the batch waits for its answer. register reads the stored contract when
 * the credentials are already known, and otherwise logs in with them.
 */
package com.cydenix.logic

import com.cydenix.application.CydeNixApplication
import com.cydenix.callbacks.ContractCallback
import com.cydenix.callbacks.ContractRegisterCallback
import com.cydenix.helpers.eventbus.ContractsUpdatedEvent
import com.cydenix.model.helpers.ContractRequest
import com.cydenix.model.helpers.LoginRequest
import com.cydenix.persistance.entities.Contract
import com.yc.utils.common.Util
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ContractService {
    /**
     * Set to the repository's contract count, then decremented once per finished fetch (a silent
     * re-login adds one). The completion event fires only when this equals exactly 0.
     */
    @JvmField @Volatile var contractsToUpdate = 0
    /**
     * Counts failed fetches in the current batch, leaving out 304 answers; updateContracts resets
     * it and ContractsUpdatedEvent carries it.
     */
    @JvmField @Volatile var updateContractsErrors = 0

    /**
     * Default callback for batch fetches and re-logins: each answer decrements contractsToUpdate
     * once and then checks for completion.
     */
    @JvmField
    val callback = object : ContractCallback {
        override fun onSuccess(contract: Contract) {
            contractsToUpdate--

            contractsUpdated()
        }

        override fun onError(errorCode: Int) {
            contractsToUpdate--

            if (errorCode == 401) {
                // Example: the counter is at 3 and a 401 makes it 2; if login starts one re-login
                // the counter goes back to 3, so 3 > 2 and the error is neither counted nor
                // checked for completion.
                val pending = contractsToUpdate
                // login() may remove entries from the set, so iterate over a copy
                sUnauthorizedTokenList.toList().forEach {
                    login(it, this)
                }
                // A started re-login answers through this callback, so this 401 is no failure yet.
                if (contractsToUpdate > pending) return
            }

            if (errorCode == 304) {
                Timber.d("No need to update contract")
            } else {
                updateContractsErrors++
            }

            contractsUpdated()
        }
    }

    fun updateContracts() {
        // The fetches start inside this lambda, after the counter and the error count have been
        // set.
        ContractRepository.getInstance().getContractSize { contractSize ->
            this.contractsToUpdate = contractSize
            this.updateContractsErrors = 0

            ApplicationController.getInstance().contractHolderList.forEach { contractHolder ->
                if (contractHolder.contractNumber != 0) {
                    fetchContract(contractHolder.token, 0, callback)
                    VoucherRepository.getInstance().getVoucherList(contractHolder.contractNumber, contractHolder.token, null)
                }
            }
        }
    }

    fun fetchContract(token: String, modificationDate: Long?, callback: ContractCallback?) {
        var service = CydeNixApplication.getService()
        var request = ContractRequest()

        service.fetchData(CydeNixApplication.getScreenDensity(), token, CydeNixApplication.getLocale(), request)
                .enqueue(ContractFetchCallback(token, callback, this))
    }

    /**
     * Called after every answer; device settings are refreshed and the event is posted only when
     * the counter is 0.
     */
    fun contractsUpdated() {
        Timber.d("%s", Util.descName())

        if (contractsToUpdate == 0) {
            ApplicationController.getInstance().createOrUpdateAllDeviceSettings(null)
            Timber.d("%s", Util.descName() + " All contracts updated!")
            EventBus.getDefault().post(ContractsUpdatedEvent(updateContractsErrors))
        }
    }

    fun login(token: String, callback: ContractCallback?) {
        val credentials = ApplicationController.getInstance().getLoginCredentials(token)

        // Returning here leaves the counter unchanged, so the caller's 401 goes on to be counted
        // as an error.
        if (credentials == null) {
            // No stored credentials for this token: drop the token and its contract
            sUnauthorizedTokenList.remove(token)
            ApplicationController.getInstance().removeContractForToken(token)

            return
        }

        // Get user retry count
        var retryContHashMap = ContractService.retryContHashMap
        // The attempt count is read under the credentials' access token and defaults to 0.
        var retryCount = if (retryContHashMap[credentials.accessToken] == null) 0 else retryContHashMap[credentials.accessToken]!!

        // With RETRY_COUNT at 1, a key whose count is already 1 gets no further re-login and the
        // counter is not raised.
        if(retryCount >= RETRY_COUNT){
            Timber.d("Retry Count %s reached for this token", RETRY_COUNT)
            return
        }

        retryContHashMap[token] = retryCount + 1
        // The re-login's outcome is one more answer the batch waits for.
        contractsToUpdate++

        CydeNixApplication.getService()
                .login(CydeNixApplication.getScreenDensity(), LoginRequest(credentials.contractNumber, credentials.code, credentials.chassisNumber))
                .enqueue(LoginCallback(token, callback, credentials, this))

    }

    /**
     * For known credentials this reads the stored contract by number, and Integer.parseInt throws
     * on a non-numeric string; for unknown ones it logs in with externalId as well.
     */
    fun register(contractNumber: String?, code: String?, chassisNumber: String?, externalId: String?, callback: ContractRegisterCallback?) {
        val credentials = ApplicationController.getInstance().getContractHolder(contractNumber, code, chassisNumber)

        if (credentials != null) {
            if (callback != null && contractNumber != null)
                ContractRepository.getInstance()
                        .getContract(Integer.parseInt(contractNumber), RegisterContractCallback(callback))
        } else
            CydeNixApplication.getService()
                    .login(CydeNixApplication.getScreenDensity(), LoginRequest(contractNumber, code, chassisNumber, externalId))
                    .enqueue(RegisterLoginCallback(callback, code, chassisNumber, this))
    }

    companion object {
        const val RETRY_COUNT = 1
        /**
         * Shared by every ContractService instance: attempt counts per key, and the tokens that
         * got a 401 from a contract fetch.
         */
        @JvmField val retryContHashMap: MutableMap<String, Int>
        @JvmField val sUnauthorizedTokenList: MutableSet<String>

        init {
            retryContHashMap = HashMap()
            sUnauthorizedTokenList = HashSet()
        }

        /**
         * True only when the contract, its vehicle, its dealer and the dealer's address are all
         * non-null.
         */
        fun isContractValid(contract: Contract?): Boolean {
            return !(contract == null || contract.vehicle == null || contract.dealer == null || contract.dealer.address == null)
        }
    }
}
