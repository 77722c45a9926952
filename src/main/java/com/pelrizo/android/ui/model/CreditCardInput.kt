package com.pelrizo.android.ui.model

/**
 * A card number as typed, digits only. Valid when it has 12 to 19 digits and passes the Luhn
 * check.
 */
data class CreditCardInput(val creditCardNumber: String) {

    val valid: Boolean
        get() = creditCardNumber.length in 12..19 && creditCardNumber.all { it.isDigit() } && luhn(creditCardNumber)

    private fun luhn(number: String): Boolean {
        var sum = 0
        for (i in number.indices) {
            var digit = number[number.length - 1 - i] - '0'
            if (i % 2 == 1) {
                digit *= 2
                if (digit > 9) digit -= 9
            }
            sum += digit
        }
        return sum % 10 == 0
    }
}
