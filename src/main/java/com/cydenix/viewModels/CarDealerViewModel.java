/*
 * Backs the car dealer screens: it exposes the current and favorite dealer from the shared
 * DealerRepository, resends an unfinished favorite request at startup, and turns button taps into
 * events that the screen observes. The constructor refreshes dealers and checks a pending flag
 * kept in SharedPreferences; setFavoriteDealer sets that flag before each request and clears it
 * only on success, and DealerHomeViewModel writes the same key. getCurrentDealerOrFavoriteIfExists
 * merges the two dealer streams, with the favorite taking priority. Walkthrough state lives in
 * WalkThroughController, which setupWalkThrough reads and updates.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.DealerRepository;
import com.cydenix.model.helpers.FavoriteShopParams;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.util.DateFormatter;
import com.yc.utils.common.SharedPrefsUtil;

import java.util.List;

import retrofit2.Response;

public class CarDealerViewModel extends ViewModel {

    /**
     * Repository-owned streams; this class only reads them, and their changes come from the
     * repository.
     */
    public LiveData<CarDealer> currentDealerLiveData;
    public LiveData<CarDealer> favoriteDealerLiveData;

    /**
     * Each event is raised by its open or show method and handed out as plain LiveData by a
     * getter, so screens can observe it but not raise it.
     */
    public SingleLiveEvent<Boolean> openAutoScoutEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openFacebookEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openInstagramEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openWebPageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openDealerLocationEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDealerWalkthrougEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showContractWalkthroughEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showWalkThroughDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showDealerLocateDialog = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openEbayLinkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openAppointmentLinkEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openSalesMarketLinkEvent = new SingleLiveEvent<>();

    public DealerRepository dealerRepository = DealerRepository.getInstance();

    /**
     * Days within which an earlier review counts as already rated; see
     * hasUserAlreadyRatedCarDealer.
     */
    public static final int COOLING_PERIOD_IN_DAYS = 1;

    public CarDealerViewModel() {
        init(ApplicationController.getInstance().getAllTokens());
        favoriteDealerLiveData = dealerRepository.getFavoriteDealerLiveData();
        currentDealerLiveData = dealerRepository.getCurrentCarDealerLiveData();

    }

    public LiveData<CarDealer> getFavoriteDealer() {
        return favoriteDealerLiveData;
    }

    public final void init(final List<String> tokenList) {
        // Runs on every construction, even with no tokens, because it comes before the early
        // return.
        dealerRepository.refreshDealers();
        if(tokenList == null || tokenList.isEmpty())
            return;
        // a favorite shop request did not complete, send it again
        if(isFavoriteShopPending())
            dealerRepository.getFavoriteShopIfExists(new SingleDealerCallback() {
                @Override
                public void onSuccess(CarDealer carDealer) {
                    // setFavoriteDealer sends this dealer's favorite flag again and marks the
                    // request pending until it succeeds.
                    setFavoriteDealer(carDealer);
                }

                @Override
                public void onError() {
                }
            });
    }

    /**
     * If favorite shop exist, prioritize it over other shops
     */
    public LiveData<CarDealer> getCurrentDealerOrFavoriteIfExists() {
        // A new mediator is built on each call, so each caller gets its own merged stream; its
        // sources are observed only while the returned LiveData has an active observer.
        final MediatorLiveData<CarDealer> currentDealerOrFavorite = new MediatorLiveData<>();

        currentDealerOrFavorite.addSource(favoriteDealerLiveData, new Observer<CarDealer>() {
            @Override
            public void onChanged(CarDealer carDealer) {
                if(carDealer != null) {
                    // Null favorites are ignored, so clearing the favorite does not clear the
                    // result; the last dealer stays until the current dealer changes, which then
                    // passes because the favorite value is null.
                    currentDealerOrFavorite.postValue(carDealer);
                }
            }
        });

        currentDealerOrFavorite.addSource(currentDealerLiveData, new Observer<CarDealer>() {
            @Override
            public void onChanged(CarDealer carDealer) {
                // The current dealer passes only while no favorite is held. Example: current A
                // arrives with no favorite and A is emitted; favorite F arrives and F is posted; a
                // later current B is dropped while F is held.
                if(favoriteDealerLiveData.getValue() == null) {
                    currentDealerOrFavorite.setValue(carDealer);
                }
            }
        });

        return currentDealerOrFavorite;
    }

    public LiveData<CarDealer> getCurrentDealerLiveData() {
        return currentDealerLiveData;
    }

    /**
     * Sends the dealer's favorite flag again. The pending flag is stored before the request and
     * cleared only on success. After an error or failure it stays set, and init
     * retries on the next construction.
     */
    public void setFavoriteDealer(final CarDealer currentDealer){
        FavoriteShopParams params = new FavoriteShopParams();
        params.setTokenList(ApplicationController.getInstance().getAllTokens());
        // currentDealer must be non-null; it is dereferenced here, before the pending flag is
        // written.
        params.setShopId(currentDealer.getDealerId());
        // The flag is one global value, not one per dealer, so the retry in init resends whichever
        // dealer getFavoriteShopIfExists returns.
        setFavoriteShopPending(true);

        // Sends the dealer's existing favorite value rather than a new one, so this call re-syncs
        // the stored state instead of toggling it.
        dealerRepository.setFavoriteShop(currentDealer, currentDealer.getFavorite(), params, new Callback() {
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

    public void openAutoScoutLink() {
        openAutoScoutEvent.call();
    }

    public LiveData<Boolean> openAutoScoutLinkEvent()  {
        return openAutoScoutEvent;
    }

    public CarDealer getCurrentCarDealer() {
        // Falls back to an empty dealer only when the LiveData field itself is null; while no
        // dealer is loaded yet this returns null.
        return currentDealerLiveData != null ? currentDealerLiveData.getValue() : new CarDealer();
    }

    public void openFacebookLink() {
        openFacebookEvent.call();
    }

    public LiveData<Boolean> openFacebookPageEvent() {
        return openFacebookEvent;
    }

    public void openInstagramLink() {
        openInstagramEvent.call();
    }

    public LiveData<Boolean> openInstagramPageEvent() {
        return openInstagramEvent;
    }

    public void openWebLInk() {
        openWebPageEvent.call();
    }

    public LiveData<Boolean> openWebPageEvent() {
        return openWebPageEvent;
    }

    public void openDealerLocation() {
        openDealerLocationEvent.call();
    }

    public LiveData<Boolean> openEbayLinkEvent() {
        return openEbayLinkEvent;
    }

    public void openEbayLink() {
        openEbayLinkEvent.call();
    }

    public LiveData<Boolean> openDealerLocationEvent() {
        return openDealerLocationEvent;
    }

    public LiveData<Boolean> showDealerWalkthrough() {
        return showDealerWalkthrougEvent;
    }

    public LiveData<Boolean> showContractWalkthrough() {
        return showContractWalkthroughEvent;
    }

    public void setupWalkThrough() {
        // showing walkthrough dialog
        if(!WalkThroughController.getInstance().dialogShown()) {
            showWalkThroughDialog.call();
            WalkThroughController.getInstance().setDialogShown();
        } else {
            if(WalkThroughController.getInstance().isWalkThroughEnabled()
                    && !WalkThroughController.getInstance().topicVisited(0)) {
                showContractWalkthroughEvent.call();
            }
        }
    }

    public LiveData<Boolean> showWalkThroughDialog() {
        return showWalkThroughDialog;
    }

    public LiveData<Boolean> showLocateDealerDialog() {
        return showDealerLocateDialog;
    }

    public LiveData<Boolean> openAppointmentLinkEvent() {
        return openAppointmentLinkEvent;
    }

    public void openAppointmentLink() { openAppointmentLinkEvent.call();}

    public LiveData<Boolean> openSalesMarketLinkEvent() {
        return openSalesMarketLinkEvent;
    }

    public void openSalesMarketLink() {
        openSalesMarketLinkEvent.call();
    }

    public void openDealerLocationDialog() {
        showDealerLocateDialog.call();
    }

    public void showWalkThrough() {
        // Enables walkthroughs first so that setupWalkThrough can reach the contract walkthrough
        // once the dialog has been shown.
        WalkThroughController.getInstance().setWalkThrough(true);
        setupWalkThrough();
    }

    public boolean hasUserAlreadyRatedCarDealer() {
        // True only when a review date exists and the absolute day difference is below
        // COOLING_PERIOD_IN_DAYS; with the value 1, a review 0 days away counts as rated, while
        // one 1 day before or after does not.
        return getCurrentCarDealer().getLastReviewDate() != null && Math.abs(DateFormatter.getDaysBetweenToday(getCurrentCarDealer().getLastReviewDate())) < COOLING_PERIOD_IN_DAYS;
    }

    public final void setFavoriteShopPending(boolean pendingStatus) {
        // Same key as in DealerHomeViewModel, so a request left pending on either screen is
        // retried by init.
        SharedPrefsUtil.setBoolean(CydeNixApplication.getContext(), "favorite_shop_pending_Status", pendingStatus);
    }

    public final boolean isFavoriteShopPending() {
        return SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "favorite_shop_pending_Status", false);
    }
}
