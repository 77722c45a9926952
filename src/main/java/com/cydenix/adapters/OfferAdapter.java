/*
 * Feeds a RecyclerView from a list of OfferResponse objects. onCreateViewHolder inflates
 * row_offer_item and gives each new OfferViewHolder the adapter's listener. onBindViewHolder
 * passes the offer at the row's position to that holder, and getItemCount reads the size of the
 * same list.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.OfferViewHolder;
import com.cydenix.payment.model.OfferResponse;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

/**
 * Offers to choose from, one program name per row. A tap hands the row's offer to the listener.
 */
public class OfferAdapter extends RecyclerView.Adapter<OfferViewHolder> {

    /**
     * The field holds the caller's list itself and is read on every bind and count, so any change
     * to the list must be followed by a notify call.
     */
    public List<OfferResponse> mOffers;
    public OnOfferSelectedListener mOfferSelectedListener;

    public OfferAdapter(List<OfferResponse> offers, OnOfferSelectedListener offerSelectedListener) {
        mOffers = offers;
        mOfferSelectedListener = offerSelectedListener;
    }

    @NonNull
    @Override
    public OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_offer_item, parent, false);
        // The listener is handed over when the holder is created, not when it is bound, so
        // replacing mOfferSelectedListener later only reaches holders created after that.
        return new OfferViewHolder(view, mOfferSelectedListener);
    }

    @Override
    public void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
        holder.bindData(mOffers.get(position));
    }

    @Override
    public int getItemCount() {
        return mOffers.size();
    }

    public interface OnOfferSelectedListener {

        void selectedOffer(OfferResponse offerResponse);
    }
}
