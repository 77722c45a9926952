/*
 * Shows one contract's warranty details. Setting contractNumber switches contractLiveData to the
 * repository's LiveData for that contract. setPushEnabled stores the push preference for the
 * current contract number and sends device settings for the current contract. It returns a new
 * LiveData for each call that shows loading and then success, or an error with code 400.
 * openPdfDocument fires a one-shot event for the screen.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.ContractRepository;
import com.cydenix.persistance.entities.Contract;

import retrofit2.Response;

public class WarrantyDetailsViewModel extends ViewModel {
    public LiveData<Contract> contractLiveData;
    public MutableLiveData<Integer> contractNumber = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> openPdfDocumentEvent = new SingleLiveEvent<>();


   public WarrantyDetailsViewModel() {
       super();
       ContractRepository contractRepository = ContractRepository.getInstance();
        contractLiveData = Transformations.switchMap(contractNumber,contractRepository::getContractAsLiveData);
    }

    /**
     * Reads the current values of contractNumber and contractLiveData, so a contract number should
     * be set and the contract loaded before this is called. The preference is stored before the
     * server call, whatever its outcome.
     */
    public LiveData<Resource<Response>> setPushEnabled(boolean checked) {
       final MutableLiveData<Resource<Response>> resourceMutableLiveData = new MutableLiveData<>();
       resourceMutableLiveData.setValue(Resource.loading(null));
       CydeNixApplication.setPushServiceAllowedForKey("warranty_push_settings_status",
               contractNumber.getValue(), checked);
       ApplicationController.getInstance().createOrUpdateDeviceSettings(contractLiveData.getValue(), new Callback() {
           @Override
           public void onSuccess() {
               resourceMutableLiveData.setValue(Resource.success(null));
           }

           @Override
           public void onFailure() {
               resourceMutableLiveData.setValue(Resource.error(new ErrorMessage(400,
                       "failed to update device settings"), null));
           }

           @Override
           public void onError(Response response) {
               // Unlike onFailure, the error carries the raw Response as its data.
               resourceMutableLiveData.setValue(Resource.error(new ErrorMessage(400,
                       "Error updating device settings"), response));
           }
       });
       return resourceMutableLiveData;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber.setValue(contractNumber);
    }

    /**
     * False for null or an empty string, true for anything else, including spaces only.
     */
    public boolean isValidContent(String content) {
        return !(content == null || content.equals(""));
    }

    public LiveData<Boolean> openPdfEvent () {
       return openPdfDocumentEvent;
    }

    public LiveData<Contract> getContract() {
       return contractLiveData;
    }

    public void openPdfDocument() {
        openPdfDocumentEvent.call();
    }
}
