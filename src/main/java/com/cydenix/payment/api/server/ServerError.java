package com.cydenix.payment.api.server;

/**
 * A failed call to the payment provider; the message is shown to the user.
 */
public class ServerError extends Exception {

    public ServerError(String message) {
        super(message);
    }
}
