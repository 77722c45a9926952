package com.cydenix.helpers.eventbus;

/**
 * Posted when every stored contract has been refreshed; carries how many refreshes failed.
 */
public class ContractsUpdatedEvent {

    public final int updateContractsErrors;

    public ContractsUpdatedEvent(int updateContractsErrors) {
        this.updateContractsErrors = updateContractsErrors;
    }
}
