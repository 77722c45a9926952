/*
 * Pairs an integer code with a Data payload as an immutable value type.
 */
package com.cydenix.model

data class VoucherActivationErrorResponse(
    val code: Int,
    val data: Data
)
