package com.cydenix.callbacks;

import com.cydenix.persistance.entities.CarDealer;

import java.util.List;

import retrofit2.Response;

public interface DealerCallback {
    void onSuccess(List<CarDealer> carDealers);

    /** The server answered without success. */
    void onError(Response response);

    /** The request did not reach the server. */
    void onFailure();
}
