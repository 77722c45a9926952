package com.cydenix.payment.api.server;

/**
 * The payment provider could not be reached or its answer could not be read.
 */
public class GeneralServerError extends ServerError {

    public GeneralServerError() {
        super("The payment service is not reachable. Please try again later.");
    }
}
