/*
 * Callback pair for loading contracts: a list on success, or onError without details.
 */
package com.cydenix.logic;

import com.cydenix.persistance.entities.Contract;

import java.util.List;

/**
 * Receives all stored contracts.
 */
public interface ContractCallback {
    void onSuccess(List<Contract> contracts);

    void onError();
}
