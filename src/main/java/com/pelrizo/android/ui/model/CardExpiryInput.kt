package com.pelrizo.android.ui.model

import java.util.Calendar

/**
 * A card expiry as typed, "MM/YY" (as sent to the provider). Valid when the month is 1 to 12 and
 * the card does not expire before the current month.
 */
data class CardExpiryInput(val expiryDate: String) {

    val valid: Boolean
        get() {
            val parts = expiryDate.split("/")
            if (parts.size != 2 || parts[0].length != 2 || parts[1].length != 2) return false
            val month = parts[0].toIntOrNull() ?: return false
            val year = parts[1].toIntOrNull()?.plus(2000) ?: return false
            if (month !in 1..12) return false
            val now = Calendar.getInstance()
            val currentYear = now.get(Calendar.YEAR)
            val currentMonth = now.get(Calendar.MONTH) + 1
            return year > currentYear || (year == currentYear && month >= currentMonth)
        }
}
