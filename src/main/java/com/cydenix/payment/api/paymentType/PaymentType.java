package com.cydenix.payment.api.paymentType;

/**
 * A payment type created at the provider; its id is what the backend charges.
 */
public abstract class PaymentType {

    public final String paymentId;

    public PaymentType(PaymentTypeResponse response) {
        this.paymentId = response != null ? response.getId() : null;
    }

    public String getPaymentId() {
        return paymentId;
    }
}
