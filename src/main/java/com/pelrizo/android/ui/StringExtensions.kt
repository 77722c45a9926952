package com.pelrizo.android.ui

/**
 * The text without any separator, e.g. "4111 1111" with " " gives "41111111".
 */
fun String.pelrizo_condensedString(separator: String): String = replace(separator, "")
