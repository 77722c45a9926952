package com.cydenix.helpers;

/**
 * Whether the user allowed a push service for a contract. The ordinal is what is stored in the
 * preferences, so the order of the constants must not change.
 */
public enum ServiceStatus {
    UN_KNOWN,
    ALLOWED,
    DENIED
}
