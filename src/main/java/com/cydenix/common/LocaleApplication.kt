/*
 * Wraps one locale string as its own injectable value type.
 */
package com.cydenix.common

data class LocaleApplication (
    val locale: String
)
