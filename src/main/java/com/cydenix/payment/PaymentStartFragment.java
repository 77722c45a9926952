/*
 * First step of the contract-extension flow. Two yes/no radio groups ask about country and vehicle
 * registration, and Continue stays disabled until both groups have an answer. On Continue, the
 * activity-scoped PaymentViewModel receives the country code "DE" and a flag that is true only
 * when both answers are Yes.
 */
package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;

public class PaymentStartFragment extends BasicFragment {

    public RadioGroup radioGroupCountry;
    public RadioGroup radioGroupVehicle;
    public Button btnContinue;

    @Override
    public String getTitle() {
        return getString(R.string.ExtendContractTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_payment_start, container, false);
        radioGroupCountry = v.findViewById(R.id.radioCountry);
        radioGroupVehicle = v.findViewById(R.id.radioVehicleRegistration);
        btnContinue = v.findViewById(R.id.btnContinue);
        // Starts disabled because neither group has a selection yet.
        btnContinue.setEnabled(false);
        return v;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentViewModel model = new ViewModelProvider(getActivity()).get(PaymentViewModel.class);

        // Each group's listener checks only the other group, since the group that fired now holds
        // the user's choice. If the other group is still empty, its checked id is -1 and the
        // button stays disabled.
        radioGroupCountry.setOnCheckedChangeListener((group, checkedId) ->
            btnContinue.setEnabled(
                radioGroupVehicle.getCheckedRadioButtonId() == R.id.radioButtonVehicleYes
                    || radioGroupVehicle.getCheckedRadioButtonId() == R.id.radioButtonVehicleNo
            )
        );

        radioGroupVehicle.setOnCheckedChangeListener((group, checkedId) ->
            btnContinue.setEnabled(
                radioGroupCountry.getCheckedRadioButtonId() == R.id.radioButtonCountryYes
                    || radioGroupCountry.getCheckedRadioButtonId() == R.id.radioButtonCountryNo
            )
        );

        // Every Yes/No combination lets the user continue; any No only makes
        // setUserAndVehicleLocationAcceptable receive false. For example, country Yes with vehicle
        // No gives false.
        btnContinue.setOnClickListener(view1 -> {
            model.setOfferSelectedCountry("DE");
            model.setUserAndVehicleLocationAcceptable(
                radioGroupCountry.getCheckedRadioButtonId() == R.id.radioButtonCountryYes
                    && radioGroupVehicle.getCheckedRadioButtonId() == R.id.radioButtonVehicleYes
            );
        });
    }
}
