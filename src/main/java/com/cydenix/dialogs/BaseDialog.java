package com.cydenix.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

/**
 * Base of the app's own dialogs. Each subclass names its layout; on creation the dialog shows that
 * layout on a transparent window without a title (AlertDialog already asks for no title) and then
 * runs linkUI, init, setData and setActions in this order. Subclasses override only the steps they
 * need.
 */
public abstract class BaseDialog extends AlertDialog {

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the alert's own content with the dialog's layout.
        setContentView(getLayoutResId());
        if (getWindow() != null) {
            // Only the inflated layout is drawn, without the default dialog background.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        linkUI();
        init();
        setData();
        setActions();
    }

    /**
     * Looks up the views; runs first, since the later steps use them.
     */
    public void linkUI() {
    }

    public void init() {
    }

    public void setData() {
    }

    public void setActions() {
    }
}
