package com.cydenix.payment.model;

/**
 * Body of offers/activate: the new contract number of the paid offer.
 */
public class ActivateContractRequest {

    public String newContractNumber;

    public ActivateContractRequest(String newContractNumber) {
        this.newContractNumber = newContractNumber;
    }
}
