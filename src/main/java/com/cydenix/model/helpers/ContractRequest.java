package com.cydenix.model.helpers;

/**
 * Body of a contract fetch; the token in the header names the contract, so it carries nothing.
 */
public class ContractRequest {

    public ContractRequest() {
    }
}
