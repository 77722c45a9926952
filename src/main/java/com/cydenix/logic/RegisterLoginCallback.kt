/*
 * Handles the login sent when registering new credentials. Each returned access token is stored
 * with its user id and used to fetch that contract. A 405 carries a store link that the caller is
 * redirected to, and every other failure becomes a generic error.
 */
package com.cydenix.logic

import com.google.gson.JsonSyntaxException
import com.cydenix.application.CydeNixApplication
import com.cydenix.callbacks.ContractRegisterCallback
import com.cydenix.model.ContractRedirectResponse
import com.cydenix.model.helpers.LoginResponse
import com.cydenix.service.ErrorCodes
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter
import retrofit2.Response
import timber.log.Timber
import java.io.IOException

class RegisterLoginCallback(val callback: ContractRegisterCallback?,
                            val code: String?,
                            val chassisNumber: String?,
                            val service: ContractService) : retrofit2.Callback<List<LoginResponse>> {
    override fun onFailure(call: Call<List<LoginResponse>>, t: Throwable) {
        onErrorCallback(callback)
    }

    override fun onResponse(call: Call<List<LoginResponse>>, response: Response<List<LoginResponse>>) {
        var converter: Converter<ResponseBody, ContractRedirectResponse>

        if (response.isSuccessful) {
            Timber.d("token status: %s, access token present: %s", "", response.body()?.map { it?.accessToken != null });

            // An entry without an access token is skipped, so a successful answer with no tokens
            // calls nothing on the callback.
            response.body()?.forEach {
                val accessToken = it?.accessToken

                if (accessToken != null) {
                    // Credentials are stored under the entry's userId, not under a number passed
                    // into register.
                    ApplicationController.getInstance().addContractCredentials(it.userId.toString(), code, chassisNumber, accessToken)
                    service.fetchContract(accessToken, null, callback)
                }
            }
        } else {
            if (response.code() == 405) {
                try {
                    // The 405 error body is parsed into ContractRedirectResponse with Retrofit's
                    // own converter.
                    converter = CydeNixApplication.getRetrofit().responseBodyConverter(ContractRedirectResponse::class.java, arrayOfNulls<Annotation>(0))

                    val redirectResponse = converter.convert(response.errorBody())

                    // The link is handed over as parsed, even when it is null.
                    callback?.onRedirect(redirectResponse?.androidPlayStoreLink)
                } catch (ex: IOException) {
                    // A body that cannot be read or is not valid JSON becomes a generic error
                    // instead of a redirect.
                    onErrorCallback(callback)
                } catch (ex: JsonSyntaxException) {
                    onErrorCallback(callback)
                }
            } else {
                onErrorCallback(callback)
            }
        }
    }

    fun onErrorCallback(callback: ContractRegisterCallback?){
        callback?.onError(ErrorCodes.SOMETHING_WENT_WRONG)
    }
}
