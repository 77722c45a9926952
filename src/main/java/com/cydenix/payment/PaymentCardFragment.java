/*
 * Collects card number, expiry date and CVC, keeps the charge button enabled only while all three
 * pass validation, and on tap turns the card into a payment type and then charges it through the
 * activity-scoped PaymentViewModel. onCreateView binds the views and gets the view model, so
 * onViewCreated can read the selected offer's gross price and attach a text watcher to each input.
 * Every keystroke in any of the three fields re-runs checkInputIsValid. pay repeats the same
 * checks, calls createCardPayment on the object from getHeidelPayment, and on success observes the
 * charge LiveData with the view lifecycle. That observer switches the progress bar and either
 * shows an error or asks the view model to redirect to payment confirmation.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.pelrizo.android.ui.CardExpiryEditText;
import com.pelrizo.android.ui.CreditCardNumberEditText;
import com.pelrizo.android.ui.model.CardExpiryInput;
import com.pelrizo.android.ui.model.CreditCardInput;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.ErrorMessage;
import com.cydenix.payment.api.paymentType.PaymentType;
import com.cydenix.payment.api.server.PaymentRequestListener;
import com.cydenix.payment.api.server.ServerError;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ParserUtil;

import java.util.Locale;

public class PaymentCardFragment extends BasicFragment implements View.OnClickListener {

    public CreditCardNumberEditText creditCardNumberEditText;
    public AppCompatEditText cvcEditText;
    public CardExpiryEditText expiryEditText;
    public TextView txtAmount;
    public Button btnCharge;
    public ConstraintLayout clPaymentCard;
    /**
     * Fetched from the activity's ViewModelProvider, so it is the same instance the other payment
     * fragments use; the selected offer and the payment object are read from it.
     */
    public PaymentViewModel paymentViewModel;
    public ProgressBar progressBar;
    public View rootView;

    /**
     * The arguments bundle stays empty; everything this screen needs comes from the shared view
     * model instead.
     */
    public static PaymentCardFragment newInstance() {
        Bundle args = new Bundle();
        PaymentCardFragment fragment = new PaymentCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle() {
        return getString(R.string.fragment_payment_card_title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_card, container, false);
        clPaymentCard = rootView.findViewById(R.id.clFragmentPayment);
        creditCardNumberEditText = rootView.findViewById(R.id.creditCardNumberEditText);
        progressBar = rootView.findViewById(R.id.progressBarPayment);
        cvcEditText = rootView.findViewById(R.id.cvvEditText);
        expiryEditText = rootView.findViewById(R.id.cardExpiryEditText);
        txtAmount = rootView.findViewById(R.id.txtAmountValue);
        btnCharge = rootView.findViewById(R.id.btnCharge);
        btnCharge.setOnClickListener(this);
        // Starts disabled because all fields are empty; checkInputIsValid enables it once card
        // number, CVC and expiry are all valid.
        btnCharge.setEnabled(false);
        // Scoped to the activity rather than the fragment, so this returns the instance already
        // holding the chosen offer; getActivity must be non-null at this point.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the full gross price of the selected offer, formatted for the German locale; an
        // offer must already be selected in the view model.
        txtAmount.setText(
                ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY,
                        paymentViewModel.getUserSelectedOffer().getPrice().getGrossPrice(), false)
        );

        creditCardNumberEditText.setHint(R.string.cardNumber);
        // Validation runs in onTextChanged so the button state follows every edit; the before and
        // after callbacks are intentionally empty.
        creditCardNumberEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputIsValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // CVC edits revalidate too, so clearing the CVC disables the button again.
        cvcEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputIsValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Expiry edits revalidate as well; any one field turning invalid disables charging.
        expiryEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkInputIsValid();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns silently when no payment object exists yet. The three checks are repeated because
     * input may have changed since the button was enabled; if they fail, the button is only
     * disabled.
     */
    public final void pay() {
        if (paymentViewModel.getHeidelPayment() == null) {
            return;
        }

        CreditCardInput userCreditCard = creditCardNumberEditText.getUserInput();
        CardExpiryInput userCardExpiry = expiryEditText.getUserInput();

        if (userCreditCard.getValid() && isCVCValid() && userCardExpiry.getValid()) {
            // Disabled before the asynchronous request so a second tap cannot create a second
            // payment while one is pending.
            btnCharge.setEnabled(false);
            String creditCardNumber = userCreditCard.getCreditCardNumber();
            String cvc = cvcEditText.getText().toString();
            // The listener receives the PaymentType created from the card data, and its payment id
            // is what the view model then charges.
            paymentViewModel.getHeidelPayment().createCardPayment(creditCardNumber, cvc, userCardExpiry.getExpiryDate(), new PaymentRequestListener() {
                @Override
                public void onPaymentSuccess(PaymentType paymentType) {
                    // The callback can arrive after the view is destroyed, when
                    // getViewLifecycleOwner would throw, so the result is dropped.
                    if (getView() == null) {
                        return;
                    }
                    // Observing with the view lifecycle owner removes the observer when the view
                    // goes away. LOADING shows the progress bar, SUCCESS inspects the response,
                    // and ERROR shows the message and re-enables the button.
                    paymentViewModel.chargeUser(paymentType.getPaymentId()).observe(
                            getViewLifecycleOwner(),
                            paymentChargeResponseResource -> {
                                switch (paymentChargeResponseResource.status){
                                    case LOADING:
                                        progressBar.setVisibility(View.VISIBLE);
                                        break;
                                    case SUCCESS:
                                        PaymentChargeResponse response = paymentChargeResponseResource.data;
                                        if (response != null){
                                            // An error flag shows a generic charging message;
                                            // otherwise a redirect URL or a success flag is enough
                                            // to trigger the confirmation redirect. In every
                                            // non-null case the progress bar is hidden afterwards.
                                            if (response.getError()) {
                                                showError(getString(R.string.error_charging_message));
                                            } else if (response.getRedirectURL() != null || response.getSuccess()) {
                                                paymentViewModel.redirectUserToConfirmPayment();
                                            }
                                            progressBar.setVisibility(View.GONE);
                                        }
                                        break;
                                    case ERROR:
                                        // A null message skips the snackbar, but the progress bar
                                        // is still hidden and the button re-enabled so the user
                                        // can retry.
                                        ErrorMessage errorCharge = paymentChargeResponseResource.message;
                                        if(errorCharge != null){
                                            showError(errorCharge.getErrorMessage());
                                        }
                                        progressBar.setVisibility(View.GONE);
                                        btnCharge.setEnabled(true);
                                        break;
                                }
                            }
                    );
                }

                @Override
                public void onError(ServerError error) {
                    showError(error.getMessage());
                }
            });
        } else {
            btnCharge.setEnabled(false);
        }
    }

    /**
     * Anchored on the fragment's root constraint layout, which Snackbar uses to find a parent to
     * attach to.
     */
    public final void showError(String message) {
        Snackbar.make(clPaymentCard, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCharge) {
            // The keyboard is closed before the payment request starts.
            hideKeyboard();
            pay();
        }
    }

    /**
     * Uses the same three conditions as pay; for example, a valid card and expiry with an empty
     * CVC fails isCVCValid, so the button stays disabled.
     */
    public final void checkInputIsValid() {
        CreditCardInput userCreditCard = creditCardNumberEditText.getUserInput();
        CardExpiryInput userCardExpiry = expiryEditText.getUserInput();

        if (userCreditCard.getValid() && isCVCValid() && userCardExpiry.getValid()) {
            btnCharge.setEnabled(true);
        } else {
            btnCharge.setEnabled(false);
        }
    }

    /**
     * Accepts 1 to 4 characters after trimming: "123" and "1234" pass, while "", "   " and "12345"
     * fail. The characters are not checked to be digits.
     */
    public final boolean isCVCValid() {
        return cvcEditText.getText() != null && cvcEditText.getText().toString().trim().length() > 0 &&
                cvcEditText.getText().toString().trim().length() <= 4;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the keyboard when the fragment is destroyed so it does not stay open over the
        // next screen.
        hideKeyboard();
    }
}
