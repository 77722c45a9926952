/*
 * Supplies the review list for whichever dealer was last set. setDealerId feeds a switchMap that
 * swaps in the repository's review LiveData for that id. isReviewEnabled is read once from the app
 * config in the constructor and does not follow later config changes.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ReviewRepository;
import com.cydenix.persistance.entities.Review;

import java.util.List;

public class DealerReviewViewModel extends ViewModel {


    public LiveData<Resource<List<Review>>> mReviewListResource; // Reviews of the selected dealer
    public MutableLiveData<Integer> dealerId;
    public boolean isReviewEnabled;

    public DealerReviewViewModel() {

        this.dealerId = new MutableLiveData<>();
        // A missing shop-rating config is treated as disabled.
        this.isReviewEnabled = ApplicationController.getInstance().getAppConfig().getShopRating() != null &&
                ApplicationController.getInstance().getAppConfig().getShopRating().isEnabled();

        // Each new dealer id replaces the previous repository source. The lookup runs only while
        // getReviewList has an active observer.
        mReviewListResource = Transformations.switchMap(dealerId, dealerId -> {
            return ReviewRepository.getInstance().getReviewsAsLiveData(dealerId);
        });
    }

    // Get review list
    public LiveData<Resource<List<Review>>> getReviewList() {
        return mReviewListResource;
    }

    // Set the dealer id
    public void setDealerId(int dealerId) {
        this.dealerId.setValue(dealerId);
    }
}
