/*
 * Receives a loaded list of images, or a bare error signal.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Image;

import java.util.List;

public interface ImageCallback {
    void onSuccess(List<Image> images);

    void onError();
}
