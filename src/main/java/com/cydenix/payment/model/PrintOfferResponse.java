package com.cydenix.payment.model;

/**
 * Answer of offers/print: the number the extended contract will get and the offer PDF (base64).
 */
public class PrintOfferResponse {

    public String newContractNumber;
    public String newContractContent;
}
