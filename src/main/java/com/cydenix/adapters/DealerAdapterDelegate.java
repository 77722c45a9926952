/*
 * Builds and binds the dealer rows inside ContractAdapter. It claims CarDealer items, inflates
 * company_item_layout into a HeaderViewHolder, and hands that holder the rating flag, the shared
 * click listener and the favorite callback. It binds each dealer as a one-element list.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.HeaderViewHolder;
import com.cydenix.callbacks.SingleDealerCallback;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;

import java.util.Arrays;
import java.util.List;

public class DealerAdapterDelegate extends AdapterDelegate<List<Object>> {

    public SingleDealerCallback favoriteDealerCallback;
    public ContractAdapter.RecyclerViewClickListener mCLickListener;
    public RecyclerView mRecyclerView;
    public boolean isRatingEnabled;

    public DealerAdapterDelegate(RecyclerView recyclerView,
                                 boolean isRatingEnabled,
                                 ContractAdapter.RecyclerViewClickListener recyclerViewClickListener,
                                 SingleDealerCallback favoriteCallback) {

        mRecyclerView = recyclerView;
        mCLickListener = recyclerViewClickListener;
        favoriteDealerCallback = favoriteCallback;
        this.isRatingEnabled = isRatingEnabled;
    }

    @Override
    public boolean isForViewType(@NonNull List<Object> items, int position) {
        return items.get(position) instanceof CarDealer;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.company_item_layout, parent, false);
        // This uses the same HeaderViewHolder class as ContractAdapter.bindHeaderData, but with
        // the in-list layout instead of the sticky-header layout.
        return new HeaderViewHolder(mRecyclerView, v, isRatingEnabled, mCLickListener, favoriteDealerCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull List<Object> items, int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        HeaderViewHolder dealerViewHolder = (HeaderViewHolder) holder;
        // A non-dealer item reaching this method fails here with a clear message instead of a
        // ClassCastException at the cast below.
        if (! (items.get(position) instanceof CarDealer))
            throw new IllegalArgumentException("Object is not a dealer !!! Must provide dealer object");

        // bindData takes a list, so the single dealer is wrapped in a fixed-size one-element list.
        dealerViewHolder.bindData(Arrays.asList((CarDealer)items.get(position)));

    }
}
