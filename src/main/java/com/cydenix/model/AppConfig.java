package com.cydenix.model;

/**
 * Remote app configuration (GET mobile/configuration), also kept as JSON in prefs "app_config".
 * The field names are that stored JSON's keys.
 */
public class AppConfig {

    public PaymentFeature payment;
    public ShopRatingFeature shopRating;

    public AppConfig() {
    }

    public PaymentFeature getPayment() {
        return payment;
    }

    public void setPayment(PaymentFeature payment) {
        this.payment = payment;
    }

    public ShopRatingFeature getShopRating() {
        return shopRating;
    }

    public void setShopRating(ShopRatingFeature shopRating) {
        this.shopRating = shopRating;
    }
}
