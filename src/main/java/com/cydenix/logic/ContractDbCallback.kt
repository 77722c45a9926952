package com.cydenix.logic

import com.cydenix.callbacks.ContractCallback
import com.cydenix.persistance.entities.Contract
import timber.log.Timber

/**
 * Forwards the stored contract. Without an outer callback it does the batch counter bookkeeping
 * itself.
 */
class ContractDbCallback(val callback: ContractCallback?, val service: ContractService) : ContractCallback{
    override fun onSuccess(contractFromDb: Contract) {
        // Forward to the outside callback if there is one
        if(callback != null)
            callback.onSuccess(contractFromDb)
        else {
            service.contractsToUpdate--

            service.contractsUpdated()
        }
    }

    /**
     * Database read errors are logged and passed to the callback; without one, the contract is
     * counted off the batch as on success.
     */
    override fun onError(errorCode: Int) {
        Timber.d("Error reading contract from db")
        if(callback != null)
            callback.onError(errorCode)
        else {
            service.contractsToUpdate--

            service.contractsUpdated()
        }
    }
}
