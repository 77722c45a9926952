/*
 * Holds the state of an offer-and-payment flow and drives its network calls. Contract input goes
 * into offerRequest, a login followed by an offer request fills the offer list, and the chosen
 * offer and price are printed into a document whose response yields offerContractNumber. That
 * number is then reused by chargeUser and activateContract. The UI observes LiveData fields for
 * results and SingleLiveEvent fields for one-shot navigation signals. Blocking calls run on the
 * networkIO executor and publish with postValue, while the enqueue callbacks and setters use
 * setValue, which needs the main thread.
 */
package com.cydenix.payment;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.AppExecutors;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.helpers.ErrorUtils;
import com.cydenix.helpers.Resource;
import com.cydenix.model.ContractRedirectResponse;
import com.cydenix.model.CustomerDataResponse;
import com.cydenix.model.helpers.LoginRequest;
import com.cydenix.payment.api.HeidelPayment;
import com.cydenix.payment.api.PaymentMethod;
import com.cydenix.payment.model.ActivateContractRequest;
import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.payment.model.Customer;
import com.cydenix.payment.model.CustomerRequestObject;
import com.cydenix.payment.model.Offer;
import com.cydenix.payment.model.OfferApiError;
import com.cydenix.payment.model.OfferRequest;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.payment.model.PaymentApiError;
import com.cydenix.payment.model.PaymentChargeRequest;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.payment.model.PaymentStatusResponse;
import com.cydenix.payment.model.Price;
import com.cydenix.payment.model.PrintOfferRequest;
import com.cydenix.payment.model.PrintOfferResponse;
import com.cydenix.service.Service;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.viewModels.SingleLiveEvent;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Shared between the screens of the flow, so its fields act as the single store for request inputs
 * and results across page changes.
 */
public class PaymentViewModel extends ViewModel {

    public static final int NUMBER_OF__MONTHS = 12;
    public Service service;
    /**
     * Set by selectOffer. getOfferPdfDocument reads its offer id without a null check, so an offer
     * must be selected before a document is requested.
     */
    public MutableLiveData<OfferResponse> selectedOffer = new MutableLiveData<>();
    /**
     * Last successful offer list, written on the network executor thread. It stays null until the
     * first successful getOffer call.
     */
    public List<OfferResponse> offerResponse;
    /**
     * Zero-based page index, set to 0 in the constructor. nextPage has no upper bound, and
     * previousPage never goes below 0.
     */
    public MutableLiveData<Integer> currentPage = new MutableLiveData<>();
    /**
     * Filled either by getCustomerData, from a background thread, or by setCustomerInfo, from the
     * UI.
     */
    public MutableLiveData<Customer> userInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> userAcceptedTermsLiveData = new MutableLiveData<>();
    public SingleLiveEvent<Boolean> userAndVehicleLocationAcceptableLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<PaymentMethod> showCardPaymentScreen = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showPaymentRedirect = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showOfferSelectionFragment = new SingleLiveEvent<>();
    public PaymentMethod selectedPaymentMethod;
    public SingleLiveEvent<Resource<Boolean>> offerErrorStatusLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Resource<Boolean>> userContractInputLiveEvent = new SingleLiveEvent<>();
    /**
     * Contract number returned by a successful printed-offer request. It is cleared on every
     * failed one and sent as-is by chargeUser and activateContract.
     */
    public String offerContractNumber;
    /**
     * One instance is shared by all activateContract calls, unlike chargeUser, getPaymentStatus
     * and getOfferPdfDocument, which each return a new LiveData per call.
     */
    public MutableLiveData<Resource<ResponseBody>> activateContractLiveData = new MutableLiveData<>();
    public MutableLiveData<ActivationStatus> activationStatusMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Resource<List<OfferResponse>>> offerResponseMutableLiveData = new MutableLiveData<>();
    /**
     * Accumulates the chosen price and monthly flag through setUserOffer and setUserOfferMonthly.
     * getOfferPdfDocument reads both.
     */
    public Offer userOffer = new Offer();
    /**
     * Filled piecewise by setOfferRequestParams, setOfferSelectedCountry and getOffer(String),
     * then sent whole with the offer request.
     */
    public OfferRequest offerRequest = new OfferRequest();
    public AppExecutors appExecutors;
    public boolean isLaunchedFromQRCode = false;
    public HeidelPayment heidelPayment;
    /**
     * Reset to false whenever the customer, price or monthly flag changes, so a document fetched
     * for older inputs is not treated as current.
     */
    public MutableLiveData<Boolean> userDownloadedOfferLiveData = new MutableLiveData<>();
    /**
     * Stays null until a chargeUser call succeeds.
     */
    @Nullable
    public PaymentChargeResponse paymentChargeResponse;

    /**
     * Uses setValue, so the ViewModel must be constructed on the main thread.
     */
    public PaymentViewModel() {
        currentPage.setValue(0);
        service = CydeNixApplication.getService();
        appExecutors = CydeNixApplication.getAppExecutors();
    }

    /**
     * First stage of the offer fetch: log in with the stored contract data, then request offers.
     * The mileage is stored before the task runs, so the second stage sends it. The loading state
     * is set synchronously, so callers must be on the main thread.
     */
    public void getOffer(String mileage) {
        offerResponseMutableLiveData.setValue(Resource.loading(null));
        offerRequest.setMileage(mileage);
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                // The contract number, code and chassis number come from setOfferRequestParams;
                // the fourth argument is passed as null.
                LoginRequest loginRequest = new LoginRequest(offerRequest.getContractNumber(), offerRequest.getContractCode(), offerRequest.getChassisNumber(), null);
                Response<?> getResponse;
                try {
                    // execute() blocks, which is why this runs on the network executor and not on
                    // the caller's thread.
                    getResponse = service.login(CydeNixApplication.getScreenDensity(), loginRequest).execute();

                    if (getResponse.isSuccessful()) {
                        // Only a successful login leads to the offer request, which is submitted
                        // as a separate task on the same executor.
                        getOffer();
                    } else if (getResponse.code() == 401) {
                        // A 401 is passed through as error number 401 with empty text, so
                        // observers can tell rejected credentials apart from other failures.
                        offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(401, ""), null));
                    } else if (getResponse.code() == 405) {
                        try {
                            // For a 405, the error body is converted with the application's
                            // Retrofit converter. The store link it carries becomes the message of
                            // error 1002. If conversion throws, the result falls back to 1001.
                            ContractRedirectResponse contractRedirectResponse = CydeNixApplication
                                    .getRetrofit()
                                    .<ContractRedirectResponse>responseBodyConverter(ContractRedirectResponse.class, new Annotation[0])
                                    .convert(getResponse.errorBody());
                            String playStoreLink = contractRedirectResponse.getAndroidPlayStoreLink();
                            offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(1002, playStoreLink), null));
                        } catch (IOException e1) {
                            offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(1001, ""), null));
                        }

                    } else {
                        // Any other HTTP status maps to 1001 with empty text.
                        offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(1001, ""), null));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // Transport failures also use 1001 but carry the exception message.
                    offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(1001, e.getMessage()), null));
                }
            }
        });
    }

    /**
     * Second stage, usable on its own. It posts no loading state itself, so when called directly
     * observers keep whatever state they last saw.
     */
    public final void getOffer() {
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                try {
                    Response<List<OfferResponse>> offerResponseResponse = service.getOffer(offerRequest).execute();
                    if (offerResponseResponse.isSuccessful()) {
                        // The list is cached in the field before posting, so getOfferResponse
                        // already returns it when observers are notified.
                        offerResponse = offerResponseResponse.body();
                        offerResponseMutableLiveData.postValue(Resource.success(offerResponse));
                    } else {
                        if (offerResponseResponse.errorBody() != null) {
                            // When the error body has notes, they are joined with newlines under
                            // the HTTP status; for example, notes "a" and "b" become "a\nb".
                            // Without notes, or without an error body, the error number is 3002
                            // with empty text.
                            OfferApiError offerApiError = ErrorUtils.parseOfferError(offerResponseResponse);
                            if (offerApiError.getNotes() != null) {
                                offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(offerResponseResponse.code(), TextUtils.join("\n", offerApiError.getNotes())), offerResponseResponse.body()));
                            } else {
                                offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(3002, ""), offerResponseResponse.body()));
                            }
                        } else {
                            offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(3002, ""), offerResponseResponse.body()));
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(1001, e.getMessage()), null));
                } catch (Exception e) {
                    e.printStackTrace();
                    offerResponseMutableLiveData.postValue(Resource.error(new ErrorMessage(3002, ""), null));
                }
            }
        });
    }

    /**
     * Fetches customer data for the stored contract number, parsed as an int, in the current
     * locale. On success it posts a new Customer. On failure it only logs, leaving userInfo
     * unchanged.
     */
    public void getCustomerData() {
        appExecutors.networkIO().submit(new PriorityRunnable(ThreadPriority.IMMEDIATE) {
            @Override
            public void run() {
                try {
                    Response<CustomerDataResponse> customerDataResponseResponse = service.getCustomerData(
                            CydeNixApplication.getLocale(),
                            Integer.parseInt(offerRequest.getContractNumber())).execute();
                    if (customerDataResponseResponse.isSuccessful()) {
                        // Unlike setCustomerInfo, this path does not reset the downloaded-offer
                        // flag.
                        userInfo.postValue(new Customer(customerDataResponseResponse.body()));
                    } else {
                        Timber.w("Missing customer data for contract !");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public MutableLiveData<Boolean> getUserAcceptedTerms() {
        return userAcceptedTermsLiveData;
    }

    @Nullable
    public List<OfferResponse> getOfferResponse() {
        return offerResponse;
    }

    public LiveData<OfferResponse> getSelectedOffer() {
        return selectedOffer;
    }

    public void setUserAcceptedTermsViewModel(boolean userAcceptedTerms) {
        userAcceptedTermsLiveData.setValue(userAcceptedTerms);
    }

    public LiveData<Integer> getPage() {
        return currentPage;
    }

    /**
     * Both paging methods do nothing while the value is null. With the page at 0, previousPage
     * leaves it at 0.
     */
    public void nextPage() {
        if (currentPage.getValue() != null) {
            currentPage.setValue(currentPage.getValue() + 1);
        }
    }

    public void previousPage() {
        if (currentPage.getValue() != null && currentPage.getValue() > 0) {
            currentPage.setValue(currentPage.getValue() - 1);
        }
    }

    /**
     * The customer must be non-null because equals is called on it. An equal customer returns
     * early, so the downloaded-offer flag survives a re-submit of unchanged data.
     */
    public void setCustomerInfo(Customer customer) {
        if (customer.equals(userInfo.getValue())) {
            return;
        }
        userInfo.setValue(customer);
        setUserDownloadedOffer(false);
        Timber.d(userInfo.toString());
    }

    public LiveData<Customer> getCustomer() {
        return userInfo;
    }

    public LiveData<PaymentMethod> showPaymentScreen() {
        return showCardPaymentScreen;
    }

    /**
     * Emits whatever selectedPaymentMethod currently holds, which is null if
     * setSelectedPaymentMethod has not been called.
     */
    public void proceedWithPayment() {
        showCardPaymentScreen.setValue(selectedPaymentMethod);
    }

    public void setSelectedPaymentMethod(PaymentMethod paymentMethod) {
        selectedPaymentMethod = paymentMethod;
    }

    /**
     * @param paymentTypeId selected Payment Type
     * @return live data holding the charge result
     */
    public MutableLiveData<Resource<PaymentChargeResponse>> chargeUser(String paymentTypeId) {
        // A new LiveData is created per call and starts in the loading state. The charge targets
        // offerContractNumber, so a successful getOfferPdfDocument must come first.
        MutableLiveData<Resource<PaymentChargeResponse>> chargeAndPaymentIdRequest = new MutableLiveData<>();
        chargeAndPaymentIdRequest.setValue(Resource.loading(null));
        PaymentChargeRequest paymentChargeRequest = new PaymentChargeRequest();
        paymentChargeRequest.setNewContractId(offerContractNumber);
        paymentChargeRequest.setPaymentTypeId(paymentTypeId);

        service.chargeUser(CydeNixApplication.getLocale(), paymentChargeRequest).enqueue(new Callback<PaymentChargeResponse>() {
            @Override
            public void onResponse(Call<PaymentChargeResponse> call, Response<PaymentChargeResponse> response) {
                if (response.isSuccessful()) {
                    // The body is kept in the field so that getPaymentChargeResponse can return it
                    // to later screens.
                    paymentChargeResponse = response.body();
                    chargeAndPaymentIdRequest.setValue(Resource.success(response.body()));
                } else {
                    // HTTP errors carry the status code; transport failures below use 1001.
                    chargeAndPaymentIdRequest.setValue(Resource.error(new ErrorMessage(response.code(), "Error charging"), null));
                }
            }

            @Override
            public void onFailure(Call<PaymentChargeResponse> call, Throwable t) {
                chargeAndPaymentIdRequest.setValue(Resource.error(new ErrorMessage(1001, "Error"), null));
            }
        });
        return chargeAndPaymentIdRequest;
    }

    /**
     * Queries the status of a given payment and charge. The body's isSuccess and isError flags
     * choose the result. The context is used only for the failure message text.
     */
    public LiveData<Resource<PaymentStatusResponse>> getPaymentStatus(final Context context, final String paymentId, final String chargeId) {
        MutableLiveData<Resource<PaymentStatusResponse>> paymentStatusLiveData = new MutableLiveData<>();
        paymentStatusLiveData.setValue(Resource.loading(null));
        service.getPaymentStatus(paymentId, chargeId).enqueue(new Callback<PaymentStatusResponse>() {
            @Override
            public void onResponse(Call<PaymentStatusResponse> call, Response<PaymentStatusResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().isSuccess()) {
                        paymentStatusLiveData.setValue(Resource.success(response.body()));
                    } else if (response.body().isError()) {
                        paymentStatusLiveData.setValue(Resource.error(new ErrorMessage(response.code(), "Payment Not Successful !!!"), response.body()));
                    }
                } else {
                    // A non-2xx status passes on the status code and the HTTP reason phrase.
                    paymentStatusLiveData.setValue(Resource.error(new ErrorMessage(response.code(), response.message()), response.body()));
                }
            }

            @Override
            public void onFailure(Call<PaymentStatusResponse> call, Throwable t) {
                paymentStatusLiveData.setValue(Resource.error(new ErrorMessage(1001, context.getString(R.string.paymentStatusReceivingError)), null));
            }
        });
        return paymentStatusLiveData;
    }

    /**
     * Builds the print request from the chosen price (gross amount and period), the monthly flag,
     * the contract number and the selected offer id. setUserOffer and selectOffer must have been
     * called first, since these values are read without null checks.
     */
    public LiveData<Resource<String>> getOfferPdfDocument(final Context context) {
        MutableLiveData<Resource<String>> offerDocumentLiveData = new MutableLiveData<>();
        offerDocumentLiveData.setValue(Resource.loading(null));
        PrintOfferRequest printOfferRequest = new PrintOfferRequest();
        printOfferRequest.setAmount(userOffer.getPrice().getGrossPrice());
        printOfferRequest.setContractId(offerRequest.getContractNumber());
        printOfferRequest.setMonthly(userOffer.isMonthly());
        printOfferRequest.setOfferId(String.valueOf(selectedOffer.getValue().getOfferId()));
        printOfferRequest.setPeriod(userOffer.getPrice().getPeriod());
        Customer customer = getCustomer().getValue();
        // Customer details are attached only when a customer is known; otherwise the request goes
        // out without them.
        if (customer != null) {
            printOfferRequest.setCustomer(new CustomerRequestObject(
                    Salutation.fromGender(customer.getGender()).getSalutationValue(), customer.getFirstName(), customer.getSurname(),
                    customer.getStreet(), customer.getCountry(), customer.getState(),
                    customer.getZipCode(), customer.getCity(), customer.getTelephoneNumber(), customer.getEmail()));
        }
        service.getPrintedOffer(CydeNixApplication.getLocale(), printOfferRequest).enqueue(new Callback<PrintOfferResponse>() {
            @Override
            public void onResponse(Call<PrintOfferResponse> call, Response<PrintOfferResponse> response) {
                if (response.isSuccessful()) {
                    // The returned number replaces offerContractNumber, and the document content
                    // string is delivered as the success data.
                    offerContractNumber = response.body().newContractNumber;
                    offerDocumentLiveData.setValue(Resource.success(response.body().newContractContent));
                } else if (response.code() == 403) {
                    offerContractNumber = null;
                    offerDocumentLiveData.setValue(Resource.error(new ErrorMessage(response.code(), context.getString(R.string.WrongInputDataError)), null));
                } else {
                    // Failures, like the 403 above, clear offerContractNumber. A later charge or
                    // activation then cannot reuse the number from an earlier document. If the
                    // error body has no message list, a fixed text is shown instead.
                    PaymentApiError paymentApiError = ErrorUtils.parsePrintOfferError(response);
                    offerContractNumber = null;
                    String error;
                    if (paymentApiError.getData() != null && paymentApiError.getData().getMessages() != null) {
                        error = paymentApiError.getData().getMessages().toString();
                    } else {
                        error = "Error retrieving document";
                    }
                    offerDocumentLiveData.setValue(Resource.error(new ErrorMessage(response.code(), error), null));
                }
            }

            @Override
            public void onFailure(Call<PrintOfferResponse> call, Throwable t) {
                // Transport failures clear the contract number as well, matching the other failure
                // branches.
                offerContractNumber = null;
                offerDocumentLiveData.setValue(Resource.error(new ErrorMessage(1001, "Error retrieving document"), null));
            }
        });
        return offerDocumentLiveData;
    }

    /**
     * Activates the contract named by offerContractNumber. The result goes to the shared
     * activateContractLiveData, read through getContractActivationStatus. A non-2xx status maps to
     * 3003, a transport failure to 1001.
     */
    public void activateContract() {
        Call<ResponseBody> activateContract = service.activateContract(CydeNixApplication.getLocale(), new ActivateContractRequest(offerContractNumber));
        activateContractLiveData.setValue(Resource.loading(null));
        activateContract.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    activateContractLiveData.setValue(Resource.success(response.body()));
                } else {
                    activateContractLiveData.setValue(Resource.error(new ErrorMessage(3003, "Failed to activate contract"), null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                activateContractLiveData.setValue(Resource.error(new ErrorMessage(1001, "Failed to activate contract"), null));
            }
        });
    }

    public void redirectUserToConfirmPayment() {
        // These triggers use SingleLiveEvent, so each navigation request is delivered once, not
        // replayed to a re-subscribing observer.
        showPaymentRedirect.setValue(true);
    }

    public LiveData<Boolean> showRedirectFragment() {
        return showPaymentRedirect;
    }

    public void showOfferSelectionFragment() {
        showOfferSelectionFragment.setValue(true);
    }

    public LiveData<Boolean> showOfferSelecFragment() {
        return showOfferSelectionFragment;
    }

    @Nullable
    public PaymentChargeResponse getPaymentChargeResponse() {
        return paymentChargeResponse;
    }

    public LiveData<Boolean> isUserAndVehicleLocationAcceptable() {
        return userAndVehicleLocationAcceptableLiveData;
    }

    public void setUserAndVehicleLocationAcceptable(boolean isValid) {
        userAndVehicleLocationAcceptableLiveData.setValue(isValid);
    }

    public LiveData<Resource<ResponseBody>> getContractActivationStatus() {
        return activateContractLiveData;
    }

    /**
     * Stored only; it is sent with the next offer request.
     */
    public void setOfferSelectedCountry(String selectedCountryIso) {
        offerRequest.setCountryISOCode(selectedCountryIso);
    }

    /**
     * Stores the credentials used by the login in getOffer(String) and by getCustomerData, then
     * emits a success event so the UI can proceed.
     */
    public void setOfferRequestParams(String contractNumber, String contractCode, String chassisNumber) {
        offerRequest.setContractNumber(contractNumber);
        offerRequest.setContractCode(contractCode);
        offerRequest.setChassisNumber(chassisNumber);
        userContractInputLiveEvent.setValue(Resource.success(true));
    }

    public void selectOffer(OfferResponse selectedOfferResponse) {
        selectedOffer.setValue(selectedOfferResponse);
    }

    /**
     * A new price always resets the downloaded-offer flag, even if it equals the previous one.
     */
    public void setUserOffer(Price price) {
        userOffer.setPrice(price);
        setUserDownloadedOffer(false);
    }

    public void setUserOfferMonthly(boolean userMonthly) {
        // Only an actual change of the monthly flag resets the downloaded-offer flag.
        if (userMonthly == userOffer.isMonthly()) {
            return;
        }
        userOffer.setMonthly(userMonthly);
        setUserDownloadedOffer(false);
    }

    public Offer getUserSelectedOffer() {
        return userOffer;
    }

    @Nullable
    public String getOfferContractNumber() {
        return offerContractNumber;
    }

    public void setOfferError(int errorNumber, String errorDescription) {
        // Emits an offer error whose data is false, alongside the given number and description.
        offerErrorStatusLiveEvent.setValue(Resource.error(new ErrorMessage(errorNumber, errorDescription), false));
    }

    public LiveData<Resource<Boolean>> getOfferErrorStatusLiveEvent() {
        return offerErrorStatusLiveEvent;
    }

    public LiveData<Resource<Boolean>> getUserInputContractLiveEvent() {
        return userContractInputLiveEvent;
    }

    public void setUserDownloadedOffer(boolean status) {
        // Uses setValue, so it and its callers (setCustomerInfo, setUserOffer,
        // setUserOfferMonthly) must run on the main thread.
        userDownloadedOfferLiveData.setValue(status);
    }

    public LiveData<Boolean> userDownloadedOffer() {
        return userDownloadedOfferLiveData;
    }

    public void setIsLaunchedFromQRCode(boolean isLaunchedFromQRC) {
        isLaunchedFromQRCode = isLaunchedFromQRC;
    }

    public boolean getIsLaunchedFromQRCode() {
        return isLaunchedFromQRCode;
    }

    public String getOfferRequestMileage() {
        return offerRequest.getMileage();
    }

    /**
     * Stored as given; this class only holds it for observers.
     */
    public void setActivationStatus(ActivationStatus activationStatus) {
        activationStatusMutableLiveData.setValue(activationStatus);
    }

    public LiveData<ActivationStatus> getActivationStatus() {
        return activationStatusMutableLiveData;
    }

    public LiveData<Resource<List<OfferResponse>>> getOfferMutableLiveData() {
        return offerResponseMutableLiveData;
    }

    /**
     * Held only so that other screens of the flow can reach the same instance.
     */
    public void setHeidelPayment(HeidelPayment heidelPayment) {
        this.heidelPayment = heidelPayment;
    }

    public HeidelPayment getHeidelPayment() {
        return heidelPayment;
    }
}
