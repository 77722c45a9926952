package com.cydenix.logic;

import com.cydenix.persistance.entities.DeviceSettings;

public interface DeviceSettingsCallback {
    void onSuccess(DeviceSettings deviceSettings);

    /** No device settings are stored. */
    void onFailure();
}
