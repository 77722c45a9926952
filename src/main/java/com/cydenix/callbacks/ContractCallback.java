package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Contract;

/**
 * Result of reading or fetching one contract. Error codes are HTTP codes or the app codes of
 * service/ErrorCodes (1001 = network, data or other failure).
 */
public interface ContractCallback {
    void onSuccess(Contract contract);

    void onError(int errorCode);
}
