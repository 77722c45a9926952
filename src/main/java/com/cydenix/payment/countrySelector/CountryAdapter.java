/*
 * Shows CountryModel items in a RecyclerView list, using the diff callback passed in for updates,
 * and binds only the display name to each row. The click handler is attached once per view holder
 * when the row is created. It looks up the row's current position and item only at tap time, so a
 * recycled holder reports the country it shows now. The listener is also read at tap time, so
 * replacing or clearing it later takes effect on rows already on screen.
 */
package com.cydenix.payment.countrySelector;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.payment.CountryPickerBottomSheetDialog;
import com.cydenix.wms.mobile.clientapp.databinding.ItemCountryBinding;

/**
 * Rows of the country picker, one country name each. A tap hands the row's ISO code and name to
 * the listener (if there is one).
 */
public class CountryAdapter extends ListAdapter<CountryModel, CountryAdapter.CountryViewHolder> {

    /**
     * Public and mutable; while it is null, taps do nothing.
     */
    @Nullable
    public CountryPickerBottomSheetDialog.OnCountrySelectedListener onCountrySelectedListener;

    public CountryAdapter(@NonNull CountryItemCallback diffCallback,
                          @Nullable CountryPickerBottomSheetDialog.OnCountrySelectedListener onCountrySelectedListener) {
        super(diffCallback);
        this.onCountrySelectedListener = onCountrySelectedListener;
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCountryBinding binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CountryViewHolder holder = new CountryViewHolder(binding);
        // Set here rather than in onBindViewHolder, so rebinding a recycled row does not add
        // another listener.
        binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION means the row was removed or is not laid out yet; the tap is dropped
            // then, since getItem would have no valid index.
            if (position != RecyclerView.NO_POSITION && onCountrySelectedListener != null) {
                CountryModel country = getItem(position);
                onCountrySelectedListener.country(country.getIso(), country.getDisplayName());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        holder.binding.txtCountryName.setText(getItem(position).getDisplayName());
    }

    public static class CountryViewHolder extends RecyclerView.ViewHolder {

        public final ItemCountryBinding binding;

        public CountryViewHolder(@NonNull ItemCountryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
