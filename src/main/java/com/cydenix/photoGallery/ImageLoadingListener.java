package com.cydenix.photoGallery;

/**
 * Told when the image at a gallery position has finished loading, successfully or not.
 */
public interface ImageLoadingListener {

    void onLoadCompleted(int position);
}
