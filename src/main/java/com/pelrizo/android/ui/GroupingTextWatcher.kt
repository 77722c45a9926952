package com.pelrizo.android.ui

import android.text.Editable
import android.text.Selection
import android.text.TextWatcher

import com.pelrizo.android.ui.model.GroupingStyle

/**
 * Regroups the text of an input field after every edit, using the grouping style chosen for the
 * current text (without separators). The cursor stays behind the same typed character. When
 * characters were deleted, no separator is added at the end, so a separator can be erased.
 */
internal class GroupingTextWatcher(
    private val separator: String,
    private val styleFor: (condensed: String) -> GroupingStyle
) : TextWatcher {

    private var formatting = false
    private var deleting = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!formatting) deleting = after < count
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        if (formatting) return
        val text = s.toString()
        var grouped = styleFor(text.pelrizo_condensedString(separator)).groupString(text, separator)
        if (deleting && grouped.endsWith(separator)) grouped = grouped.dropLast(separator.length)
        if (grouped == text) return

        val cursor = Selection.getSelectionEnd(s).coerceIn(0, text.length)
        val typedBeforeCursor = text.substring(0, cursor).pelrizo_condensedString(separator).length
        formatting = true
        try {
            s.replace(0, s.length, grouped)
        } finally {
            formatting = false
        }
        var position = 0
        while (position < grouped.length &&
            grouped.substring(0, position).pelrizo_condensedString(separator).length < typedBeforeCursor) {
            position++
        }
        if (!deleting && grouped.startsWith(separator, position)) position += separator.length
        Selection.setSelection(s, position.coerceAtMost(s.length))
    }
}
