/*
 * Shows an offer's product name in a row and, on a tap anywhere on the row, hands the last bound
 * OfferResponse to the offer-selected listener.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.OfferAdapter;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.stadel.clientapp.R;

public class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView txtProgramName;
    public OfferResponse offerResponse;
    public OfferAdapter.OnOfferSelectedListener offerSelectedListener;

    public OfferViewHolder(@NonNull View itemView, OfferAdapter.OnOfferSelectedListener offerSelectedListener) {
        super(itemView);
        itemView.setOnClickListener(this);
        txtProgramName = (TextView) itemView.findViewById(R.id.txtProgramName);
        this.offerSelectedListener = offerSelectedListener;

    }

    public void bindData(OfferResponse offerResponse) {
        // Kept so onClick reports the offer currently shown; until bindData runs it is null.
        this.offerResponse = offerResponse;
        txtProgramName.setText(this.offerResponse.getProductName());
    }

    @Override
    public void onClick(View v) {
        offerSelectedListener.selectedOffer(this.offerResponse);
    }
}
