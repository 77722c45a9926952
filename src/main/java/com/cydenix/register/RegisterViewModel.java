/*
 * Turns one registration attempt into a LiveData stream of Resource<Contract> states. login emits
 * loading at once, and ContractService.register then reports through callbacks. A redirect or a
 * registration error becomes an error resource. A registered contract first triggers
 * device-settings creation and then a voucher fetch. Once registration succeeds, the result is
 * success with that contract whatever the later steps report, so those steps only add logging.
 */
package com.cydenix.register;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.callbacks.ContractRegisterCallback;
import com.cydenix.callbacks.VoucherCallback;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.Callback;
import com.cydenix.logic.ContractService;
import com.cydenix.logic.VoucherRepository;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.ErrorCodes;
import com.yc.utils.common.Util;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class RegisterViewModel extends ViewModel {

  public MutableLiveData<Resource<Contract>> login(final String contractNumber, final String code, final String chassisNumber, final String externalId) {
    // Logs the contract number and code but not the chassis number.
    Timber.d("%s try to login with contractNumber: %s, code: %s", Util.descName(), contractNumber, code);

    final MutableLiveData<Resource<Contract>> result = new MutableLiveData<>();
    // MutableLiveData.setValue must run on the main thread, so login and every callback below that
    // sets the result have to be invoked there.
    result.setValue(Resource.<Contract>loading(null));

    new ContractService().register(contractNumber, code, chassisNumber, externalId, new ContractRegisterCallback() {
      @Override
      public void onRedirect(String url) {
        // The redirect URL travels as the error message, paired with the
        // REGISTER_ERROR_PLAYSTORE_REDIRECT code.
        result.setValue(Resource.<Contract>error(new ErrorMessage(ErrorCodes.REGISTER_ERROR_PLAYSTORE_REDIRECT, url), null));
      }

      @Override
      public void onSuccess(final Contract contract) {
        ApplicationController.getInstance().createOrUpdateDeviceSettings(contract, new Callback() {
          @Override
          public void onSuccess() {
            Timber.d("Successfully created device settings for %s", contract.getContractNumber());
            // The voucher list is requested with the access token looked up by the contract number
            // as a string. All three voucher outcomes emit the same success.
            VoucherRepository.getInstance().getVoucherList(contract.getContractNumber(),
                ApplicationController.getInstance().getContractAccessToken(String.valueOf(contract.getContractNumber())),
                new VoucherCallback() {
                  @Override
                  public void onSuccess(List<Voucher> vouchers) {
                    result.setValue(Resource.success(contract));
                  }

                  @Override
                  public void onError(Response response) {
                    result.setValue(Resource.success(contract));
                  }

                  @Override
                  public void onFailure() {
                    result.setValue(Resource.success(contract));
                  }
                });

          }

          @Override
          public void onFailure() {
            Timber.d("Failed to create device settings for contract %s", contract.getContractNumber());
            // A failure to create device settings is only logged, and the contract is still
            // reported as registered.
            result.setValue(Resource.success(contract));
          }

          @Override
          public void onError(Response response) {
            Timber.d("Failed to create device settings for contract %s", contract.getContractNumber());
            result.setValue(Resource.success(contract));
          }
        });
      }

      @Override
      public void onError(int resCode) {
        // The service's result code becomes the error code, and the message is fixed text.
        result.setValue(Resource.<Contract>error(new ErrorMessage(resCode, "Error registering"), null));
      }
    });

    // Returned before any callback fires, and each call creates its own LiveData, so observers see
    // the loading state first.
    return result;
  }

}
