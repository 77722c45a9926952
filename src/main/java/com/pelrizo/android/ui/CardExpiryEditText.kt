package com.pelrizo.android.ui

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.pelrizo.android.ui.model.CardExpiryInput
import com.pelrizo.android.ui.model.VariableGroups

/**
 * Card expiry field: four digits shown as MM/YY while typed.
 */
class CardExpiryEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The separator must pass the field's key filter, or regrouping would lose it.
        keyListener = DigitsKeyListener.getInstance("0123456789$SEPARATOR")
        setRawInputType(InputType.TYPE_CLASS_NUMBER)
        addTextChangedListener(GroupingTextWatcher(SEPARATOR) { VariableGroups(intArrayOf(2, 2), 4) })
    }

    fun getUserInput(): CardExpiryInput = CardExpiryInput(text?.toString().orEmpty())

    private companion object {
        const val SEPARATOR = "/"
    }
}
