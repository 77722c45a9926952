/*
 * Backs a dealer home screen: a dealer id set through setDealerId drives carDealerLiveData through
 * the repository, action methods raise events that the screen observes, and setFavoriteDealer
 * sends a favorite change for the loaded dealer. The favorite request uses the same
 * SharedPreferences pending key as CarDealerViewModel, whose init retries a request left pending
 * here.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.persistance.entities.CarDealer;
import com.yc.utils.common.SharedPrefsUtil;

import retrofit2.Response;

public class DealerHomeViewModel extends ViewModel {
    public LiveData<CarDealer> carDealerLiveData;
    public MutableLiveData<Integer> dealerIdLiveData;
    public SingleLiveEvent<Boolean> openEmailEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> callDealerEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openFacebookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openAppointmentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openInstagramEvent = new SingleLiveEvent<>();

    public DealerRepository dealerRepository;


    public DealerHomeViewModel() {
        dealerIdLiveData = new MutableLiveData<>();
        carDealerLiveData = new MutableLiveData<>();
        dealerRepository = DealerRepository.getInstance();

        // Each new id swaps in the repository's LiveData for that dealer; the id is read back from
        // dealerIdLiveData, which holds the same value the lambda receives.
        carDealerLiveData = Transformations.switchMap(dealerIdLiveData, dealerId -> DealerRepository.getInstance().getDealer(dealerIdLiveData.getValue()));
    }

    public void setDealerId(int dealerId) {
        dealerIdLiveData.setValue(dealerId);
    }

    public LiveData<CarDealer> getCarDealer() {
        return carDealerLiveData;
    }

    public LiveData<Boolean> openEmailEvent() {
        return openEmailEvent;
    }

    public LiveData<String> callDealerEvent() {
        return callDealerEvent;
    }

    public LiveData<Boolean> openFacebookPageEvent() {
        return openFacebookEvent;
    }

    public void openEmail() {
        openEmailEvent.call();
    }

    public void callDealer(String phoneNumber) {
        // Carries the phone number as the event value instead of using call().
        callDealerEvent.setValue(phoneNumber);
    }

    public void openAppointmentLink() {
        openAppointmentEvent.call();
    }

    public LiveData<Boolean> openAppointmentEvent(){ return openAppointmentEvent; }

    public void openFacebookPage() {
        openFacebookEvent.call();
    }

    public void openInstagramPage() {
        openInstagramEvent.call();
    }

    public LiveData<Boolean> openInstagramPageEvent() {
        return openInstagramEvent;
    }

    public void setFavoriteDealer(boolean favorite) {

        // With no dealer loaded yet, no request is sent and the pending flag stays untouched.
        if(carDealerLiveData.getValue() == null)
            return;

        // nothing to do if the dealer's favorite state already matches
        if(carDealerLiveData.getValue().getFavorite() == favorite)
            return;

        // if not set it
        FavoriteShopParams params = new FavoriteShopParams();
        params.setTokenList(ApplicationController.getInstance().getAllTokens());
        params.setShopId(carDealerLiveData.getValue().getDealerId());

        // Set before the request and cleared only in onSuccess, so an error or failure leaves it
        // true for CarDealerViewModel to retry.
        setFavoriteShopPending(true);
        // Makes this dealer the repository's current dealer before the request is sent.
        dealerRepository.setCurrentCarDealer(carDealerLiveData.getValue());
        // Unlike CarDealerViewModel.setFavoriteDealer, this passes the requested value, for
        // example favorite true for a dealer that is currently false.
        dealerRepository.setFavoriteShop(carDealerLiveData.getValue(), favorite, params, new Callback() {
            @Override
            public void onSuccess() {
                setFavoriteShopPending(false);
            }

            @Override
            public void onError(Response errorResponse) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    public final void setFavoriteShopPending(boolean pendingStatus) {
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "favorite_shop_pending_Status", pendingStatus);
    }
}
