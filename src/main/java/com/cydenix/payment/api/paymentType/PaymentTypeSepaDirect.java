package com.cydenix.payment.api.paymentType;

/**
 * A SEPA direct debit payment type created at the provider.
 */
public class PaymentTypeSepaDirect extends PaymentType {

    public PaymentTypeSepaDirect(PaymentTypeResponse response) {
        super(response);
    }
}
