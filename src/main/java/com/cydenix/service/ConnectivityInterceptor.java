/*
 * An OkHttp interceptor that checks the device's active network before every request. When
 * isOnline finds no connected network, intercept throws NoConnectivityException, so the call fails
 * as an IOException without reaching the network. Otherwise the request passes on unchanged.
 */
package com.cydenix.service;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request with NoConnectivityException, without touching the network, while the device
 * has no connected network.
 */
public class ConnectivityInterceptor implements Interceptor {

    public final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!isOnline()) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }

    public final boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as offline, the same as having no active network.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
