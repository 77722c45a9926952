package com.cydenix.payment.api.paymentType;

/**
 * Answer of the provider call that creates a payment type: the id the charge refers to.
 */
public class PaymentTypeResponse {

    public String id;

    public String getId() {
        return id;
    }
}
