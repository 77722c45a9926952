package com.cydenix.payment.model;

import java.util.List;

/**
 * Error body of offers/get: notes for the user.
 */
public class OfferApiError {

    public List<String> notes;

    public List<String> getNotes() {
        return notes;
    }
}
