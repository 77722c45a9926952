/*
 * Supplies the label and icon for the dealer launcher shortcut; AppShortCutController builds it
 * with action DEALER_ACTION_VIEW and id "dealer" only when a favorite dealer is set.
 */
package com.cydenix.appShortcuts;

import androidx.annotation.RequiresApi;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.stadel.clientapp.R;

public class DealerShortcut extends BaseAppShortcut {

    @RequiresApi(api = 25)
    public DealerShortcut(String action, String shortcutId) {
        super(action, shortcutId);
    }

    @Override
    public String getShortLabel() {
        return CydeNixApplication.getContext().getString(R.string.DealerScreen_Title);
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_pin_solid;
    }
}
