package com.cydenix.model.helpers;

import com.cydenix.persistance.entities.Contract;

/**
 * Answer of a contract fetch.
 */
public class ContractResponse {

    public Contract contract;

    public Contract getContract() {
        return contract;
    }
}
