package com.cydenix.payment.api.paymentType;

/**
 * A card payment type created at the provider.
 */
public class PaymentTypeCard extends PaymentType {

    public PaymentTypeCard(PaymentTypeResponse response) {
        super(response);
    }
}
