package com.cydenix.model.gcm;

/**
 * Kind of a push message; decides its notification channel and where opening it leads.
 */
public enum PushMessageType {
    NONE,
    VOUCHER_REMINDER,
    WARRANTY,
    MOT;

    /**
     * Maps the "type" value of a push payload; unknown or missing values give NONE.
     */
    public static PushMessageType fromString(String type) {
        if (type != null) {
            for (PushMessageType value : values()) {
                if (value.name().equalsIgnoreCase(type.trim())) {
                    return value;
                }
            }
        }
        return NONE;
    }
}
