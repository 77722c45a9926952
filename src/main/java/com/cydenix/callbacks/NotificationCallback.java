package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Notification;

import java.util.List;

import retrofit2.Response;

public interface NotificationCallback {
    void onSuccess(List<Notification> notificationList);

    /** The server answered without success. */
    void onError(Response response);

    /** The request did not reach the server. */
    void onFailure();
}
