/*
 * Server answer holding a success flag and a message text; until set, these stay false and null.
 */
package com.cydenix.model;

/**
 * Answer to a submitted feedback.
 */
public class FeedbackResponse {

    public boolean success;
    public String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
