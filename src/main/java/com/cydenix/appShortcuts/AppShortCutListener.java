package com.cydenix.appShortcuts;

/**
 * Implemented by the activity that app shortcuts open; AppShortCutController calls it for the
 * shortcut action found in the launch intent.
 */
public interface AppShortCutListener {

    void onAddContractShortcut();

    void onDealerShortcut();

    void onVoucherShortcut(String contractNumber);
}
