package com.cydenix.payment.api;

import androidx.annotation.Nullable;

/**
 * Payment methods the provider can offer. Each has the type name the provider lists in its setup
 * answer; getUrl() is the provider path that creates a payment type of that method.
 */
public enum PaymentMethod {
    Card("card"),
    SepaDirectDebit("sepa-direct-debit"),
    Giropay("giropay"),
    Sofort("sofort"),
    Paypal("paypal");

    public final String typeName;

    PaymentMethod(String typeName) {
        this.typeName = typeName;
    }

    public String getUrl() {
        return "types/" + typeName;
    }

    /**
     * Accepts the provider's type name or the constant's name in any case (PaymentGyroPayFragment
     * stores the lowercase name). Anything else gives null.
     */
    @Nullable
    public static PaymentMethod fromString(@Nullable String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        for (PaymentMethod method : values()) {
            if (method.typeName.equalsIgnoreCase(trimmed) || method.name().equalsIgnoreCase(trimmed)) {
                return method;
            }
        }
        return null;
    }
}
