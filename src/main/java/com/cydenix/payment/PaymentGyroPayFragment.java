/*
 * Charges the selected offer with a payment method chosen through the fragment's arguments; no
 * card data is entered on this screen. newInstance stores the method's lowercased enum name under
 * METHOD, onCreate parses it back with PaymentMethod.fromString, and pay dispatches on it to one
 * of three create calls on the object from getHeidelPayment. Each create call passes the resulting
 * PaymentType to chargeUser on success. chargeUser observes the view model's charge LiveData with
 * the view lifecycle and either redirects to confirmation or shows an error. Creation failures and
 * charge failures both re-enable the charge button.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.payment.api.PaymentMethod;
import com.cydenix.payment.api.paymentType.PaymentType;
import com.cydenix.payment.api.server.PaymentRequestListener;
import com.cydenix.payment.api.server.ServerError;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ParserUtil;

import java.util.Locale;

import timber.log.Timber;

public class PaymentGyroPayFragment extends BasicFragment implements View.OnClickListener {

    /**
     * Argument key shared by newInstance and onCreate; both must use it for the method to survive
     * into the fragment.
     */
    public static final String METHOD = "method";

    public TextView txtAmount;
    public Button btnCharge;
    public PaymentMethod paymentMethod;
    public ConstraintLayout clPaymentCard;
    public PaymentViewModel paymentViewModel;
    public ProgressBar progressBar;
    public View rootView;

    public static PaymentGyroPayFragment newInstance(PaymentMethod paymentMethod) {
        Bundle args = new Bundle();
        // Stored lowercased, so Giropay is stored as "giropay"; PaymentMethod.fromString has to
        // accept that form for onCreate to recover the method.
        args.putString(METHOD, paymentMethod.name().toLowerCase());
        PaymentGyroPayFragment fragment = new PaymentGyroPayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.PaymentTitle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Parsed in onCreate so the method is known before any click reaches pay; the fragment
        // must be built through newInstance for these arguments to exist.
        paymentMethod = PaymentMethod.fromString(getArguments().getString(METHOD));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_gyro, container, false);
        clPaymentCard = rootView.findViewById(R.id.clFragmentPayment);
        txtAmount = rootView.findViewById(R.id.txtAmountValue);
        btnCharge = rootView.findViewById(R.id.btnCharge);
        btnCharge.setOnClickListener(this);
        progressBar = rootView.findViewById(R.id.progressBarPayment);
        // Activity-scoped, so this is the same view model instance the payment selection screen
        // wrote the chosen offer into.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the selected offer's full gross price in the German currency format.
        txtAmount.setText(
                ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY,
                        paymentViewModel.getUserSelectedOffer().getPrice().getGrossPrice(), false)
        );
    }

    public final void pay() {
        if (paymentViewModel.getHeidelPayment() == null) {
            return;
        }
        // Disabled before the request starts so one tap produces one payment. It is enabled again
        // only by an error from the create call, a charge ERROR or a charge error flag.
        btnCharge.setEnabled(false);

        // Only these three methods start a request; any other method sends nothing, and the button
        // stays disabled.
        switch (paymentMethod) {
            case Giropay:
                payWithGiroPay();
                break;
            case Sofort:
                payWithSofort();
                break;
            case Paypal:
                payWithPayPal();
                break;
        }
    }

    public final void showError(String message) {
        Snackbar.make(clPaymentCard, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCharge) {
            pay();
        }
    }

    public final void payWithGiroPay() {
        paymentViewModel.getHeidelPayment().createGiroPayPayment(
                new PaymentRequestListener() {
                    @Override
                    public void onPaymentSuccess(PaymentType paymentType) {
                        // Logs the new payment id before charging it.
                        Timber.d("Success Gyro payment, paymetId:%s", paymentType.getPaymentId());
                        chargeUser(paymentType);
                    }

                    @Override
                    public void onError(ServerError error) {
                        // Re-enabled so the user can retry after creation fails; this snackbar is
                        // anchored on rootView rather than the constraint layout.
                        btnCharge.setEnabled(true);
                        Snackbar.make(rootView, error.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                }
        );
    }

    public final void payWithSofort() {
        paymentViewModel.getHeidelPayment().createSofortPayment(
                new PaymentRequestListener() {
                    @Override
                    public void onPaymentSuccess(PaymentType paymentType) {
                        Timber.d("Success Sofort payment, paymetId:%s", paymentType.getPaymentId());
                        chargeUser(paymentType);
                    }

                    @Override
                    public void onError(ServerError error) {
                        btnCharge.setEnabled(true);
                        Snackbar.make(rootView, error.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Skipped when the view is gone, because getViewLifecycleOwner needs a live view; the observer
     * is then removed together with that view.
     */
    public final void chargeUser(PaymentType paymentType) {
        if (getView() == null)
            return;
        paymentViewModel.chargeUser(paymentType.getPaymentId()).observe(
                getViewLifecycleOwner(),
                paymentChargeResponseResource -> {
                    switch (paymentChargeResponseResource.status){
                        case LOADING:
                            progressBar.setVisibility(View.VISIBLE);
                            break;
                        case SUCCESS:
                            PaymentChargeResponse response = paymentChargeResponseResource.data;
                            if(response != null){
                                // An error flag re-enables the button for a retry. A redirect URL
                                // or a success flag instead leads to the confirmation redirect,
                                // and the button stays disabled so the user cannot charge twice.
                                if (response.getError()) {
                                    showError(getString(R.string.error_charging_message));
                                    btnCharge.setEnabled(true);
                                } else if (response.getRedirectURL() != null || response.getSuccess()) {
                                    paymentViewModel.redirectUserToConfirmPayment();
                                }
                                progressBar.setVisibility(View.GONE);
                            }
                            break;
                        case ERROR:
                            // A null message skips the snackbar, but the progress bar is still
                            // hidden and the button re-enabled.
                            ErrorMessage error = paymentChargeResponseResource.message;
                            if(error != null){
                                showError(error.getErrorMessage());
                            }
                            progressBar.setVisibility(View.GONE);
                            btnCharge.setEnabled(true);
                            break;
                    }
                }
        );
    }

    /**
     * Follows the same create-then-charge pattern as the other two methods, using
     * createPayPalPayment.
     */
    public final void payWithPayPal() {
        paymentViewModel.getHeidelPayment().createPayPalPayment(
                new PaymentRequestListener() {
                    @Override
                    public void onPaymentSuccess(PaymentType paymentType) {
                        Timber.d("Success PayPal payment, paymetId:%s", paymentType.getPaymentId());
                        chargeUser(paymentType);
                    }

                    @Override
                    public void onError(ServerError error) {
                        btnCharge.setEnabled(true);
                        Snackbar.make(rootView, error.getMessage(), Snackbar.LENGTH_SHORT).show();
                    }
                }
        );
    }
}
