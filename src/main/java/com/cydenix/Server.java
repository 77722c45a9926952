package com.cydenix;

/**
 * Backend the build talks to. Only the test environment accepts the test servers' certificates.
 */
public enum Server {
    LIVE,
    TEST;

    public static boolean isTestingEnvironment() {
        return com.cydenix.wms.mobile.clientapp.BuildConfig.SERVER == TEST;
    }
}
