/*
 * Describes a per-contract voucher launcher shortcut whose label is passed in rather than read
 * from resources. Its own buildShortcut creates an intent to ContractActivity carrying the action
 * and the id as the "contract_number" extra, which AppShortCutController.checkIntents reads back
 * and passes to onVoucherShortcut.
 */
package com.cydenix.appShortcuts;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.stadel.clientapp.R;

public class VoucherShortcut extends BaseAppShortcut {
    /**
     * Launcher label; the controller fills it with the vehicle's manufacturer and model joined by
     * a space.
     */
    public String shortLabel;


    @RequiresApi(api = 25)
    public VoucherShortcut(String action, String shortcutId, String shortLabel) {
        super(action, shortcutId);
        this.shortLabel = shortLabel;
    }

    @Override
    @RequiresApi(api = 25)
    public ShortcutInfo buildShortcut() {
        Intent vouchersShortCutIntent = new Intent(CydeNixApplication.getContext(), ContractActivity.class);
        vouchersShortCutIntent.setAction(getAction());
        vouchersShortCutIntent.putExtra("contract_number", getId());
        ShortcutInfo shortcut = new ShortcutInfo.Builder(CydeNixApplication.getContext(), String.valueOf(getId()))
                .setIcon(Icon.createWithResource(CydeNixApplication.getContext(), getIconResource()))
                .setShortLabel(shortLabel)
                .setIntent(vouchersShortCutIntent)
                .build();
        return shortcut;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_premium_card;
    }

    /**
     * buildShortcut reads the shortLabel field, so it does not use this null.
     */
    @Override
    public String getShortLabel() {
        return null;
    }
}
