/*
 * Holds a result message, status, success flag and voucher and contract ids; contractId is a
 * BigInteger.
 */
package com.cydenix.model

import java.math.BigInteger

data class Data(val message: String,
                val app_return_status: String,
                val voucherId: Int,
                 val contractId: BigInteger,
                val success: Boolean)
