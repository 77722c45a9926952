package com.cydenix.payment.countrySelector;

/**
 * A country that can be picked: its ISO code and its name as shown.
 */
public class CountryModel {

    public String iso;
    public String displayName;

    public CountryModel(String iso, String displayName) {
        this.iso = iso;
        this.displayName = displayName;
    }

    public String getIso() {
        return iso;
    }

    public String getDisplayName() {
        return displayName;
    }
}
