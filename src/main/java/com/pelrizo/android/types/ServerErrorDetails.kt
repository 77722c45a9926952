package com.pelrizo.android.types

import com.pelrizo.android.backend.BackendServerError

/**
 * What the payment server said went wrong: its error code and the message meant for the customer.
 */
class ServerErrorDetails(val code: String, val customerMessage: String) {

    companion object {
        /**
         * Built from the first error of the server's answer; none gives null.
         */
        internal fun fromBackendErrors(errors: List<BackendServerError>): ServerErrorDetails? =
            errors.firstOrNull()?.let { ServerErrorDetails(it.code, it.customerMessage) }
    }
}
