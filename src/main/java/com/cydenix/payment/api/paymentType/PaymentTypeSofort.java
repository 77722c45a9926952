package com.cydenix.payment.api.paymentType;

/**
 * A Sofort payment type created at the provider.
 */
public class PaymentTypeSofort extends PaymentType {

    public PaymentTypeSofort(PaymentTypeResponse response) {
        super(response);
    }
}
