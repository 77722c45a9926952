/*
 * Wraps a timestamp in milliseconds as its own injectable value.
 */
package com.cydenix.common

data class PrivacyPolicyDate (
    val dateInMillis: Long
)
