package com.cydenix.payment.api.server;

/**
 * The payment provider refused the setup request (e.g. the public key).
 */
public class UnzerSetupError extends ServerError {

    public UnzerSetupError() {
        super("The payment service could not be set up.");
    }
}
