/*
 * Callback that receives the list of reviews once loading has finished.
 */
package com.cydenix.logic;

import com.cydenix.persistance.entities.Review;

import java.util.List;

public interface ReviewCallback {
    void onReviewsLoaded(List<Review> reviews);
}
