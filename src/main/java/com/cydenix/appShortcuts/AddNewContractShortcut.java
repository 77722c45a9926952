/*
 * Supplies the label and icon for the add-contract launcher shortcut; AppShortCutController builds
 * it with action ADD_CONTRACT_ACTION_VIEW and id "contract" only when at least one contract is
 * stored.
 */
package com.cydenix.appShortcuts;

import androidx.annotation.RequiresApi;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.stadel.clientapp.R;

public class AddNewContractShortcut extends BaseAppShortcut {

    @RequiresApi(api = 25)
    public AddNewContractShortcut(String action, String shortcutId) {
        super(action, shortcutId);
    }

    @Override
    public String getShortLabel() {
        return CydeNixApplication.getContext().getString(R.string.menu_add_contract);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_plus_black;
    }
}
