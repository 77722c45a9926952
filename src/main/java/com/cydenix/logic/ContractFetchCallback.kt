package com.cydenix.logic

import com.google.gson.Gson
import com.cydenix.callbacks.ContractCallback
import com.cydenix.model.helpers.ContractResponse
import com.cydenix.service.ErrorCodes
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber
import java.net.HttpURLConnection

/**
 * Maps a contract fetch onto ContractCallback codes. 401 means unauthorized or no stored
 * credentials; 1001 covers network, data and other failures. Without an outer callback, errors go
 * to the batch's own callback, which counts them off.
 */
class ContractFetchCallback(val token: String, val callback: ContractCallback?, val service: ContractService) : retrofit2.Callback<ContractResponse> {
    override fun onFailure(call: Call<ContractResponse>, t: Throwable) {
        Timber.e("Error performing contract fetch: %s", t.toString())

        (callback ?: service.callback).onError(ErrorCodes.SOMETHING_WENT_WRONG)
    }

    override fun onResponse(call: Call<ContractResponse>, response: Response<ContractResponse>) {
        // Check for no data
        if (response.body() != null) {
            try {
                // Any exception while reading or saving the contract is reported as 1001.
                var contract = response.body()!!.contract

                Timber.d("Contract number: %s", contract.contractNumber)
                Timber.d("Request data: %s", Gson().toJson(contract))

                // Update database
                val credentials = ApplicationController.getInstance().getLoginCredentials(token)

                // The contract is saved only while credentials for this token are still stored.
                if (credentials != null) {
                    ApplicationController.getInstance().saveContract(token, contract)

                    // Reloads from the database so the callback receives the stored copy.
                    ContractRepository.getInstance().getContract(contract.contractNumber, ContractDbCallback(callback, service))
                } else {
                    // No stored credentials for this token
                    (callback ?: service.callback).onError(HttpURLConnection.HTTP_UNAUTHORIZED)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()

                // There is something wrong with the data
                (callback ?: service.callback).onError(ErrorCodes.SOMETHING_WENT_WRONG)
            }
        } else {
            // Check for invalid authorization
            if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                // Recording the token lets ContractService's 401 handler re-log it in.
                ContractService.sUnauthorizedTokenList.add(token)

                (callback ?: service.callback).onError(HttpURLConnection.HTTP_UNAUTHORIZED)
            } else {
                // Any other response without a body becomes 1001.
                (callback ?: service.callback).onError(ErrorCodes.SOMETHING_WENT_WRONG)
            }
        }
    }
}
