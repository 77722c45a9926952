/*
 * Holds an optional token string, which is null when none is known.
 */
package com.cydenix.common

data class FirebaseToken(
    val token: String? = null
)
