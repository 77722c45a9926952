package com.cydenix.wms.mobile.clientapp;

import com.cydenix.Server;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.cydenix.stadel.clientapp";
    public static final String BUILD_TYPE = "release";
    public static final int APP_ID = 101;
    public static final String FLAVOR = "stadel";
    public static final int VERSION_CODE = 115;
    public static final String VERSION_NAME = "4.4.6";
    public static final boolean DEBUG = false;
    public static final Server SERVER = com.cydenix.Server.LIVE;
    public static final String SCANNER_API_URL = "https://api.fahrzeugschein-scanner.de/";
    public static final String SCANNER_API_KEY = "YOUR_SCANNER_API_KEY";

    public static final String UNZER_PUBLIC_KEY = "YOUR_UNZER_PUBLIC_KEY";
}
