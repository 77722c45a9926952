package com.cydenix.payment.model;

/**
 * What the user chose so far: the price (duration) and whether to pay monthly. The price is null
 * until one is chosen.
 */
public class Offer {

    public Price price;
    public boolean monthly;

    public Price getPrice() {
        return price;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public boolean isMonthly() {
        return monthly;
    }

    public void setMonthly(boolean monthly) {
        this.monthly = monthly;
    }
}
