package com.cydenix.payment.api.server;

/**
 * Where the payment provider is reached. The base URL is the Java system property
 * "cydenix.payment.url" (where runs and tests point the app); without it, a local address.
 */
public enum PelriZoEnvironment {
    Production;

    public static final String PAYMENT_URL_PROPERTY = "cydenix.payment.url";

    /**
     * The provider base URL (always ending with "/") followed by path, e.g. "keypair" gives
     * &lt;base&gt;keypair.
     */
    public String fullURLPathForPath(String path) {
        String base = System.getProperty(PAYMENT_URL_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = "http://127.0.0.1:8090/";
        }
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }
}
