/*
 * Shows a list of Address results as tappable suggestion rows, each displaying only the first
 * address line. A tap reports the row's adapter position to the listener given to the adapter,
 * which can use it to index the same list. The adapter keeps the caller's list by reference, so
 * rows reflect later changes only after a notify call.
 */
package com.cydenix.dealerView;

import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

public class SearchHintAdapter extends RecyclerView.Adapter<SearchHintAdapter.SearchHintViewHolder> {

    public List<Address> mAddressList;
    public RecyclerViewClickListener recyclerViewClickListener;

    public SearchHintAdapter(List<Address> addressList, RecyclerViewClickListener recyclerViewClickListener) {
        this.mAddressList = addressList;
        this.recyclerViewClickListener = recyclerViewClickListener;
    }

    @NonNull
    @Override
    public SearchHintViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View viewItem = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dropdown_result, parent, false);

        return new SearchHintViewHolder(viewItem, recyclerViewClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchHintViewHolder holder, int position) {

        // Null entries are skipped, leaving a recycled row's previous text in place.
        final Address address = mAddressList.get(position);

        if(address != null){

            String locality = address.getLocality();
            String country = address.getCountryName();
            // Index 0 is the first address line, which is the only text the row shows.
            String addressLine = address.getAddressLine(0);
            
            holder.txtSearchSuggestions.setText(addressLine);
        }
        
    }

    @Override
    public int getItemCount() {
        // The count follows the list's current size on each call.
        return mAddressList.size();
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter instance.
     */
    public class SearchHintViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView txtSearchSuggestions;
        public RecyclerViewClickListener clickListener;

        public SearchHintViewHolder(@NonNull View itemView, RecyclerViewClickListener clickListener) {
            super(itemView);
            this.clickListener = clickListener;

            itemView.setOnClickListener(this);

            txtSearchSuggestions = itemView.findViewById(R.id.txtDropDown);
        }

        @Override
        public void onClick(View view) {
            clickListener.onClick(view, getAdapterPosition());
        }
    }
}
