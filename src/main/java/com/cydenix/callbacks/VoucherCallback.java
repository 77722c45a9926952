package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Voucher;

import java.util.List;

import retrofit2.Response;

public interface VoucherCallback {
    void onSuccess(List<Voucher> vouchers);

    /** The server answered without success. */
    void onError(Response response);

    /** The request did not reach the server. */
    void onFailure();
}
