package com.pelrizo.android

import com.pelrizo.android.types.ServerErrorDetails

/**
 * Errors the payment SDK reports to the app.
 */
sealed class PelrizoError : Exception() {

    companion object

    class NoInternetConnection : PelrizoError()
    class GeneralProcessingError : PelrizoError()
    class NotAuthorized : PelrizoError()
    class ServerError(val details: ServerErrorDetails) : PelrizoError()
}
