/*
 * Fills the offer summary page from the PaymentViewModel shared with the hosting activity, and
 * lets the user accept the terms before moving on. onCreateView looks up every view and only then
 * calls setData, because setData writes to those views at once and in its observers. Customer and
 * selected offer arrive through LiveData observers tied to the view lifecycle, while mileage and
 * product price are read once. The download button advances the view model's page only while the
 * terms box is checked, and the change button steps back a page.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.payment.model.Offer;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.ParserUtil;

import java.util.Locale;

public class OfferSummaryFragment extends BasicFragment {
    public CheckBox checkBoxTerms;
    public CheckBox checkBoxEmail;
    public TextView textViewUserName;
    public TextView textViewUserAddress;
    public TextView textViewUserEmail;
    public TextView txtVehicle;
    public TextView txtVIN;
    public TextView txtMileage;
    public TextView txtProductSummary;
    public Button btnChangeData;
    public Button btnDownloadOffer;
    public TextView txtCheckBoxTerms;
    public TextView txtName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_offer_summary, container, false);
        checkBoxTerms = rootView.findViewById(R.id.cbAcceptTerms);
        checkBoxEmail = rootView.findViewById(R.id.cbAcceptEmail);
        textViewUserName = rootView.findViewById(R.id.txtUserName);
        textViewUserAddress = rootView.findViewById(R.id.txtUserAddress);
        textViewUserEmail = rootView.findViewById(R.id.txtUserMail);
        txtVehicle = rootView.findViewById(R.id.txtCarMakeValue);
        txtVIN = rootView.findViewById(R.id.txtVinNumberValue);
        txtMileage = rootView.findViewById(R.id.txtMileageValue);
        txtProductSummary = rootView.findViewById(R.id.txtProductInfo);
        btnChangeData = rootView.findViewById(R.id.btnChangeData);
        btnDownloadOffer = rootView.findViewById(R.id.btnDownloadOffer);
        txtCheckBoxTerms = rootView.findViewById(R.id.txtTerms);
        txtName = rootView.findViewById(R.id.txtName);

        setData();

        return rootView;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public final void setData() {
        // The view model is scoped to the activity, so this fragment gets the same instance that
        // any other ViewModelProvider on that activity returns.
        PaymentViewModel viewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);

        viewModel.getCustomer().observe(getViewLifecycleOwner(), customer -> {
            if (customer != null) {
                textViewUserName.setText(customer.getFullName());
                textViewUserAddress.setText(customer.getAddress());
                textViewUserEmail.setText(customer.getEmail());
                // Only the company case changes the name label; for every other gender the
                // layout's own text stays.
                if (customer.getGender().equals(Gender.COMPANY)) {
                    txtName.setText(getString(R.string.genderCompany));
                }
            }
        });

        viewModel.getSelectedOffer().observe(getViewLifecycleOwner(), response -> {
            VehicleInfo vehicleInfo = response.getVehicle();
            // Vehicle views keep their previous text when the response has no vehicle, but the
            // terms text is still rebuilt below.
            if (vehicleInfo != null) {
                txtVehicle.setText(String.format("%s %s", vehicleInfo.getManufacturer(), vehicleInfo.getModel()));
                txtVIN.setText(vehicleInfo.getIdentificationNumber());
            }
            setTermsAndConditionText(response);
        });

        // Mileage is read once when the view is built and is not observed, so a later change in
        // the view model does not show here.
        txtMileage.setText(String.format("%s %s", viewModel.getOfferRequestMileage(), getString(R.string.General_MileageUnit)));

        btnDownloadOffer.setOnClickListener(view -> {
            // An unchecked box puts an error on the terms text instead of advancing; checking the
            // box later clears that error through the listener set at the end of setData.
            if (checkBoxTerms.isChecked()) {
                txtCheckBoxTerms.setError(null);
                viewModel.nextPage();
            } else {
                txtCheckBoxTerms.setError(getString(R.string.userAgreeWithConditions));
            }
        });

        btnChangeData.setOnClickListener(view -> viewModel.previousPage());

        Offer selectedOffer = viewModel.getUserSelectedOffer();
        if (selectedOffer != null) {
            // The price is formatted for Locale.GERMANY whatever the device locale is; no summary
            // text is written when no offer has been selected.
            txtProductSummary.setText(
                    getString(R.string.offerSummary, ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, selectedOffer.getPrice().getGrossPrice(), false)));
        }
        checkBoxEmail.setText(R.string.userSubcribtionText);

        checkBoxTerms.setOnCheckedChangeListener((buttonView, isChecked) -> txtCheckBoxTerms.setError(null));
    }

    public final void setTermsAndConditionText(@Nullable OfferResponse offerResponse) {
        // The plain text is set again on each call, so every emission of the selected offer starts
        // from it before the four document phrases are handed to ParserUtil.addLinks with their
        // URLs; with a null response only the plain text remains.
        txtCheckBoxTerms.setText(R.string.userAcceptanceOfTermsAndConditions);
        if (offerResponse!= null) {
            ParserUtil.addLinks(txtCheckBoxTerms, getString(R.string.generalInsuranceConditions), offerResponse.getDocuments().getGeneralInsuranceConditionsUrl());
            ParserUtil.addLinks(txtCheckBoxTerms, getString(R.string.productInformation), offerResponse.getDocuments().getProductInformationUrl());
            ParserUtil.addLinks(txtCheckBoxTerms, getString(R.string.cancelationPolicy), offerResponse.getDocuments().getCancelationPolicyUrl());
            ParserUtil.addLinks(txtCheckBoxTerms, getString(R.string.dataProtectionRegulation), offerResponse.getDocuments().getDataProtectionRegulationUrl());
        }
    }
}
