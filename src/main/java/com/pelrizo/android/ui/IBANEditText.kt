package com.pelrizo.android.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.pelrizo.android.ui.model.VariableGroups

/**
 * IBAN field: characters grouped in fours as typed, up to the longest IBAN (34 characters).
 */
class IBANEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        addTextChangedListener(GroupingTextWatcher(" ") { VariableGroups(IntArray(9) { 4 }, 34) })
    }
}
