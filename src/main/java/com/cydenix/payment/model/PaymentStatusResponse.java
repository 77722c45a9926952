package com.cydenix.payment.model;

/**
 * Answer of offers/status: paid (success), failed (error), or neither while still open.
 */
public class PaymentStatusResponse {

    public boolean success;
    public boolean error;

    public boolean isSuccess() {
        return success;
    }

    public boolean isError() {
        return error;
    }
}
