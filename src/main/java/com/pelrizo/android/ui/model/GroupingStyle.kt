package com.pelrizo.android.ui.model

/**
 * How an input field splits what was typed into groups.
 */
abstract class GroupingStyle {
    abstract fun groupString(string: String, separator: String): String
}
