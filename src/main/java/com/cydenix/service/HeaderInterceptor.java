package com.cydenix.service;

import com.cydenix.wms.mobile.clientapp.BuildConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tells the backend which app version calls it (it answers a login from a too old version with
 * 405 and a store link). Requests that already name a version keep theirs.
 */
public class HeaderInterceptor implements Interceptor {

    public static final String APP_VERSION_HEADER = "X-MobileApp-Version";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (request.header(APP_VERSION_HEADER) == null) {
            request = request.newBuilder()
                    .header(APP_VERSION_HEADER, BuildConfig.VERSION_NAME)
                    .build();
        }
        return chain.proceed(request);
    }
}
