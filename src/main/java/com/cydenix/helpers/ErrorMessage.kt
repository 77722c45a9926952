package com.cydenix.helpers

/**
 * An error code (HTTP status or one of service/ErrorCodes) with its message.
 */
data class ErrorMessage(val errorCode: Int, val errorMessage: String?)
