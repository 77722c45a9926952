package com.cydenix.model;

/**
 * Error body of a login answered with 405: the store page of the newer app.
 */
public class ContractRedirectResponse {

    public String androidPlayStoreLink;

    public String getAndroidPlayStoreLink() {
        return androidPlayStoreLink;
    }
}
