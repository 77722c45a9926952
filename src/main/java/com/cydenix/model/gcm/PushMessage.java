/*
 * Holds one push message: parse builds it from a string map, and the id, message, type and
 * contract number can be replaced afterwards through setters. The notification id is never read
 * from the payload, so it stays null until setNotificationId is called.
 */
package com.cydenix.model.gcm;

import java.io.Serializable;
import java.util.Map;

/**
 * A push message as the app passes it between screens (Serializable extra "push_message").
 */
public class PushMessage implements Serializable {

    public String notificationId;
    public String title;
    public String message;
    /**
     * NONE keeps getType non-null for instances made with the empty constructor; parse never
     * assigns null either, since fromString falls back to NONE.
     */
    public PushMessageType type = PushMessageType.NONE;
    public int contractNumber;

    public PushMessage() {
    }

    /**
     * Reads the data payload: "type", "contract" (number), "title" and "body". A non-numeric
     * contract leaves the number 0.
     */
    public static PushMessage parse(Map<String, String> data) {
        PushMessage pushMessage = new PushMessage();
        pushMessage.type = PushMessageType.fromString(data.get("type"));
        pushMessage.title = data.get("title");
        pushMessage.message = data.get("body");
        String contract = data.get("contract");
        // A missing contract key leaves the field at its default 0, the same value a malformed one
        // gives.
        if (contract != null) {
            try {
                // Trimming lets " 42 " parse to 42, while "42a" throws and lands in the catch.
                pushMessage.contractNumber = Integer.parseInt(contract.trim());
            } catch (NumberFormatException e) {
                pushMessage.contractNumber = 0;
            }
        }
        return pushMessage;
    }

    public String getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PushMessageType getType() {
        return type;
    }

    public void setType(PushMessageType type) {
        this.type = type;
    }

    public int getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    @Override
    public String toString() {
        // Title and message are left out, so only type, contract and id appear in logs.
        return "PushMessage{type=" + type + ", contract=" + contractNumber + ", id=" + notificationId + "}";
    }
}
