package com.cydenix.viewModels;

/**
 * Whether the device has a usable network connection.
 */
public class ConnectionStatus {

    public final boolean connected;

    public ConnectionStatus(boolean connected) {
        this.connected = connected;
    }

    public boolean getConnected() {
        return connected;
    }
}
