/*
 * Receives one loaded image; no error path is offered here.
 */
package com.cydenix.callbacks;

import com.cydenix.persistance.entities.Image;

public interface SingleImageCallback {
    void onSuccess(Image image);
}
