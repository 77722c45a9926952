package com.cydenix.dialogs;

/**
 * Receives the choice made in the locate-car dialog.
 */
public interface ILocationDialogListener {

    void onLastLocationSelected();

    void onPlaceCarSelected();
}
