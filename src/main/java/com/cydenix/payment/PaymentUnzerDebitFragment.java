/*
 * Collects an IBAN and a SEPA mandate confirmation, then charges the selected offer by direct
 * debit. The charge button is enabled only while isInputValid holds. A click runs pay, which
 * creates a direct-debit payment type through the view model's Heidel payment object. On success,
 * pay passes the payment id to chargeUser. chargeUser observes the charge request and either
 * redirects to payment confirmation or shows an error and re-enables the button. The
 * activity-scoped PaymentViewModel is shared with the other payment steps.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.pelrizo.android.ui.IBANEditText;
import com.pelrizo.android.ui.model.IBANInput;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.api.paymentType.PaymentType;
import com.cydenix.payment.api.server.PaymentRequestListener;
import com.cydenix.payment.api.server.ServerError;
import com.cydenix.payment.model.PaymentChargeResponse;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ParserUtil;

import java.util.Locale;

import timber.log.Timber;

public class PaymentUnzerDebitFragment extends BasicFragment implements View.OnClickListener {


    public Button btnCharge;
    public PaymentViewModel paymentViewModel;
    /**
     * Stays null until the first text change, which keeps the charge button disabled until
     * something is typed.
     */
    public IBANInput ibanInput;
    public IBANEditText ibanEditText;
    public CheckBox cbSepaMandate;

    public View rootView;
    public ConstraintLayout clPaymentCard;
    public ProgressBar progressBar;
    public TextView txtAmount;

    @Override
    public String getTitle() {
        return getString(R.string.PaymentTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment_unzer_debit, container, false);

        ibanEditText = rootView.findViewById(R.id.ibanEdit);
        txtAmount = rootView.findViewById(R.id.txtAmountValue);
        clPaymentCard = rootView.findViewById(R.id.clFragmentPayment);
        btnCharge = rootView.findViewById(R.id.btnCharge);
        cbSepaMandate = rootView.findViewById(R.id.cbSepaMandate);
        btnCharge.setOnClickListener(this);
        btnCharge.setEnabled(false);
        progressBar = rootView.findViewById(R.id.progressBarPayment);
        ibanEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Rebuilt on every keystroke, so validity always reflects the current text.
                ibanInput = new IBANInput(charSequence.toString());
                btnCharge.setEnabled(isInputValid());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Must run here in onCreateView, because onViewCreated reads the offer price from
        // paymentViewModel.
        initViewModel();

        // Unchecking the mandate disables the button again, even with a valid IBAN.
        cbSepaMandate.setOnCheckedChangeListener((button, isChecked) -> btnCharge.setEnabled(isInputValid()));
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        txtAmount.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, paymentViewModel.getUserSelectedOffer().getPrice().getGrossPrice(), false));
    }

    public final void initViewModel() {
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);

    }

    public final void showError(String text) {
        Snackbar.make(clPaymentCard, text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btnCharge) {
            hideKeyboard();
            pay();
        }
    }

    /**
     * Returns without action when there is no Heidel payment object. The button is disabled before
     * the request so a second tap cannot start another payment while one is pending. onError turns
     * it back on.
     */
    public final void pay() {
        if (paymentViewModel.getHeidelPayment() == null)
            return;

        // Create payment
        btnCharge.setEnabled(false);
        paymentViewModel.getHeidelPayment().createUnzerDirectPayment(ibanInput.getIban(), new PaymentRequestListener() {
            @Override
            public void onPaymentSuccess(PaymentType paymentType) {
                Timber.d("Success Direct Debit payment, paymetId:%s", paymentType.getPaymentId());
                chargeUser(paymentType);
            }

            @Override
            public void onError(ServerError serverError) {
                Snackbar.make(rootView, serverError.getMessage(),
                        Snackbar.LENGTH_SHORT).show();
                btnCharge.setEnabled(true);
            }
        });
    }


    /**
     * Hides the soft keyboard as the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        hideKeyboard();
    }

    /**
     * Returns early when the view is gone, because getViewLifecycleOwner throws when the fragment
     * has no view.
     */
    public final void chargeUser(PaymentType payment) {
        if (getView() == null)
            return;
        paymentViewModel.chargeUser(payment.getPaymentId()).observe(getViewLifecycleOwner(), paymentResponseResource -> {
            // LOADING shows the progress bar, and the other handled states hide it. A SUCCESS
            // carrying an error shows the charge error and re-enables the button. A SUCCESS with a
            // redirect URL or a success flag moves on to confirmation. A SUCCESS with neither
            // leaves the button disabled. A SUCCESS without data returns before the progress bar
            // is hidden.
            switch (paymentResponseResource.status) {
                case SUCCESS:
                    final PaymentChargeResponse response = paymentResponseResource.data;
                    if (response == null)
                        return;

                    if (response.getError()) {
                        showError(getString(R.string.error_charging_message));
                        btnCharge.setEnabled(true);
                    } else {
                        if (response.getRedirectURL() != null || response.getSuccess()) {
                            paymentViewModel.redirectUserToConfirmPayment();
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                    break;
                case ERROR:
                    if (paymentResponseResource.message != null)
                        showError(paymentResponseResource.message.getErrorMessage());

                    progressBar.setVisibility(View.GONE);
                    btnCharge.setEnabled(true);
                    break;
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Returns false when no IBAN has been typed yet; otherwise the IBAN's own validity check and
     * the mandate checkbox must both pass.
     */
    public final boolean isInputValid() {
        if (ibanInput == null)
            return false;

        return ibanInput.getValid() && cbSepaMandate.isChecked();
    }
}
