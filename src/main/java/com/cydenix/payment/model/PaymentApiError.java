/*
 * The messages sit one level down and are read through getData().getMessages(); data stays null
 * when never set.
 */
package com.cydenix.payment.model;

import java.util.List;

/**
 * Error body of offers/print: {"data":{"messages":[..]}}.
 */
public class PaymentApiError {

    public ErrorData data;

    public ErrorData getData() {
        return data;
    }

    public static class ErrorData {

        public List<String> messages;

        public List<String> getMessages() {
            return messages;
        }
    }
}
