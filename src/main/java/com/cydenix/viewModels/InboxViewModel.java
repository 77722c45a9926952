/*
 * Loads inbox notifications either for one contract or for all valid contracts, with isAllSelected
 * recording which mode is active. Setting contractId runs a callback-based fetch into a fresh
 * LiveData. Setting contractNumberList swaps in the repository's combined LiveData. A counter lets
 * a single-contract selection made while an all-contracts request is still pending cause that
 * stale response to be dropped. reloadNotifications re-emits the current key to force a new fetch,
 * and because it uses setValue it must run on the main thread.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.NotificationCallback;
import com.cydenix.helpers.ContractHelper;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ContractCallback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.NotificationRepository;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Notification;
import com.cydenix.service.ErrorCodes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class InboxViewModel extends ViewModel {

    public MutableLiveData<Integer> contractId; // Contract id

    public LiveData<Resource<List<Notification>>> notificationLiveDataList; // Notifications of the selected contract, refetched when the contract changes

    public LiveData<Resource<List<Notification>>> allNotificationLiveDataList; // All notifications from all contracts

    // Check if all contracts are selected
    public MutableLiveData<Boolean> isAllSelected;

    public NotificationRepository notificationRepository;
    public ContractRepository contractRepository;

    // Holds a list of contract Numbers
    public MutableLiveData<List<Integer>> contractNumberList;

    // Identifies the latest all-contracts request; a single-contract selection supersedes it
    private int allContractsRequestId;

    /**
     * Constructor for the InboxViewModel class.
     */
    public InboxViewModel() {

        /**
         * Initialize members
         */
        this.contractId = new MutableLiveData<>();
        this.isAllSelected = new MutableLiveData<>();
        this.contractNumberList = new MutableLiveData<>();
        // Starts as false so that reloadNotifications never unboxes a null when it reads this
        // value.
        this.isAllSelected.setValue(false);
        this.notificationRepository = NotificationRepository.getInstance();
        this.contractRepository = ContractRepository.getInstance();

        // Each emitted contract id creates a new LiveData. The callbacks write to it with
        // setValue, so they must be delivered on the main thread.
        this.notificationLiveDataList = Transformations.switchMap(this.contractId, contractId -> {
            final MutableLiveData<Resource<List<Notification>>> listResource = new MutableLiveData<>();
            // The loading state carries an empty list instead of null, so observers can always
            // read a list.
            listResource.setValue(Resource.loading(Collections.emptyList()));
            notificationRepository.getNotifications(contractId, new NotificationCallback() {
                @Override
                public void onSuccess(List<Notification> notificationList) {
                    listResource.setValue(Resource.success(notificationList));
                }

                @Override
                public void onError(Response response) {
                    // An HTTP error response and a transport failure both produce the same error
                    // with an empty list.
                    listResource.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error fetching notifications"), Collections.emptyList()));
                }

                @Override
                public void onFailure() {
                    listResource.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Error fetching notifications"), Collections.emptyList()));
                }
            });


            return listResource;
        });

        this.allNotificationLiveDataList = Transformations.switchMap(this.contractNumberList, contractNumbers -> {
            return notificationRepository.getAllNotifications(contractNumbers);
        });

    }

    /**
     * Set Contract number
     */

    public void setContractNumber(int contractNumber) {
        // Bumping the counter invalidates any all-contracts request still pending, so its response
        // cannot switch the view back to all-contracts mode.
        this.allContractsRequestId++;
        this.contractId.setValue(contractNumber);
        this.isAllSelected.setValue(false);
    }


    /**
     * Return the live data
     */

    public LiveData<Resource<List<Notification>>> getNotificationList() {
        return notificationLiveDataList;
    }


    /**
     * Get all notification list
     */

    public LiveData<Resource<List<Notification>>> getAllNotificationLiveDataList() {
        return allNotificationLiveDataList;
    }


    /**
     * Set check if all selected checkbox is selected
     */

    public void setIsAllContractSelected(boolean value) {
        this.isAllSelected.setValue(value);
    }


    /**
     * Load notifications from all valid contracts
     */

    public void getNotificationsForAllContracts() {

        // Captures the new id. For example, if the counter was 3, this request is 4; if
        // setContractNumber runs before the response, the counter becomes 5 and the response is
        // dropped.
        final int requestId = ++this.allContractsRequestId;
        this.contractRepository.getAllContracts(new ContractCallback() {
            @Override
            public void onSuccess(List<Contract> contractList) {
                if (requestId != InboxViewModel.this.allContractsRequestId)
                    return;

                // Only contracts that pass the helper's filter contribute contract numbers.
                List<Contract> validContracts = ContractHelper.INSTANCE.filterContracts(contractList);

                // Gather all contract ids
                List<Integer> contractNumberList = new ArrayList<>();
                for (Contract contract : validContracts)
                    contractNumberList.add(contract.getContractNumber());

                // Set value
                InboxViewModel.this.contractNumberList.setValue(contractNumberList);
                // Switched to all-contracts mode only after a successful load. On error, the
                // previous mode and list remain.
                InboxViewModel.this.isAllSelected.setValue(true);
            }

            @Override
            public void onError() {
                // Do not notify the ui
            }
        });
    }


    /**
     * Get all available contracts
     */
    public LiveData<List<Contract>> getAllContracts() {
        return this.contractRepository.getAllContracts();
    }


    /**
     * Reload notifications
     */

    public void reloadNotifications() {

        // Single mode requires a contract id and all-contracts not selected. If neither mode
        // applies, nothing is reloaded.
        if (this.contractId.getValue() != null && !this.isAllSelected.getValue()) {
            int value = this.contractId.getValue();
            // Each setValue runs the switchMap, so a fetch for -1 starts and is immediately
            // replaced by the fetch for the real id.
            this.contractId.setValue(-1); // Force changes
            this.contractId.setValue(value);
            // Clears the all-contracts source so it shows notifications for no contracts while
            // single mode is active.
            this.contractNumberList.setValue(Collections.EMPTY_LIST);
        } else if (this.isAllSelected.getValue()) {

            List<Integer> value = this.contractNumberList.getValue();
            // Setting an empty list and then the saved list makes switchMap request the combined
            // notifications again.
            this.contractNumberList.setValue(Collections.EMPTY_LIST);
            this.contractNumberList.setValue(value);
        }


    }
}
