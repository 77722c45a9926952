/*
 * Renders appointment cells for a delegate-based list. Because isForViewType returns true, this
 * delegate matches every position of any list it is given. Each holder receives the shared click
 * listener when it is created and passes along the tapped view with the position. Binding writes
 * both dates and the drive-in error from the item.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.model.DateAppointment;
import com.cydenix.util.DateFormatter;
import com.cydenix.wms.mobile.clientapp.databinding.DateLayoutBinding;

import java.util.Date;
import java.util.List;

/**
 * Delegate for one appointment cell: drive-in and pick-up date with time, and a delete button.
 * Taps on those three views go to the click listener with the cell's adapter position.
 */
public class DateAdapterDelegate extends AdapterDelegate<List<DateAppointment>> {

    public RecyclerView mRecyclerView;
    public RecyclerViewClickListener mClickListener;

    public DateAdapterDelegate(RecyclerView recyclerView, RecyclerViewClickListener clickListener) {
        mRecyclerView = recyclerView;
        mClickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull List<DateAppointment> items, int position) {
        // Every position is treated as an appointment cell, so this delegate takes all items.
        return true;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        DateLayoutBinding binding = DateLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // All holders created by this delegate share one listener instance.
        return new DateViewHolder(binding, mClickListener);
    }

    /**
     * Payloads are ignored, so every bind rewrites both dates and the error state from the item.
     */
    @Override
    public void onBindViewHolder(@NonNull List<DateAppointment> items, int position,
                                 @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
        ((DateViewHolder) holder).bindData(items.get(position));
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public DateLayoutBinding binding;
        public RecyclerViewClickListener clickListener;

        public DateViewHolder(DateLayoutBinding binding, RecyclerViewClickListener clickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.clickListener = clickListener;
            // All three views go to this holder's onClick, so the listener receives the tapped
            // view and can tell drive-in, pick-up and delete apart.
            binding.txtDateDelete.setOnClickListener(this);
            binding.txtDatePickup.setOnClickListener(this);
            binding.txtDateDrive.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder whose item was just removed, or is not yet laid out, reports NO_POSITION,
            // and such taps are dropped instead of indexing a missing item.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(v, getAdapterPosition());
            }
        }

        /**
         * Setting the error on every bind also clears a stale error from a recycled cell when
         * getErrorMessage returns null.
         */
        public void bindData(DateAppointment dateAppointment) {
            binding.txtDateDrive.setText(formatDate(dateAppointment.getDriveInDate()));
            binding.txtDatePickup.setText(formatDate(dateAppointment.getDrivePickupDate()));
            // A drive-in time the dealer does not accept is flagged on the drive-in field.
            binding.txtDateDrive.setError(dateAppointment.getErrorMessage());
        }

        public final String formatDate(Date date) {
            // A null date gives null text, which empties the field. Otherwise the display date and
            // time patterns are joined with a space and applied to the epoch millis.
            return date == null ? null : DateFormatter.format(DateFormatter.DISPLAY_DATE_FORMAT + " " + DateFormatter.DISPLAY_TIME_FORMAT, date.getTime());
        }
    }
}
