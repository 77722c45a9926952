@file:JvmName("BackendErrorKt")

package com.pelrizo.android.backend

import com.pelrizo.android.PelrizoError
import com.pelrizo.android.types.ServerErrorDetails

/**
 * Collapses backend failures into the public error kinds; only 401 and 403 become NotAuthorized.
 */
internal fun PelrizoError.Companion.mapFromBackendError(backendError: BackendError): PelrizoError {
    backendError.apply {
        if(this is BackendError.NoInternet) {
            return PelrizoError.NoInternetConnection()
        } else if(
            this is BackendError.InvalidRequest ||
            this is BackendError.InvalidServerResponse ||
            this is BackendError.RequestFailed
        ) {
            return PelrizoError.GeneralProcessingError()
        } else if(
            this is BackendError.ServerHTTPError &&
            (httpCode == 401 || httpCode == 403)
        ) {
            return PelrizoError.NotAuthorized()
        } else if(this is BackendError.ServerHTTPError) {
            return PelrizoError.GeneralProcessingError()
        } else if(this is BackendError.ServerResponseError) {

            // If there are server errors they will be handled
            // if not we use a general error for the error handling.
            return ServerErrorDetails.fromBackendErrors(errors)?.let { details ->
                PelrizoError.ServerError(details)
            } ?: PelrizoError.GeneralProcessingError()
        }
    }
    // unreachable: every BackendError subclass is handled above
    throw NoWhenBranchMatchedException()
}
