package com.cydenix.callbacks;

/**
 * Result of registering a contract. A server that asks for a newer app answers with the store
 * link instead of a contract.
 */
public interface ContractRegisterCallback extends ContractCallback {
    void onRedirect(String url);
}
