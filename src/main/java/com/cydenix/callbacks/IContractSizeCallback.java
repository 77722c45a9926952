package com.cydenix.callbacks;

/**
 * Receives the number of stored contracts.
 */
public interface IContractSizeCallback {
    void contractSize(int size);
}
