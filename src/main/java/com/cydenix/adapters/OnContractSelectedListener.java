/*
 * Widens the single contract-pick callback with one callback for each action of a contract row.
 * Every method except the hint skip receives the row's contract.
 */
package com.cydenix.adapters;

import com.cydenix.persistance.entities.Contract;

/**
 * Actions of a contract row in the home list.
 */
public interface OnContractSelectedListener extends OnContractClickedListener {

    void onVoucherClicked(Contract contract);

    void onLocateCarClicked(Contract contract);

    void onCarInfoClicked(Contract contract);

    void onCarMaintananceClicked(Contract contract);

    void onCarContractClicked(Contract contract);

    void onContractHintSkip();

    void onCarRoadSideClicked(Contract contract);
}
