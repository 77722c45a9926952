/*
 * Wraps two asynchronous Retrofit calls: marking a notification as seen, and fetching a contract's
 * notifications. Each outcome is translated into the app's callback interfaces: onSuccess for a
 * successful response, onError with the response otherwise, and onFailure when no response
 * arrived.
 */
package com.cydenix.logic;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.persistance.entities.Notification;

import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Network calls for push notifications. Results arrive on the main thread.
 */
public class NotificationService {

    /**
     * Tells the server that the notification with this Firebase message id was seen. A null
     * callback drops the result.
     */
    public void sendSeenStatus(String firebaseMessageId, @Nullable final Callback callback) {
        CydeNixApplication.getService().postSeenStatus(firebaseMessageId).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // With a null callback the response is discarded.
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onSuccess();
                } else {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * The callback is not marked Nullable here, yet a null one is tolerated just as in
     * sendSeenStatus.
     */
    public void getNotifications(int contractNumber, final NotificationCallback callback) {
        CydeNixApplication.getService().getNotifications(contractNumber).enqueue(new retrofit2.Callback<List<Notification>>() {
            @Override
            public void onResponse(@NonNull Call<List<Notification>> call, @NonNull Response<List<Notification>> response) {
                if (callback == null) {
                    return;
                }
                // A successful response with an empty body counts as an error, so onSuccess never
                // receives null.
                if (response.isSuccessful() && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<Notification>> call, @NonNull Throwable t) {
                // Reached on network failures and on exceptions while the call is prepared or its
                // response converted.
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }
}
