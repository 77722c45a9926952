/*
 * Shows a bottom sheet list of countries and reports the user's choice to the fragment that opened
 * it. onAttach takes the parent fragment as the selection listener. onViewCreated then builds the
 * list adapter with that listener and fills it from the CountryProviderUtill singleton. The sheet
 * must be shown through a parent fragment's child fragment manager, because the listener is only
 * looked up from a parent fragment.
 */
package com.cydenix.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cydenix.payment.countrySelector.CountryAdapter;
import com.cydenix.payment.countrySelector.CountryItemCallback;
import com.cydenix.payment.countrySelector.CountryModel;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

public class CountryPickerBottomSheetDialog extends BottomSheetDialogFragment{

    public RecyclerView rvCountry;
    public OnCountrySelectedListener onCountrySelectedListener;
    public CountryAdapter countryAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_country, container, false);
        rvCountry = view.findViewById(R.id.rvCountry);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupRecyclerView();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // A parent of the wrong type throws ClassCastException. A null parent casts to null
            // without an exception, leaving the listener null.
            onCountrySelectedListener = (OnCountrySelectedListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getPackageName()+" must implement OnCountrySelectedListener. This fragment is intended for use with childManager. Are you maybe calling from activity ? That is not supported");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs from onViewCreated, after onAttach has set the listener that the adapter receives.
     */
    public final void setupRecyclerView() {
        countryAdapter = new CountryAdapter(new CountryItemCallback(), onCountrySelectedListener);
        rvCountry.setAdapter(countryAdapter);
        rvCountry.setLayoutManager(new LinearLayoutManager(getContext()));
        List<CountryModel> countryList = CountryProviderUtill.getInstance().getCountryList();
        countryAdapter.submitList(countryList);
    }


    /**
     * Passes the chosen country's ISO code and dial code.
     */
    public interface OnCountrySelectedListener {
        void country(String isoCode, String dialCode);
    }

}
