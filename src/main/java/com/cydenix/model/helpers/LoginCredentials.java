package com.cydenix.model.helpers;

/**
 * What a contract was logged in with and the token it got; kept as a JSON list in prefs
 * "login_credentials_unsecured", so the field names are that stored JSON's keys. username and
 * password are the keys of older installs (contract number and code), migrated on read.
 */
public class LoginCredentials {

    public String contractNumber;
    public String code;
    public String chassisNumber;
    public String accessToken;
    public String username;
    public String password;

    public LoginCredentials(String contractNumber, String code, String chassisNumber, String accessToken) {
        this.contractNumber = contractNumber;
        this.code = code;
        this.chassisNumber = chassisNumber;
        this.accessToken = accessToken;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
