package com.cydenix.service;

import java.io.IOException;

/**
 * Thrown by ConnectivityInterceptor instead of sending a request while the device is offline.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No internet connection");
    }
}
