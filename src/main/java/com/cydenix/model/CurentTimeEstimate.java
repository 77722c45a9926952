package com.cydenix.model;

/**
 * Receives where the current time lies against a dealer's opening hours.
 */
public interface CurentTimeEstimate {

    void opened();

    void closed();

    void openingSoon();

    void closingSoon();
}
