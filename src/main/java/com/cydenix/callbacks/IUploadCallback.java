package com.cydenix.callbacks;

/**
 * Outcome of a background upload, as UploadImageResultReceiver reports it.
 */
public interface IUploadCallback {
    void onSuccess();

    void onError();
}
