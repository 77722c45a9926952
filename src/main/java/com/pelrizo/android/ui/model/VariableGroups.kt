/*
 * Splits a string into groups whose lengths come from groupSizes in order, adds the separator
 * after each full group and stops once maximumLength is reached.
 */
package com.pelrizo.android.ui.model

import com.pelrizo.android.ui.pelrizo_condensedString

data class VariableGroups(val groupSizes: IntArray, val maximumLength: Int) : GroupingStyle() {
    override fun groupString(string: String, separator: String) =
        with (string.pelrizo_condensedString(separator)) {
            var formatted = ""
            for (i in 0 until length) {
                val char = get(i)
                if (formatted.pelrizo_condensedString(separator).length >= maximumLength) break
                formatted += char
                val groups = formatted.split(separator)
                // groupSizes needs an entry for every group that can start before the length
                // limit, or this index throws.
                val expectedLength = groupSizes[groups.size-1]
                val hasFinishedGroup = groups.last().length == expectedLength
                val hasRoomForSeparator = formatted.pelrizo_condensedString(separator).length < maximumLength
                if (hasFinishedGroup && hasRoomForSeparator) formatted += separator
            }
            formatted
        }
}
