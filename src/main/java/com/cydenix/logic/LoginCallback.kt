/*
 * Handles the answer to a re-login for one token. On success it replaces the old token's contract
 * with credentials that hold the new access token, then fetches the contract with the same
 * callback.
 */
package com.cydenix.logic

import com.cydenix.callbacks.ContractCallback
import com.cydenix.model.helpers.LoginCredentials
import com.cydenix.model.helpers.LoginResponse
import com.cydenix.service.ErrorCodes
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class LoginCallback(val token: String, val callback: ContractCallback?, val credentials: LoginCredentials, val service: ContractService) : retrofit2.Callback<List<LoginResponse>> {
    override fun onFailure(call: Call<List<LoginResponse>>, t: Throwable) {
        // Without a callback, a network failure is reported to no one.
        callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
    }

    override fun onResponse(call: Call<List<LoginResponse>>, response: Response<List<LoginResponse>>) {
        if (response.isSuccessful) {
            var accessToken: String? = null
            // Picks the first entry whose userId, as a string, equals the stored contract number.
            var loginResponse = response.body()?.firstOrNull { item -> item?.userId.toString() == credentials.contractNumber }

            Timber.d( "token status: %s, access token present: %s", "", loginResponse?.accessToken != null)

            Timber.d("Remove unauthorized token from list:" + token)

            // Ready to remove contract token because update credentials
            ContractService.sUnauthorizedTokenList.remove(token)
            // The old token leaves the unauthorized set and loses its contract even when no entry
            // matches.
            ApplicationController.getInstance().removeContractForToken(token)

            // Access token of the login response matching the contract number
            Timber.d("Add contract credentials and fetch data")
            accessToken = loginResponse?.accessToken

            accessToken?.let {
                ApplicationController.getInstance().addContractCredentials(credentials.contractNumber, credentials.code, credentials.chassisNumber, it)
                service.fetchContract(it, null, callback)
            }

            // No valid contract for access data
            if(accessToken == null)
                // If no entry matches or the match has no access token, the caller gets a generic
                // error.
                callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
        } else {
            // A failed login passes its HTTP status to the caller unchanged.
            callback?.onError(response.code())
        }
    }
}
