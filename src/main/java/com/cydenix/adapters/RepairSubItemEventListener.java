package com.cydenix.adapters;

/**
 * Edits made in the rows of the repair sub-item list.
 */
public interface RepairSubItemEventListener {

    void onSubItemDelete(int position);

    void onPriceChanged(int pos, double value);

    void onDescriptionChanged(int position, String description);
}
