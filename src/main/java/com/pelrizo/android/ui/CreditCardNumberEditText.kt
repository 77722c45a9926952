package com.pelrizo.android.ui

import android.content.Context
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

import com.pelrizo.android.ui.model.CreditCardInput
import com.pelrizo.android.ui.model.VariableGroups

/**
 * Card number field: digits grouped as typed, 4-6-5 for American Express (15 digits), else in
 * fours (up to 19 digits).
 */
class CreditCardNumberEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // The separator must pass the field's key filter, or regrouping would lose it.
        keyListener = DigitsKeyListener.getInstance("0123456789$SEPARATOR")
        setRawInputType(InputType.TYPE_CLASS_NUMBER)
        addTextChangedListener(GroupingTextWatcher(SEPARATOR) { digits ->
            if (digits.startsWith("34") || digits.startsWith("37")) {
                VariableGroups(intArrayOf(4, 6, 5), 15)
            } else {
                VariableGroups(intArrayOf(4, 4, 4, 4, 3), 19)
            }
        })
    }

    fun getUserInput(): CreditCardInput =
        CreditCardInput(text?.toString().orEmpty().pelrizo_condensedString(SEPARATOR))

    private companion object {
        const val SEPARATOR = " "
    }
}
