package com.cydenix.logic;

import retrofit2.Response;

/**
 * Outcome of a request without a result value.
 */
public interface Callback {
    void onSuccess();

    /** The request did not reach the server. */
    void onFailure();

    /** The server answered without success. */
    void onError(Response response);
}
