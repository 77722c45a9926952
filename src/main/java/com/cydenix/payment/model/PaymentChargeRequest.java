package com.cydenix.payment.model;

/**
 * Body of offers/charge: the printed offer's new contract number and the payment type created at
 * the provider.
 */
public class PaymentChargeRequest {

    public String newContractId;
    public String paymentTypeId;

    public void setNewContractId(String newContractId) {
        this.newContractId = newContractId;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }
}
