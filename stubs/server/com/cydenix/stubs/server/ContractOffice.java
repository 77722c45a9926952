package com.cydenix.stubs.server;

import com.google.gson.JsonObject;

/**
 * Part of the local stand-in for the app's backend (see BackendServer): the office side that edits
 * a stored contract, as the dealer does on the real backend. The edit is what the next contract
 * fetch answers, with a new modification date.
 */
public final class ContractOffice {

    private ContractOffice() {
    }

    /**
     * Sets one field of the contract's vehicle (e.g. its registration number).
     */
    public static void changeVehicle(BackendServer server, int contractNumber, String field, String value) {
        synchronized (server.state) {
            JsonObject contract = server.state.contract(contractNumber);
            if (contract == null) {
                throw new IllegalArgumentException("no contract " + contractNumber);
            }
            contract.getAsJsonObject("vehicle").addProperty(field, value);
            contract.addProperty("modificationDate", System.currentTimeMillis());
        }
    }

    /**
     * Drops a field of the contract (e.g. its roadside assistance number).
     */
    public static void remove(BackendServer server, int contractNumber, String field) {
        synchronized (server.state) {
            JsonObject contract = server.state.contract(contractNumber);
            if (contract == null) {
                throw new IllegalArgumentException("no contract " + contractNumber);
            }
            contract.remove(field);
            contract.addProperty("modificationDate", System.currentTimeMillis());
        }
    }
}
