package com.cydenix.util;

import androidx.annotation.Nullable;

import com.cydenix.service.HeaderInterceptor;
import com.cydenix.service.RkvTimeoutInterceptor;
import com.cydenix.wms.mobile.clientapp.BuildConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Addresses of the backend. The base URL is the Java system property "cydenix.server.url" (where
 * runs and tests point the app); without it, a local address for the configured Server. Static
 * documents (contract and policy PDFs, FAQ and help pages) are served by the same backend.
 */
public class URLConstants {

    public static final String SERVER_URL_PROPERTY = "cydenix.server.url";
    public static final String SCANNER_URL_PROPERTY = "cydenix.scanner.url";

    /**
     * Always ends with "/", as Retrofit requires of a base URL.
     */
    public static String getBaseURL() {
        String url = System.getProperty(SERVER_URL_PROPERTY);
        if (url == null || url.isEmpty()) {
            switch (BuildConfig.SERVER) {
                case TEST:
                    url = "https://127.0.0.1:8443/";
                    break;
                case LIVE:
                default:
                    url = "http://127.0.0.1:8080/";
                    break;
            }
        }
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Address of the vehicle-document scanner (an outside service): the Java system property
     * "cydenix.scanner.url"; without it, a local address.
     */
    public static String getScannerURL() {
        return System.getProperty(SCANNER_URL_PROPERTY, "http://127.0.0.1:8070/");
    }

    /**
     * Link to a static document: base URL, then the optional prefix folder, then the path, e.g.
     * ("mobile", "topic/3") gives &lt;base&gt;mobile/topic/3.
     */
    public static String generateStaticLink(@Nullable String prefix, String path) {
        StringBuilder link = new StringBuilder(getBaseURL());
        if (prefix != null && !prefix.isEmpty()) {
            link.append(prefix).append('/');
        }
        if (path != null) {
            link.append(path.startsWith("/") ? path.substring(1) : path);
        }
        return link.toString();
    }

    /**
     * Client for the test servers: timeouts and headers as on the regular client; certificates
     * and host names are checked as on any other client.
     */
    public static OkHttpClient getUnsafeOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .addInterceptor(new RkvTimeoutInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .build();
    }
}
