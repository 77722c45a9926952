package com.cydenix.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.OfferAdapter;
import com.cydenix.fragments.BasicFragment;
import com.cydenix.stadel.clientapp.R;

/**
 * Shown over the payment pages when the offer request answers with more than one offer: one row
 * per offer, and a tap selects it (the activity then closes this screen).
 */
public class SelectOfferFragment extends BasicFragment {

    @Override
    public String getTitle() {
        return getString(R.string.ExtendContractTitle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PaymentViewModel paymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
        RecyclerView offerList = new RecyclerView(requireContext());
        // Pushed over the pager: the window's background colour hides the page below.
        offerList.setBackgroundResource(R.color.rg_white);
        offerList.setLayoutManager(new LinearLayoutManager(requireContext()));
        offerList.setAdapter(new OfferAdapter(paymentViewModel.getOfferResponse(), paymentViewModel::selectOffer));
        return offerList;
    }
}
