package com.cydenix.payment.api;

/**
 * Body of the provider call that creates a SEPA direct debit payment type.
 */
public class UnzerDebitPaymentType {

    public String iban;

    public UnzerDebitPaymentType(String iban) {
        this.iban = iban;
    }
}
