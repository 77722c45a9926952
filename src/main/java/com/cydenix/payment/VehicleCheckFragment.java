/*
 * Collects the vehicle mileage, asks the shared PaymentViewModel for offers and then gates the
 * next payment page on accepting the terms. The continue button works in two phases: while the
 * view model holds no offer response it validates the mileage and requests offers, and once a
 * response exists it checks the terms checkbox and moves on. setObservers reacts to the request
 * status by showing progress, opening offer selection, selecting a single insurable offer or
 * reporting an error. Observers on the selected offer show its user agreement text.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;

/**
 * UI Fragment for checking the users vehicle mileage and requesting an offer from the server
 */
public class VehicleCheckFragment extends BasicFragment {
    public Button btnContinue;
    public EditText edKilometers;
    public PaymentViewModel paymentViewModel;
    public ProgressBar progressBar;
    public TextView txtUserAgreementText, txtCheckboxError;
    public CheckBox cbAgree;

    /**
     * Mirrors the checkbox and starts false, so the second phase of continue stays blocked until
     * the box is checked.
     */
    public boolean hasUserAgreedWithTerms = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_check_vehicle, container, false);
        btnContinue = view.findViewById(R.id.btnContinue);
        edKilometers = view.findViewById(R.id.edtKilometers);
        cbAgree = view.findViewById(R.id.cbAgree);
        txtUserAgreementText = view.findViewById(R.id.txtStaticDocuments);
        txtCheckboxError = view.findViewById(R.id.txtErrorTerms);

        // Obtained here because setActions and setObservers, called next, both dereference it.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
        progressBar = view.findViewById(R.id.progress_bar);

        setActions();
        setObservers();
        hideKeyboard();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //Each time the fragment is resumed the view is updated from the selected offer
        paymentViewModel.getSelectedOffer().observe(this, offerResponse -> {
            edKilometers.setEnabled(false);
            cbAgree.setVisibility(View.VISIBLE);
            txtUserAgreementText.setText(offerResponse.getDocuments().getUserAgreementText());
            txtUserAgreementText.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops only the observers owned by the fragment itself, not those registered with
        // getViewLifecycleOwner in setActions and setObservers.
        paymentViewModel.getSelectedOffer().removeObservers(this);
    }

    public final void setActions() {
        // Checking hides the terms error; unchecking does not show it again, which happens only
        // when validateTermsCheckbox runs on continue.
        cbAgree.setOnCheckedChangeListener((compoundButton, checked) -> {
            if (checked) {
                txtCheckboxError.setVisibility(View.GONE);
                txtCheckboxError.setError(null);
            }
            hasUserAgreedWithTerms = checked;
            paymentViewModel.setUserAcceptedTermsViewModel(checked);
        });

        btnContinue.setOnClickListener(view -> {
            // validateMileageInput runs first on every click. With empty mileage and no offers
            // neither branch runs and only the field error appears; once offers exist the first
            // branch is skipped and the terms checkbox decides.
            if (validateMileageInput() && (paymentViewModel.getOfferResponse() == null || paymentViewModel.getOfferResponse().isEmpty())) {
                //user is in the step to start the process for checking if user vehicle is offer coverable
                hideKeyboard();
                paymentViewModel.getOffer(edKilometers.getText().toString());
            } else if (paymentViewModel.getOfferResponse() != null && !paymentViewModel.getOfferResponse().isEmpty() && validateTermsCheckbox()) {
                //Vehicle coverage verification is completed so we will move the user to the next page of the payment process
                paymentViewModel.nextPage();
            }
        });

        paymentViewModel.getSelectedOffer().observe(getViewLifecycleOwner(), offerResponse -> {
            if (offerResponse != null) {
                txtUserAgreementText.setVisibility(View.VISIBLE);
                txtUserAgreementText.setText(offerResponse.getDocuments().getUserAgreementText());
            }
        });
    }

    /**
     * Shows the error view when terms are not accepted and returns the flag; hiding it again is
     * left to the checkbox listener.
     */
    public final boolean validateTermsCheckbox() {
        if (!hasUserAgreedWithTerms) {
            txtCheckboxError.setVisibility(View.VISIBLE);
            txtCheckboxError.setError("");
        }

        return hasUserAgreedWithTerms;
    }

    public final boolean validateMileageInput() {
        boolean isValid = true;

        // Only an empty string is rejected: whitespace-only input passes and a null text also
        // counts as valid; a valid result clears an earlier error.
        if ((edKilometers.getText() != null) && edKilometers.getText().toString().isEmpty()) {
            edKilometers.setError(getString(R.string.inputCurrentKilometers));
            isValid = false;
        } else {
            edKilometers.setError(null);
        }

        return isValid;
    }

    //Listens to mutable live data status changes from server and handle them accordingly
    public final void setObservers() {
        paymentViewModel.getOfferMutableLiveData().observe(getViewLifecycleOwner(), listResource -> {
            switch (listResource.status) {
                case LOADING:
                    // The agreement text stays hidden until a result arrives.
                    txtUserAgreementText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    break;

                case SUCCESS:
                    progressBar.setVisibility(View.GONE);
                    // Customer data is requested on every success, whichever offer case follows.
                    paymentViewModel.getCustomerData();
                    hideKeyboard();
                    // Example: two offers open the selection fragment without selecting either
                    // here; one offer is handled inline below.
                    if (listResource.data != null && listResource.data.size() > 1) {
                        //For multiple offers coverage we will show offers selection fragment
                        paymentViewModel.showOfferSelectionFragment();
                    } else if (listResource.data != null && !listResource.data.isEmpty() && listResource.data.get(0).getInsurable()) {
                        //Insurable offer selected
                        edKilometers.setEnabled(false);
                        cbAgree.setVisibility(View.VISIBLE);
                        txtUserAgreementText.setText(listResource.data.get(0).getDocuments().getUserAgreementText());
                        txtUserAgreementText.setVisibility(View.VISIBLE);
                        paymentViewModel.selectOffer(listResource.data.get(0));
                    } else {
                        //If the offer is not insurable we report an error to let the user know what happened
                        paymentViewModel.setOfferError(3001, getString(R.string.errorVehicleNotInsurable));
                    }
                    break;

                case ERROR:
                    // Code and message come from the resource's message object; the checkbox and
                    // mileage field are left as they were.
                    paymentViewModel.setOfferError(listResource.message.getErrorCode(), listResource.message.getErrorMessage());
                    progressBar.setVisibility(View.GONE);
                    txtUserAgreementText.setVisibility(View.GONE);
                    break;
            }
        });
    }

    @Override
    public String getTitle() {
        return null;
    }
}
