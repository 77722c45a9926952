/*
 * Subclasses supply the label and the icon, and buildShortcut combines them with the id and the
 * action into a ShortcutInfo whose intent targets ContractActivity. It uses the application
 * context, so a shortcut can be built without an activity. The API 25 markers match ShortcutInfo,
 * which the platform provides from that level on.
 */
package com.cydenix.appShortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.graphics.drawable.Icon;

import androidx.annotation.RequiresApi;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;

/**
 * A dynamic app shortcut that opens ContractActivity with the shortcut's action, which
 * AppShortCutController reads back to tell the shortcuts apart.
 */
public abstract class BaseAppShortcut {

    public final String action;
    public final String shortcutId;

    @RequiresApi(api = 25)
    public BaseAppShortcut(String action, String shortcutId) {
        this.action = action;
        this.shortcutId = shortcutId;
    }

    public String getAction() {
        return action;
    }

    public String getId() {
        return shortcutId;
    }

    public abstract String getShortLabel();

    public abstract int getIconResource();

    @RequiresApi(api = 25)
    public ShortcutInfo buildShortcut() {
        Context context = CydeNixApplication.getContext();
        Intent intent = new Intent(context, ContractActivity.class);
        intent.setAction(getAction());
        // The system identifies a shortcut by this id, so publishing a shortcut built with an id
        // already in use updates that entry instead of adding another.
        return new ShortcutInfo.Builder(context, getId())
                .setIcon(Icon.createWithResource(context, getIconResource()))
                .setShortLabel(getShortLabel())
                .setIntent(intent)
                .build();
    }
}
