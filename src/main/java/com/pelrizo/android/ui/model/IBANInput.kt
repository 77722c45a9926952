package com.pelrizo.android.ui.model

import com.pelrizo.android.ui.pelrizo_condensedString

/**
 * An IBAN as typed; iban is it without spaces, in capitals. Valid when it has the IBAN shape
 * (country letters, check digits, up to 30 letters or digits) and passes the mod-97 check.
 */
class IBANInput(raw: String) {

    val iban: String = raw.pelrizo_condensedString(" ").trim().uppercase()

    val valid: Boolean
        get() {
            if (!iban.matches(Regex("[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}"))) return false
            val rearranged = iban.substring(4) + iban.substring(0, 4)
            var remainder = 0
            for (char in rearranged) {
                val value = if (char.isDigit()) (char - '0').toString() else (char - 'A' + 10).toString()
                for (digit in value) {
                    remainder = (remainder * 10 + (digit - '0')) % 97
                }
            }
            return remainder == 1
        }
}
