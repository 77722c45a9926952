package com.cydenix.adapters;

import com.cydenix.persistance.entities.Contract;

/**
 * Hears that one contract was picked from a contract list.
 */
public interface OnContractClickedListener {

    void onContractClicked(Contract contract);
}
