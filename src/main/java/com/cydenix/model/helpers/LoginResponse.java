package com.cydenix.model.helpers;

/**
 * One entry of a login answer: the contract number (userId) and its access token.
 */
public class LoginResponse {

    public long userId;
    public String accessToken;

    public long getUserId() {
        return userId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
