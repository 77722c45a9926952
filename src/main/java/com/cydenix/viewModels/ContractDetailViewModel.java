/*
 * Holds the state of a contract detail screen, keyed by a contract id. Setting the id through
 * setContractNumber switches contractLiveData to the repository's LiveData for that contract, so
 * the id must be set before the contract or the slider image is useful. getSliderImage picks one
 * random slider image, setNotificationCount publishes the unread count on the EventBus, and the
 * open methods raise navigation events for the screen to observe.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.ImageCallback;
import com.cydenix.helpers.eventbus.UnreadNotificationEvent;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.NotificationControler;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Image;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class ContractDetailViewModel extends ViewModel {

    public LiveData<Contract> contractLiveData;
    public MutableLiveData<Integer> contractId;
    public SingleLiveEvent<Boolean> navigateToNextMot = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> navigateToDealer = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> navigateToContract = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> navigateToVehicle = new SingleLiveEvent<>();
    public ContractRepository contractRepository;
    public DealerRepository dealerRepository;

    public ContractDetailViewModel() {
        contractId = new MutableLiveData<>();

        contractRepository = ContractRepository.getInstance();
        dealerRepository = DealerRepository.getInstance();

        // switchMap drops the previous contract's source and observes the new one each time the id
        // changes.
        contractLiveData = Transformations.switchMap(contractId, userContractId -> contractRepository.getContractAsLiveData(userContractId));
    }

    public LiveData<Contract> getContract() {
        return contractLiveData;
    }

    public LiveData<Image> getSliderImage() {
        // Each call returns a new LiveData and starts a new request; if no id is set yet, it is
        // returned empty and never filled.
        final MutableLiveData<Image> imageMutableLiveData = new MutableLiveData<>();

        if(contractId != null && contractId.getValue() != null) {
            // Passes the current contract id to the dealer slider lookup.
            dealerRepository.getSliderImagesForDealer(contractId.getValue(), new ImageCallback() {
                @Override
                public void onSuccess(List<Image> imageList) {
                    // An empty list or an error leaves the LiveData without a value. Example: with
                    // 3 images, nextInt(3) yields 0, 1 or 2, each a valid index.
                    if(!imageList.isEmpty()) {
                        int randomInt = new Random().nextInt(imageList.size());
                        if(randomInt< imageList.size()) {
                            imageMutableLiveData.setValue(imageList.get(randomInt));
                        }
                    }
                }

                @Override
                public void onError() {

                }
            });
        }

        return imageMutableLiveData;
    }

    public LiveData<Boolean> navigateToNextMot() { return navigateToNextMot; }

    public LiveData<Boolean> navigateToDealerDetails() { return navigateToDealer; }

    public LiveData<Boolean> navigateToVehicleDetails() { return navigateToVehicle; }

    public LiveData<Boolean> navigateToContractDetails() { return navigateToContract; }

    public void setNotificationCount(final int contractId) {
        // The count comes back through a callback and is posted as an UnreadNotificationEvent to
        // the default EventBus for any subscriber.
        NotificationControler.getInstance().getUnreadNotificationCountForContract(contractId,
                count -> EventBus.getDefault().post(new UnreadNotificationEvent(count)));
    }

    public void setContractNumber(final int contractNumber) {
        if(contractId != null) {
            // Only a different id is set, so repeating the same number does not restart the
            // switchMap lookup; the Integer is unboxed, so values are compared, not references.
            if (contractId.getValue() == null || contractId.getValue() != contractNumber)
                this.contractId.setValue(contractNumber);
        }
    }

    public void openNextMot() {
        navigateToNextMot.call();
    }

    public void openVehicleDetails() { navigateToVehicle.call(); }

    public void openDealerDetail() { navigateToDealer.call(); }

    public void openWarranty() { navigateToContract.call(); }
}
