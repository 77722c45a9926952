/*
 * Lets the user start a purchase for an existing contract by typing its number plus either a
 * contract code or the VIN. onViewCreated binds the views and attaches text watchers that format
 * the inputs, with the code and VIN watchers each given the other field. The Register button trims
 * all three values and validates them with RegisterContractValidator. Valid input is handed to the
 * shared PaymentViewModel; otherwise the bad fields are marked.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.helpers.RegisterContractValidator;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.view.CodeInputTextWatcher;
import com.cydenix.view.ContractInputTextWatcher;
import com.cydenix.view.VINInputTextWatcher;

/**
 * User can manually initialize purchase process for a contract by entering
 * contract number and either contract code or VIN.
 */
public class ExtendContractFragment extends BasicFragment {

    public View rootView;
    public ImageView imgContractHero;

    public PaymentViewModel paymentViewModel;

    public EditText etNumber;
    public EditText etChassisNumber;
    public EditText etCode;
    public Button btnRegisterNum;

    @Override
    public String getTitle() {
        return getString(R.string.ExtendContractTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_contract, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnRegisterNum = rootView.findViewById(R.id.btnRegister);
        etNumber = rootView.findViewById(R.id.etNumber);
        etCode = rootView.findViewById(R.id.etCode);
        etChassisNumber = rootView.findViewById(R.id.etChassisNumber);
        imgContractHero = rootView.findViewById(R.id.imgContractManual);

        Glide.with(this).load(R.drawable.bg_register_manual).into(imgContractHero);

        etNumber.addTextChangedListener(new ContractInputTextWatcher(etNumber));
        // Each watcher receives both the code and the VIN field.
        etCode.addTextChangedListener(new CodeInputTextWatcher(etCode, etChassisNumber));
        etChassisNumber.addTextChangedListener(new VINInputTextWatcher(etChassisNumber, etCode));

        btnRegisterNum.setOnClickListener(view1 -> saveContractParams());

        // Assigned after the click listener is set; this works because the listener only runs on a
        // later tap.
        paymentViewModel = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);
    }

    public final void saveContractParams() {
        String contractNumber = etNumber.getText().toString().trim();
        String contractCode = etCode.getText().toString().trim();
        String chassisNumber = etChassisNumber.getText().toString().trim();

        if (isInputValid(contractNumber, contractCode, chassisNumber)) {
            paymentViewModel.setOfferRequestParams(contractNumber, contractCode, chassisNumber);
        } else {
            displayError(contractNumber, contractCode, chassisNumber);
        }
    }

    /**
     * The number must be valid, and at least one of code or VIN must be valid. For example, a
     * valid number with an empty code and a valid VIN returns true.
     */
    public final boolean isInputValid(String contractNumber, String contractCode, String vinNumber) {
        return RegisterContractValidator.isContractNumberValid(contractNumber) &&
                (RegisterContractValidator.isContractCodeValid(contractCode) || RegisterContractValidator.isVinCorrect(vinNumber));
    }

    /**
     * Each field is marked independently. When both code and VIN are empty, both get the "one
     * required" error and the method returns. Otherwise only non-empty invalid values are flagged,
     * so a blank code next to a valid VIN stays unmarked.
     */
    public final void displayError(String contractNumber, String contractCode, String vinNumber) {
        if (!RegisterContractValidator.isContractNumberValid(contractNumber)) {
            etNumber.requestFocus();
            etNumber.setError(getString(R.string.contractNumberError));
        }

        if (contractCode.isEmpty() && vinNumber.isEmpty()) {
            etChassisNumber.setError(getString(R.string.vinOrCodeRequiredError));
            etCode.setError(getString(R.string.vinOrCodeRequiredError));
            return;
        } else {
            if (!RegisterContractValidator.isContractCodeValid(contractCode) && !contractCode.isEmpty()) {
                etCode.setError(getString(R.string.contractCodeError));
            }

            if (!RegisterContractValidator.isVinCorrect(vinNumber) && !vinNumber.isEmpty()) {
                etChassisNumber.setError(getString(R.string.RegisterManualScreen_InvalidVinNumberMessage));
            }
        }
    }
}
