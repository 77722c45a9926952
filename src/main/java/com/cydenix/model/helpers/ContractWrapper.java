package com.cydenix.model.helpers;

import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.DeviceSettings;

/**
 * A contract as older installs kept it in prefs "session_object" (read once to move it into the
 * database): the contract, its device settings and its access token.
 */
public class ContractWrapper {

    public Contract contract;
    public DeviceSettings deviceSettings;
    public String accessToken;

    public Contract getContract() {
        return contract;
    }

    public DeviceSettings getDeviceSettings() {
        return deviceSettings;
    }

    public void setDeviceSettings(DeviceSettings deviceSettings) {
        this.deviceSettings = deviceSettings;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
