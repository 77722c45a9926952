package com.cydenix.model;

/**
 * Dealer rating switch of the app configuration. A new instance (the default config) is off.
 */
public class ShopRatingFeature {

    public boolean enabled;

    public ShopRatingFeature() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
