package com.cydenix.model;

/**
 * Contract extension switch of the app configuration. A new instance (the default config) is off.
 */
public class PaymentFeature {

    public boolean enabled;

    public PaymentFeature() {
    }

    public boolean isEnabled() {
        return enabled;
    }
}
