package com.cydenix.service

import com.cydenix.application.CydeNixApplication
import com.cydenix.model.VoucherActivationErrorResponse
import com.cydenix.stadel.clientapp.R

/**
 * Maps the activation error's code to a localized message, read from the application context
 * rather than a caller's context.
 */
object VoucherStatus {

    /**
     * Retrieves an error message from the application context based on the provided `VoucherActivationErrorResponse`.
     *
     * @param errorResponse The `VoucherActivationErrorResponse` containing information about the error code,
     * which is used to determine the appropriate error message.
     * @return The error message as a string, retrieved from the application's context and based on the provided error code.
     */
    fun getErrorMessage(errorResponse: VoucherActivationErrorResponse) =
            when (errorResponse.code) {
                // Only 404, 410 and 422 get specific texts. Any other code, including other 4xx or
                // 5xx, falls back to the default message.
                404 -> CydeNixApplication.getContext().getString(R.string.VoucherNotValidErrorMessage)
                410 -> CydeNixApplication.getContext().getString(R.string.VoucherExpiredErrorMessage)
                422 -> CydeNixApplication.getContext().getString(R.string.VoucherAlreadyActivatedError)
                else -> CydeNixApplication.getContext().getString(R.string.DefaultErrorMessage)
            }
}
