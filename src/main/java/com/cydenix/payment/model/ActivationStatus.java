package com.cydenix.payment.model;

/**
 * Outcome of activating the extended contract and logging it in.
 */
public enum ActivationStatus {
    SUCCESS,
    ERROR
}
