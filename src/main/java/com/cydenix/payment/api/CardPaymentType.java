package com.cydenix.payment.api;

/**
 * Body of the provider call that creates a card payment type.
 */
public class CardPaymentType {

    public String number;
    public String cvc;
    public String expiryDate;

    public CardPaymentType(String number, String cvc, String expiryDate) {
        this.number = number;
        this.cvc = cvc;
        this.expiryDate = expiryDate;
    }
}
