package com.cydenix.payment.api.paymentType;

/**
 * A giropay payment type created at the provider.
 */
public class PaymentTypeGiroPay extends PaymentType {

    public PaymentTypeGiroPay(PaymentTypeResponse response) {
        super(response);
    }
}
