package com.pelrizo.android.backend

/**
 * One error listed in an answer of the payment server.
 */
internal data class BackendServerError(val code: String, val customerMessage: String)
