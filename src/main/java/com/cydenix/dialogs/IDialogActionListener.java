package com.cydenix.dialogs;

/**
 * Receives the answer given in a yes/no style dialog.
 */
public interface IDialogActionListener {

    void doPositiveClick();

    void doNegativeClick();
}
