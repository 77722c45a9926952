/*
 * Lists vouchers for a contract and redeems ("storns") the selected one. Setting a contract number
 * together with a token switches resourceLiveData to the repository's voucher LiveData, while
 * refreshVouchers asks the repository for a network fetch directly. A redeem takes a code that is
 * either typed (activateVoucher) or read from a ZXing scan result (processIntentResult). Its
 * result flows through stornVoucherLiveData: loading, then success with the refreshed voucher, or
 * an error. Opening the sort sheet is a one-shot event.
 */
package com.cydenix.viewModels;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonIOException;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.callbacks.VoucherCallback;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.Resource;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.VoucherController;
import com.cydenix.logic.VoucherRedeemCallback;
import com.cydenix.logic.VoucherRepository;
import com.cydenix.model.VoucherActivationErrorResponse;
import com.cydenix.persistance.entities.Voucher;
import com.cydenix.service.ErrorCodes;
import com.cydenix.service.VoucherStatus;
import com.yc.utils.common.StringUtil;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

public class VoucherViewModel extends ViewModel {

    public MutableLiveData<Integer> contractNumberLiveData = new MutableLiveData<>();
    public LiveData<Resource<List<Voucher>>> resourceLiveData = new MutableLiveData<>();
    public MutableLiveData<Voucher> selectedVoucher = new MutableLiveData<>();
    public SingleLiveEvent openSortBottomSheet = new SingleLiveEvent<>();
    public SingleLiveEvent<Resource<Voucher>> stornVoucherLiveData = new SingleLiveEvent<>();
    /**
     * Read inside the switchMap and by refreshVouchers. setContractNumberAndToken sets it before
     * the number, so the lookup started by the new number sees the new token.
     */
    public String mToken;

    public VoucherViewModel() {
        // Each new contract number starts a new repository lookup using the token held at that
        // moment.
        resourceLiveData = Transformations.switchMap(contractNumberLiveData, (contractNumber) -> {
            return VoucherRepository.getInstance().getVouchersAsLiveData(contractNumber, mToken);
        });
    }

    public LiveData<Resource<List<Voucher>>> getVouchers() {
        return resourceLiveData;
    }

    public void setContractNumberAndToken(int contractNumber, String token) {
        mToken = token;
        this.contractNumberLiveData.setValue(contractNumber);
    }


    public LiveData<Resource<List<Voucher>>> refreshVouchers(int contractNumber){
        return VoucherRepository.getInstance().getVouchersFromNetworkCall(contractNumber,mToken);
    }

    public LiveData<Boolean> navigateToSortFragment() {
        return openSortBottomSheet;
    }

    public void openSortFragment() {
        openSortBottomSheet.call();
    }

    public void openVoucherDetail(Voucher voucher) {
        this.selectedVoucher.setValue(voucher);
    }

    public LiveData<Voucher> getSelectedVoucher() {
        return selectedVoucher;
    }

    public LiveData<Resource<Voucher>> stornVoucher() {
        return stornVoucherLiveData;
    }

    /**
     * Handles only ZXing's request code. A non-empty scanned text is used as the redeem code for
     * the selected voucher; a cancelled or empty scan does nothing.
     */
    public void processIntentResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == IntentIntegrator.REQUEST_CODE) {
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null && !StringUtil.isEmpty(result.getContents())) {
                stornVoucher(selectedVoucher.getValue(), result.getContents());
            }
        }
    }

    public void activateVoucher(String mCode) {
        stornVoucher(selectedVoucher.getValue(), mCode);
    }

    /**
     * A null voucher or one with id 0 fails at once with ERROR_VOUCHER_NOT_VALID and no network
     * call. Otherwise it posts loading and redeems using the access token of the voucher's own
     * contract.
     */
    public final void stornVoucher(Voucher mVoucher, String mCode) {

        if (mVoucher != null && mVoucher.getId() != 0) {
            stornVoucherLiveData.setValue(Resource.loading(null));
            VoucherController.getInstance().useVoucher(ApplicationController.getInstance().getContractAccessToken(mVoucher.getContractId()), mCode, mVoucher, new VoucherRedeemCallback() {
                @Override
                public void onSuccess() {
                    // After a successful redeem the voucher is fetched again, so the published
                    // state is the server's. Only the first voucher returned is used.
                    VoucherController.getInstance().getVoucher(mVoucher.getId(), new VoucherCallback() {
                        @Override
                        public void onSuccess(List<Voucher> vouchers) {
                            stornVoucherLiveData.setValue(Resource.success(vouchers.get(0)));
                        }

                        // Publishes the voucher as passed in, since the redeem itself succeeded.
                        @Override
                        public void onFailure() {
                            stornVoucherLiveData.setValue(Resource.success(mVoucher));
                        }

                        @Override
                        public void onError(Response response) {
                            stornVoucherLiveData.setValue(Resource.error(new ErrorMessage(response.code(),
                                    response.message()), null));
                        }
                    });
                }

                @Override
                public void onFailure() {
                    // Generic error with no data.
                    stornVoucherLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.SOMETHING_WENT_WRONG, "Failed to storn voucher"), null));

                }

                @Override
                public void onError(Response response) {
                    // The error body is converted with the app's Retrofit converter and turned
                    // into a message by VoucherStatus. It is published with code 500 whatever the
                    // HTTP status was.
                    VoucherActivationErrorResponse responseBody = null;
                    Converter<ResponseBody, VoucherActivationErrorResponse> converter =
                            CydeNixApplication.getRetrofit().responseBodyConverter(VoucherActivationErrorResponse.class, new Annotation[0]);

                    try {
                        responseBody = converter.convert(response.errorBody());
                        final String errorMessage = VoucherStatus.INSTANCE.getErrorMessage(responseBody);
                        stornVoucherLiveData.setValue(Resource
                                .error(new ErrorMessage(500, errorMessage), null));
                    } catch (IOException e) {
                        // When parsing throws, it falls back to the HTTP status code and message
                        // and returns.
                        e.printStackTrace();
                        Timber.d("Unable to parse voucher error:", e.getMessage());
                        stornVoucherLiveData.setValue(Resource.error(new ErrorMessage(response.code(),
                                response.message()), null));
                        return;
                    } catch (JsonIOException e) {
                        Timber.d("Unable to parse voucher error:", e.getMessage());
                        stornVoucherLiveData.setValue(Resource.error(new ErrorMessage(response.code(),
                                response.message()), null));
                        return;
                    }

                    // Reached only when parsing did not throw; a null body publishes a generic error.
                    if (responseBody == null) {
                        stornVoucherLiveData.setValue(Resource.error(new ErrorMessage(500, null), null));
                    }
                }

                @Override
                public void onNetworkError() {
                    // Unlike the other errors, this one keeps the voucher as the resource data.
                    stornVoucherLiveData.setValue(Resource.error(new ErrorMessage(ErrorCodes.NO_CONNECTIVITY,
                            "no internet connection"), mVoucher));
                }
            });
        } else {
            stornVoucherLiveData.setValue(Resource
                    .error(new ErrorMessage(ErrorCodes.ERROR_VOUCHER_NOT_VALID, null), null));
        }
    }

}
