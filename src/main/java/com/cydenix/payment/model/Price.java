package com.cydenix.payment.model;

/**
 * Price of an offer for one duration: the gross amount for the whole period of months.
 */
public class Price {

    public double grossPrice;
    public int period;

    public double getGrossPrice() {
        return grossPrice;
    }

    public int getPeriod() {
        return period;
    }
}
