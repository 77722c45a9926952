/*
 * Collects a shop rating over several steps: a star value, a toggled set of categories, and an
 * optional user name and review text, each mirrored into LiveData for the view and into a
 * RatingShopParamsBuilder. onRatingSelected moves on only once a category is chosen, and
 * validateInput checks text lengths before firing ratingFinished. sendRating completes the builder
 * with the categories, tokens and shop id, posts it and, on success, stamps the dealer's last
 * review date before reporting success. Results come back as Resource values on a LiveData created
 * for each call.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.DealerRepository;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.Service;
import com.cydenix.shopRating.RatingShopParamsBuilder;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RatingViewModel extends ViewModel {
    public static final int USERNAME_MIN_CHAR_LENGTH = 3;
    public static final int REVIEW_MIN_CHAR_LENGTH = 10;
    /**
     * Codes carried by the validation ErrorMessage so the view can tell which field failed.
     */
    public static int USERNAME_NOT_VALID = 2001;
    public static int REVIEW_NOT_VALID = 2002;

    public MutableLiveData<Integer> currentRating = new MutableLiveData<>();
    public MutableLiveData<Set<String>> categoriesLiveData = new MutableLiveData<>();
    /**
     * Backing set for the category toggles; the same instance is posted on every change.
     */
    public Set<String> categoriesSet = new HashSet<>();
    public SingleLiveEvent<Boolean> ratingSelectedLiveDataEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> ratingFinishedLiveDataEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> ratingUserNameLiveData = new MutableLiveData<>();
    public MutableLiveData<String> ratingMessageLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<Boolean>> validationLiveData = new MutableLiveData<>();

    public RatingShopParamsBuilder ratingShopParams = new RatingShopParamsBuilder();

    public RatingViewModel() {
        // Starting with empty strings means validateInput sees text, not null, and an untouched
        // form passes.
        ratingUserNameLiveData.setValue("");
        ratingMessageLiveData.setValue("");
    }

    public LiveData<Integer> currentRating() {
        return currentRating;
    }

    public void setCurrentRating(int currentRating) {
        this.currentRating.setValue(currentRating);
        ratingShopParams.setRating(currentRating);
    }

    public LiveData<Set<String>> selectedCategories() {
        return categoriesLiveData;
    }

    /**
     * Toggle: selecting "A" adds it, selecting "A" again removes it.
     */
    public final void addOrRemoveCategoryToSet(String category) {
        if (categoriesSet.contains(category)) {
            categoriesSet.remove(category);
        } else {
            categoriesSet.add(category);
        }
        // postValue delivers later on the main thread, carrying the same set instance each time.
        categoriesLiveData.postValue(categoriesSet);
    }

    public void onCategorySelected(String category) {
        addOrRemoveCategoryToSet(category);
    }

    public void onRatingSelected() {
        // With no category chosen the call is ignored and the view stays on the rating step.
        if (!categoriesSet.isEmpty()) {
            ratingSelectedLiveDataEvent.call();
        }
    }

    public LiveData<Boolean> ratingSelected() {
        return ratingSelectedLiveDataEvent;
    }

    public LiveData<Boolean> ratingFinished() {
        return ratingFinishedLiveDataEvent;
    }

    public void setUserName(String userName) {
        ratingUserNameLiveData.setValue(userName);
        ratingShopParams.setUserName(userName);
    }

    public void setReviewMessage(String reviewMessage) {
        ratingMessageLiveData.setValue(reviewMessage);
        ratingShopParams.setRatingText(reviewMessage);
    }

    public LiveData<Resource<Boolean>> validationData() {
        return validationLiveData;
    }

    public void validateInput() {
        // A user name is valid when empty or longer than 3 characters: "abc" fails, "abcd" passes.
        // A review needs more than 10 characters, so 10 fail and 11 pass.
        boolean isUserNameValid = ratingUserNameLiveData.getValue() != null && (ratingUserNameLiveData.getValue().length() > USERNAME_MIN_CHAR_LENGTH || ratingUserNameLiveData.getValue().length() <= 0);
        // an empty review is only accepted together with an empty user name
        boolean isReviewMessageValid = ratingMessageLiveData.getValue() != null && (ratingMessageLiveData.getValue().length() > REVIEW_MIN_CHAR_LENGTH || (ratingMessageLiveData.getValue().length() <= 0 && ratingUserNameLiveData.getValue().length() == 0));

        // When both checks fail, two errors are set in turn, the review error last.
        if (!isUserNameValid)
            validationLiveData.setValue(Resource.error(new ErrorMessage(USERNAME_NOT_VALID, ""), null));
        if (!isReviewMessageValid)
            validationLiveData.setValue(Resource.error(new ErrorMessage(REVIEW_NOT_VALID, ""), null));
        if (isUserNameValid && isReviewMessageValid)
            ratingFinishedLiveDataEvent.call();
    }

    /**
     * Returns a new LiveData for each call, so the caller must observe the returned instance.
     */
    public LiveData<Resource<Boolean>> sendRating(Service service, final int shopId) {
        final MutableLiveData<Resource<Boolean>> responseLiveData = new MutableLiveData<>();

        // The builder is shared across steps; categories are copied into a new list at send time.
        ratingShopParams
                .setCategories(new ArrayList<>(categoriesSet))
                .setTokenList(ApplicationController.getInstance().getAllTokens())
                .setShopId(shopId);

        service.setShopRating(ratingShopParams.createRatingShopParams()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    //check database and update last rating date
                    DealerRepository.getInstance().getDealer(shopId, new SingleDealerCallback() {
                        @Override
                        public void onSuccess(CarDealer dealer) {
                            // Last review date is the current time in milliseconds.
                            dealer.setLastReviewDate(Calendar.getInstance().getTime().getTime());
                            DealerRepository.getInstance().updateDealer(dealer, () -> {
                                responseLiveData.setValue(Resource.success(true));
                            });
                        }

                        @Override
                        public void onError() {
                            // A failed dealer lookup gives the same generic error even though the
                            // rating was already sent.
                            responseLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, null), false));
                        }
                    });
                } else {
                    // Covers any response that isSuccessful rejects.
                    responseLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, null), false));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Called when the request could not complete, such as on a network failure.
                responseLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, null), false));
            }
        });
        return responseLiveData;
    }
}
