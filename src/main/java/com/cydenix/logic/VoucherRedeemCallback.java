package com.cydenix.logic;

import retrofit2.Response;

/**
 * Outcome of redeeming a voucher.
 */
public interface VoucherRedeemCallback {
    void onSuccess();

    void onFailure();

    /** The server refused the redemption; the error body tells why. */
    void onError(Response response);

    /** The request could not be sent. */
    void onNetworkError();
}
