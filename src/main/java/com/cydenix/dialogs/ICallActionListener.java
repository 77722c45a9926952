package com.cydenix.dialogs;

/**
 * Receives the choice made in the call dialog.
 */
public interface ICallActionListener {

    void onRoadsideSelected();

    void onDealerSelected();

    void onAccidentSelected();

    void onTeamSelected();

    void onCancel();
}
