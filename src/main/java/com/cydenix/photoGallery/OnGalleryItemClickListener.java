package com.cydenix.photoGallery;

import android.widget.ImageView;

/**
 * Told which gallery thumbnail was tapped; the image view is the shared element of the transition
 * to the full-screen pager.
 */
public interface OnGalleryItemClickListener {

    void onGalleryItemClickListener(int position, ImageView imageView);
}
