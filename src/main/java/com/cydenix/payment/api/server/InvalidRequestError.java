package com.cydenix.payment.api.server;

/**
 * The payment provider refused the payment data.
 */
public class InvalidRequestError extends ServerError {

    public InvalidRequestError() {
        super("The payment data was not accepted. Please check your entries.");
    }
}
