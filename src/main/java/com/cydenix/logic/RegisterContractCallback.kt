/*
 * Relays a stored contract read to the registration caller, forwarding each success and each error
 * code unchanged.
 */
package com.cydenix.logic

import com.cydenix.callbacks.ContractCallback
import com.cydenix.callbacks.ContractRegisterCallback
import com.cydenix.persistance.entities.Contract

class RegisterContractCallback(val callback: ContractRegisterCallback) : ContractCallback {
    override fun onSuccess(contract: Contract) {
        callback.onSuccess(contract)
    }

    override fun onError(errorCode: Int) {
        callback.onError(errorCode)
    }
}
