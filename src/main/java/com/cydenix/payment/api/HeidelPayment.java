/*
 * Creates payment types on a remote payment API through the app's Retrofit Service and reports
 * results through callbacks. setupPayment creates one static instance on first use, stores the
 * completion listener and calls setup, which requests the available payment types, maps them into
 * paymentMethodList and hands the instance to the listener. Each create method posts to the
 * production URL for its PaymentMethod with the app locale and the public-key header, wraps a
 * successful body in the matching PaymentType class and passes it to the PaymentRequestListener. A
 * non-2xx response is reported as a request or setup error, a transport failure as
 * GeneralServerError.
 */
package com.cydenix.payment.api;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.payment.api.paymentType.PaymentTypeCard;
import com.cydenix.payment.api.paymentType.PaymentTypeGiroPay;
import com.cydenix.payment.api.paymentType.PaymentTypePayPal;
import com.cydenix.payment.api.paymentType.PaymentTypeResponse;
import com.cydenix.payment.api.paymentType.PaymentTypeSepaDirect;
import com.cydenix.payment.api.paymentType.PaymentTypeSofort;
import com.cydenix.payment.api.server.GeneralServerError;
import com.cydenix.payment.api.server.PelriZoEnvironment;
import com.cydenix.payment.api.server.PelriZoPublicKey;
import com.cydenix.payment.api.server.InvalidRequestError;
import com.cydenix.payment.api.server.PaymentRequestListener;
import com.cydenix.payment.api.server.ServerError;
import com.cydenix.payment.api.server.UnzerSetupError;
import com.cydenix.payment.model.SetupResponse;
import com.cydenix.service.Service;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main class for getting payment methods and is used for creating payments with supported payment types
 */
public class HeidelPayment {
    /**
     * Filled by setup from the server's list of available types; entries are appended, never
     * cleared.
     */
    public List<PaymentMethod> paymentMethodList = new ArrayList<>();
    /**
     * Created lazily by setupPayment and passed to the setup completion listener on success; it
     * stays null until setupPayment runs.
     */
    public static HeidelPayment instance;
    /**
     * Its header value goes with every request this class sends.
     */
    public PelriZoPublicKey publicKey;
    public Service service;
    /**
     * Replaced on each setupPayment call and read only when the setup response arrives, so the
     * listener current at that moment is the one notified.
     */
    public SetupCompletionListener completionListener;

    /**
     * Only stores the key and service; nothing is sent until setup or a create method is called.
     */
    public HeidelPayment(PelriZoPublicKey publicKey, Service service) {
        this.service = service;
        this.publicKey = publicKey;
    }

    /** You should give the user feedback that you are waiting for the request to be completed. **/
    public static void setupPayment(PelriZoPublicKey publicKey, SetupCompletionListener completionListener) {
        // Only the first call builds the instance, so later calls keep the first key and service
        // while the listener is replaced and setup is sent again.
        if (instance == null) {
            instance = new HeidelPayment(publicKey, CydeNixApplication.getService());
        }

        instance.completionListener = completionListener;
        instance.setup();
    }

    public void createCardPayment(String creditCardNumber, String ccv, String expiryDate, PaymentRequestListener paymentRequestListener) {
        // The card details form the request body; giropay, PayPal and Sofort send no body, only
        // URL, locale and key header.
        CardPaymentType method = new CardPaymentType(creditCardNumber, ccv, expiryDate);

        // The full URL is the production environment's base joined with the card path from
        // PaymentMethod.Card.
        service.createPaymentMethod(PelriZoEnvironment.Production.fullURLPathForPath(PaymentMethod.Card.getUrl()),
                CydeNixApplication.getLocale(), publicKey.getHeaderValue(), method)
                .enqueue(new Callback<PaymentTypeResponse>() {
                    @Override
                    public void onResponse(Call<PaymentTypeResponse> call, Response<PaymentTypeResponse> response) {
                        // isSuccessful is true for 2xx codes; any other status becomes
                        // InvalidRequestError and the response details are not passed on.
                        if (response.isSuccessful()) {
                            // With a null listener the outcome is dropped without any exception.
                            if (paymentRequestListener != null) {
                                PaymentTypeCard paymentType = new PaymentTypeCard(response.body());
                                paymentRequestListener.onPaymentSuccess(paymentType);
                            }
                        } else {
                            if (paymentRequestListener != null) {
                                paymentRequestListener.onError(new InvalidRequestError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentTypeResponse> call, Throwable t) {
                        if (paymentRequestListener != null) {
                            paymentRequestListener.onError(new GeneralServerError());
                        }
                    }
                });
    }

    public void createGiroPayPayment(PaymentRequestListener paymentRequestListener) {
        // Same flow as the card request, without a body and with the giropay path; the result is
        // wrapped in PaymentTypeGiroPay.
        service.createPaymentMethod(PelriZoEnvironment.Production.fullURLPathForPath(PaymentMethod.Giropay.getUrl()),
                CydeNixApplication.getLocale(), publicKey.getHeaderValue())
                .enqueue(new Callback<PaymentTypeResponse>() {
                    @Override
                    public void onResponse(Call<PaymentTypeResponse> call, Response<PaymentTypeResponse> response) {
                        if (response.isSuccessful()) {
                            if (paymentRequestListener != null) {
                                PaymentTypeGiroPay paymentType = new PaymentTypeGiroPay(response.body());
                                paymentRequestListener.onPaymentSuccess(paymentType);
                            }
                        } else {
                            if (paymentRequestListener != null) {
                                paymentRequestListener.onError(new InvalidRequestError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentTypeResponse> call, Throwable t) {
                        if (paymentRequestListener != null) {
                            paymentRequestListener.onError(new GeneralServerError());
                        }
                    }
                });
    }

    public void createPayPalPayment(PaymentRequestListener paymentRequestListener) {
        // PayPal variant of the bodiless request; a 2xx body becomes PaymentTypePayPal.
        service.createPaymentMethod(PelriZoEnvironment.Production.fullURLPathForPath(PaymentMethod.Paypal.getUrl()),
                CydeNixApplication.getLocale(), publicKey.getHeaderValue())
                .enqueue(new Callback<PaymentTypeResponse>() {
                    @Override
                    public void onResponse(Call<PaymentTypeResponse> call, Response<PaymentTypeResponse> response) {
                        if (response.isSuccessful()) {
                            if (paymentRequestListener != null) {
                                PaymentTypePayPal paymentType = new PaymentTypePayPal(response.body());
                                paymentRequestListener.onPaymentSuccess(paymentType);
                            }
                        } else {
                            if (paymentRequestListener != null) {
                                paymentRequestListener.onError(new InvalidRequestError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentTypeResponse> call, Throwable t) {
                        if (paymentRequestListener != null) {
                            paymentRequestListener.onError(new GeneralServerError());
                        }
                    }
                });
    }

    public void createSofortPayment(PaymentRequestListener paymentRequestListener) {
        // Sofort variant of the bodiless request; a 2xx body becomes PaymentTypeSofort.
        service.createPaymentMethod(PelriZoEnvironment.Production.fullURLPathForPath(PaymentMethod.Sofort.getUrl()),
                CydeNixApplication.getLocale(), publicKey.getHeaderValue())
                .enqueue(new Callback<PaymentTypeResponse>() {
                    @Override
                    public void onResponse(Call<PaymentTypeResponse> call, Response<PaymentTypeResponse> response) {
                        if (response.isSuccessful()) {
                            if (paymentRequestListener != null) {
                                PaymentTypeSofort paymentType = new PaymentTypeSofort(response.body());
                                paymentRequestListener.onPaymentSuccess(paymentType);
                            }
                        } else {
                            if (paymentRequestListener != null) {
                                paymentRequestListener.onError(new InvalidRequestError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentTypeResponse> call, Throwable t) {
                        if (paymentRequestListener != null) {
                            paymentRequestListener.onError(new GeneralServerError());
                        }
                    }
                });
    }

    public void createUnzerDirectPayment(String iban, PaymentRequestListener paymentRequestListener) {
        // The IBAN is the only value given to the request body sent to the SEPA direct debit path.
        UnzerDebitPaymentType method = new UnzerDebitPaymentType(iban);

        service.createPaymentMethod(PelriZoEnvironment.Production.fullURLPathForPath(PaymentMethod.SepaDirectDebit.getUrl()),
                CydeNixApplication.getLocale(), publicKey.getHeaderValue(), method)
                .enqueue(new Callback<PaymentTypeResponse>() {
                    @Override
                    public void onResponse(Call<PaymentTypeResponse> call, Response<PaymentTypeResponse> response) {
                        if (response.isSuccessful()) {
                            if (paymentRequestListener != null) {
                                PaymentTypeSepaDirect paymentType = new PaymentTypeSepaDirect(response.body());
                                paymentRequestListener.onPaymentSuccess(paymentType);
                            }
                        } else {
                            if (paymentRequestListener != null) {
                                paymentRequestListener.onError(new InvalidRequestError());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PaymentTypeResponse> call, Throwable t) {
                        if (paymentRequestListener != null) {
                            paymentRequestListener.onError(new GeneralServerError());
                        }
                    }
                });
    }

    public List<PaymentMethod> getPaymentMethodList() {
        // Returns the field itself, so callers see types added by later setup calls and their own
        // changes alter it.
        return paymentMethodList;
    }

    /** You should give the user feedback that you are waiting for the request to be completed. **/
    public final void setup() {
        // Targets the keypair path with the same locale and key header as the payment requests.
        service.setupRequest(PelriZoEnvironment.Production.fullURLPathForPath("keypair"),
                CydeNixApplication.getLocale(), publicKey.getHeaderValue())
                .enqueue(new Callback<SetupResponse>() {
                    @Override
                    public void onResponse(Call<SetupResponse> call, Response<SetupResponse> response) {
                        if (response.isSuccessful()) {
                            // Each type string is mapped through PaymentMethod.fromString and
                            // appended; a second successful setup adds its types again after the
                            // earlier ones.
                            for (String method : response.body().getAvailablePaymentTypes()) {
                                paymentMethodList.add(PaymentMethod.fromString(method));
                            }

                            // On success the static instance is passed with a null error; a
                            // non-2xx status passes null with UnzerSetupError, and a transport
                            // failure passes null with GeneralServerError.
                            completionListener.onCompleted(HeidelPayment.instance, null);
                        } else {
                            completionListener.onCompleted(null, new
                                    UnzerSetupError());
                        }
                    }

                    @Override
                    public void onFailure(Call<SetupResponse> call, Throwable t) {
                        completionListener.onCompleted(null, new GeneralServerError());
                    }
                });
    }

    /**
     * In the calls made by setup exactly one of the two arguments is non-null, so implementations
     * can branch on error.
     */
    @FunctionalInterface
    public interface SetupCompletionListener {
        void onCompleted(HeidelPayment setup, ServerError error);
    }

}
