/*
 * Holds the form state for creating or editing a repair entry: a ServiceBookItem being filled in,
 * its list of sub-items, and a running total of their costs, each exposed to the screen as
 * LiveData. The sub-item methods post the list again and then recompute the total, which goes both
 * to totalPrice and to the item's total cost. Dealers from DealerRepository are turned into
 * "name\naddress" strings for autocomplete, and the same text is matched back to a dealer id on
 * submit. A contract number drives a vehicle lookup. createServiceBookItem copies the sub-items
 * into the item, builds a RepairRequest and sends it as an add or an update, publishing loading
 * and then success or error on resourceCreateRepairItemMutableData.
 */
package com.cydenix.viewModels;

import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.Callback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.DealerRepository;
import com.cydenix.logic.RepairService;
import com.cydenix.model.RepairRequest;
import com.cydenix.model.helpers.Base64File;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.persistance.entities.ServiceBookSubItem;
import com.cydenix.persistance.entities.UserImage;
import com.cydenix.persistance.entities.Vehicle;
import com.cydenix.service.ErrorCodes;
import com.cydenix.stadel.clientapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Response;

public class RepairCreateViewModel extends ViewModel {

    /**
     * Marker image URI. removeImageFile stores one image with this value, and
     * createServiceBookItem looks for it on update so it can send an empty base64 list instead.
     */
    public static final String DELETE_URI = "DELETE";

    /**
     * Shared result stream for add and update. Each createServiceBookItem call resets it to
     * loading, and createRepairItemCallback sets the outcome.
     */
    public MutableLiveData<Resource<Boolean>> resourceCreateRepairItemMutableData = new MutableLiveData<>();
    public ServiceBookItem serviceBookItem;
    /**
     * Sum of all sub-item costs, starting at 0. calculateTotalValue keeps it equal to
     * serviceBookItem's total cost.
     */
    public MutableLiveData<Double> totalPrice = new MutableLiveData<>();
    public MutableLiveData<List<ServiceBookSubItem>> subItemRepairListLiveData = new MutableLiveData<>();
    /**
     * Positions of sub-items whose description is null or empty, as filled in by validateSubItems.
     */
    public MutableLiveData<List<Integer>> subItemErrorList = new MutableLiveData<>();
    /**
     * The constructor replaces this with a switchMap over contractNumberLiveData, so the initial
     * empty instance is dropped.
     */
    public LiveData<Vehicle> vehicleLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> contractNumberLiveData = new MutableLiveData<>();
    public LiveData<String[]> carDealerLiveDataArray;
    /**
     * Assigned inside the dealer mapping, so it stays null until carDealerLiveDataArray has been
     * observed and the repository has emitted. getDealerIdForSelectedItem iterates it.
     */
    public List<CarDealer> carDealerList;


    /**
     * Used by both addRepair and updateRepair. onFailure and onError publish the same generic
     * error, and neither passes on the HTTP code.
     */
    public Callback createRepairItemCallback = new Callback() {
        @Override
        public void onSuccess() {
            resourceCreateRepairItemMutableData.setValue(Resource.success(true));
        }

        @Override
        public void onFailure() {
            resourceCreateRepairItemMutableData.setValue(Resource
                    .error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,
                            "Error creatingRepairItem"), null));
        }

        @Override
        public void onError(Response response) {
            resourceCreateRepairItemMutableData.setValue(Resource
                    .error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,
                            "Error creatingRepairItem"), null));
        }
    };

    public LiveData<String[]> getDealers() {
        return carDealerLiveDataArray;
    }

    public LiveData<Double> totalPrice() {
        return totalPrice;
    }

    public RepairCreateViewModel() {

        serviceBookItem = new ServiceBookItem();
        // Array position i holds the autocomplete text for dealer i, in the same order as
        // carDealerList. The list is also kept so the typed text can later be matched back to a
        // dealer.
        carDealerLiveDataArray = Transformations.map(DealerRepository.getInstance().getAllDealers(), carDealerList -> {
            this.carDealerList = carDealerList;
            String[] dealers = new String[carDealerList.size()];
            int index = 0;
            for (CarDealer carDealer : this.carDealerList) {
                String autoCompleteText = getDealerAutoCompleteText(carDealer);
                dealers[index] = autoCompleteText;
                index++;
            }
            return dealers;
        });

        // Starting values let the total show 0 before any item exists. The list starts as an
        // immutable empty list, which is why addRepairSubItem copies it before adding.
        totalPrice.setValue(0d);
        subItemRepairListLiveData.setValue(Collections.emptyList());
        subItemErrorList.setValue(Collections.emptyList());

        // Each new contract number starts a fresh vehicle lookup, and switchMap stops following
        // the previous contract's source.
        vehicleLiveData = Transformations.switchMap(contractNumberLiveData, new Function<Integer, LiveData<Vehicle>>() {
            @Override
            public LiveData<Vehicle> apply(Integer input) {
                return ContractRepository.getInstance().getVehicleFromContract(input);
            }
        });
    }


    public LiveData<List<ServiceBookSubItem>> repairSubList() {
        return subItemRepairListLiveData;
    }

    public LiveData<List<Integer>> subItemRepairStatusList() {
        return subItemErrorList;
    }

    /**
     * The current list is copied into an ArrayList because the starting value cannot be changed.
     * The copy is posted, stored on the item and summed. Example: costs 100 and 50, then add 25,
     * gives a total of 175.
     */
    public void addRepairSubItem(ServiceBookSubItem serviceBookSubItem) {
        List<ServiceBookSubItem> currentList = new ArrayList<>(subItemRepairListLiveData.getValue());
        currentList.add(serviceBookSubItem);
        subItemRepairListLiveData.setValue(currentList);

        serviceBookItem.setItems(currentList);

        calculateTotalValue(currentList);
    }

    /**
     * Removes the entry from the posted list in place and posts the same list again. An index at
     * or past the size leaves the list as it is but still re-posts it and recomputes the total.
     */
    public void removeRepairSubItem(int index) {
        List<ServiceBookSubItem> currentList = subItemRepairListLiveData.getValue();
        if (currentList != null && index < currentList.size()) {
            currentList.remove(index);
        }
        subItemRepairListLiveData.setValue(currentList);
        calculateTotalValue(currentList);

    }

    /**
     * If the item has no sub-items (null), the previous total stays, because calculateTotalValue
     * returns early on null, and an empty list is posted.
     */
    public void setServiceBookItem(ServiceBookItem serviceBookItem) {
        this.serviceBookItem = serviceBookItem;
        calculateTotalValue(this.serviceBookItem.getItems());
        subItemRepairListLiveData.setValue(serviceBookItem.getItems() != null ? serviceBookItem.getItems() : Collections.emptyList());
    }

    /**
     * Adds up getCost over the list and writes the sum to both totalPrice and serviceBookItem.
     * Example: 120.5 + 79.5 = 200.0. A null list changes nothing.
     */
    public final void calculateTotalValue(List<ServiceBookSubItem> list) {
        if (list == null) return;
        double total = 0;
        for (ServiceBookSubItem subItem : list) {
            total += subItem.getCost();
        }
        totalPrice.setValue(total);
        serviceBookItem.setTotalCost(total);
    }

    /**
     * Required-field check. Empty text shows the localized "required" hint as the field error and
     * returns false; any other text, including spaces, clears the error.
     */
    public boolean validateInput(@NonNull final EditText editText) {

        if (editText.getText().toString().isEmpty()) {
            editText.setError(editText.getContext().getString(R.string.errorHintRequired));
            return false;
        } else {
            editText.setError(null);
            return true;
        }
    }

    /**
     * Validate autoCompleteTextView where editable can be null
     */
    public boolean validateInput(TextView autoCompleteTextView) {

        // Checks the length of the CharSequence, so any TextView works.
        if (autoCompleteTextView.getText().length() <= 0) {
            autoCompleteTextView.setError(autoCompleteTextView.getContext().getString(R.string.errorHintRequired));
            return false;
        } else {
            autoCompleteTextView.setError(null);
            return true;
        }
    }

    /**
     * Records the position of every sub-item with a null or empty description and posts the whole
     * list, which is empty when all are valid. Example: descriptions "Oil", "", null give [1, 2]
     * and return false.
     */
    public boolean validateSubItems() {
        List<Integer> errorList = new ArrayList<>();
        boolean result = true;
        int index = 0;
        for (ServiceBookSubItem item : subItemRepairListLiveData.getValue()) {

            if (item.getDescription() == null) {
                errorList.add(index);
                result = false;
            } else if (item.getDescription().isEmpty()) {
                errorList.add(index);
                result = false;
            }
            index++;
        }
        subItemErrorList.setValue(errorList);
        return result;
    }

    /**
     * Negative indexes are ignored. The item is changed in place and the same list posted again so
     * observers refresh. The total is not recomputed, since a description has no cost.
     */
    public void setSubItemRepairDescription(int index, String value) {
        if (index < 0) return;
        List<ServiceBookSubItem> list = subItemRepairListLiveData.getValue();
        if (list != null && list.get(index) != null) {
            list.get(index).setDescription(value);
            subItemRepairListLiveData.setValue(list);
        }
    }

    /**
     * Same in-place update as for the description, followed by recomputing the total, so
     * totalPrice follows each cost edit.
     */
    public void setSubItemRepairCost(int index, double value) {
        if (index < 0) return;
        List<ServiceBookSubItem> list = subItemRepairListLiveData.getValue();
        if (list != null && list.get(index) != null) {
            list.get(index).setCost(value);
            subItemRepairListLiveData.setValue(list);
        }
        calculateTotalValue(list);
    }

    /**
     * Sets both the vehicle lookup trigger and the contract number sent with the request.
     */
    public void setContractNumber(int contractsNumber) {
        contractNumberLiveData.setValue(contractsNumber);
        serviceBookItem.setContractNumber(contractsNumber);
    }

    public LiveData<Vehicle> getVehicleLiveData() {
        return vehicleLiveData;
    }


    public void setRepairTitle(String title) {
        serviceBookItem.setTitle(title);
    }

    public void setMileageInKm(int mileageAsInteger) {
        serviceBookItem.setMileageKm(mileageAsInteger);
    }

    public void setCarDealer(String carDealer) {
        serviceBookItem.setDealerName(carDealer);
    }


    public void setRepairDate(String date) {
        serviceBookItem.setDate(date);
    }

    public void setRepairNote(String note) {
        serviceBookItem.setNote(note);
    }

    /**
     * Replaces the item's images with a single marker image and returns a LiveData that already
     * holds success with those images.
     */
    public LiveData<Resource<List<UserImage>>> removeImageFile() {
        MutableLiveData<Resource<List<UserImage>>> liveData = new MutableLiveData<>();
        UserImage userImage = new UserImage();
        userImage.setImageUri(DELETE_URI);
        List<UserImage> userImageList = Arrays.asList(userImage);
        serviceBookItem.setImages(userImageList);
        liveData.setValue(Resource.success(serviceBookItem.getImages()));
        return liveData;
    }

    /**
     * Returns a new LiveData for each call: loading straight away, then success with null data or
     * an error. Unlike createRepairItemCallback, onError passes on the HTTP status code.
     */
    public LiveData<Resource<Boolean>> deleteRepair(int id, String token) {
        MutableLiveData<Resource<Boolean>> resourceLiveData = new MutableLiveData<>();
        resourceLiveData.setValue(Resource.loading(null));
        RepairService.getInstance().deleteRepair(id, token, new Callback() {
            @Override
            public void onSuccess() {
                resourceLiveData.setValue(Resource.success(null));
            }

            @Override
            public void onFailure() {
                resourceLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG,
                        "Error deleting repair"), null));
            }

            @Override
            public void onError(Response response) {
                resourceLiveData.setValue(Resource.error(new ErrorMessage(response.code(),
                        "Error deleting repair"), null));
            }
        });
        return resourceLiveData;
    }

    public LiveData<Resource<Boolean>> createServiceBookItem(boolean isUpdate, String token) {
        resourceCreateRepairItemMutableData.setValue(Resource.loading(null));

        // The dealer id is set when the typed text matches a dealer. In every other case it is
        // sent as null.
        int dealerId = getDealerIdForSelectedItem(serviceBookItem.getDealerName());
        if (dealerId > 0) {
            serviceBookItem.setDealerId(dealerId);
        } else {
            serviceBookItem.setDealerId(null);
        }

        // Sub-items are taken from the LiveData at submit time, so edits made through the setters
        // reach the request.
        serviceBookItem.setItems(subItemRepairListLiveData.getValue());

        // By default the request carries no image data.
        RepairRequest repairRequest = new RepairRequest(serviceBookItem, null);
        if (isUpdate) {
            // A single image marked for deletion is sent as an empty base64 list
            if (serviceBookItem.getImages() != null && serviceBookItem.getImages().size() == 1
                    && serviceBookItem.getImages().get(0).getImageUri().equals(DELETE_URI)) {
                Base64File base64File = new Base64File();
                List<String> base64StringList = new ArrayList<>();
                base64File.setBase64(base64StringList);
                repairRequest = new RepairRequest(serviceBookItem, base64File);
                RepairService.getInstance().updateRepair(repairRequest, token, createRepairItemCallback);
            } else {
                RepairService.getInstance().updateRepair(repairRequest, token, createRepairItemCallback);
            }

        } else {
            RepairService.getInstance().addRepair(repairRequest, token, createRepairItemCallback);
        }
        // Returns the shared stream, which already holds loading.
        return resourceCreateRepairItemMutableData;
    }

    /**
     * Returns the id of the last dealer whose autocomplete text appears inside dealerItem, or -1
     * when none does. Because the check is contains() rather than equals, text with extra
     * characters around "name\naddress" still matches.
     */
    public final int getDealerIdForSelectedItem(String dealerItem) {
        int dealerId = -1;
        for (CarDealer carDealer : carDealerList) {
            if (dealerItem.contains(getDealerAutoCompleteText(carDealer))) {
                dealerId = carDealer.getDealerId();
            }
        }
        return dealerId;
    }

    /**
     * Used both to build the autocomplete entries and to match the chosen entry back to a dealer,
     * so both sides always use this one format.
     */
    public final String getDealerAutoCompleteText(CarDealer carDealer) {
        return carDealer.getName() + "\n" + carDealer.getAddress();
    }
}
