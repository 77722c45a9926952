package com.cydenix.model.helpers;

/**
 * A stored contract number and the access token it is fetched with; part of the JSON in prefs
 * "session_application", so the field names are that stored JSON's keys.
 */
public class ContractHolder {

    public int contractNumber;
    public String token;

    public ContractHolder(int contractNumber, String token) {
        this.contractNumber = contractNumber;
        this.token = token;
    }

    public int getContractNumber() {
        return contractNumber;
    }

    public String getToken() {
        return token;
    }
}
