package com.cydenix.payment.api.server;

import com.cydenix.payment.api.paymentType.PaymentType;

/**
 * Result of creating a payment type at the provider.
 */
public interface PaymentRequestListener {

    void onPaymentSuccess(PaymentType paymentType);

    void onError(ServerError error);
}
