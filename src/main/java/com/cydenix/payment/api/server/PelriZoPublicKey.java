package com.cydenix.payment.api.server;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The merchant's public key; the provider takes it as basic authentication with an empty
 * password.
 */
public class PelriZoPublicKey {

    public final String key;

    public PelriZoPublicKey(String key) {
        this.key = key;
    }

    public String getHeaderValue() {
        return "Basic " + Base64.encodeToString((key + ":").getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
