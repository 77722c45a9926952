package com.cydenix.payment.api.paymentType;

/**
 * A PayPal payment type created at the provider.
 */
public class PaymentTypePayPal extends PaymentType {

    public PaymentTypePayPal(PaymentTypeResponse response) {
        super(response);
    }
}
