package com.cydenix.model.helpers;

/**
 * Answer to created device settings: the id the server gave them.
 */
public class DeviceSettingsResponse {

    public long id;

    public long getId() {
        return id;
    }
}
