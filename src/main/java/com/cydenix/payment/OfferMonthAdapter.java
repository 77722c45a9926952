/*
 * Shows one row per Price with its period, and tints the calendar image of the one selected row.
 * Selection lives in two adapter fields: selectedItemPos is the row that onBindViewHolder draws
 * tinted, and lastItemSelectedPos is the row to untint on the next change. A tap goes through
 * MonthViewHolder.onClick, which moves the selection, redraws the old and new rows and then
 * reports the position to the click listener. setItemActive moves the selection from code without
 * calling the listener.
 */
package com.cydenix.payment;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.payment.model.Price;
import com.cydenix.stadel.clientapp.R;

import java.util.ArrayList;
import java.util.List;

public class OfferMonthAdapter extends RecyclerView.Adapter<OfferMonthAdapter.MonthViewHolder> {
    public List<Price> priceList = new ArrayList<>();
    /**
     * -1 means no row is selected; both positions start there, so no row is tinted until a tap or
     * a call to setItemActive.
     */
    public int selectedItemPos = -1;
    public int lastItemSelectedPos = -1;
    public RecyclerViewClickListener offerClickListener;

    public OfferMonthAdapter(List<Price> priceList, RecyclerViewClickListener clickListener) {
        // The prices are copied into the adapter's own list, so adding to or removing from the
        // caller's list later does not change the rows shown here.
        this.priceList.addAll(priceList);
        offerClickListener = clickListener;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_month_layout, parent, false);
        return new MonthViewHolder(view, offerClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        // Each branch sets or clears the colour filter, so a recycled holder never keeps the filter
        // it had for an earlier row.
        if (position == selectedItemPos) {
            holder.setActive();
        } else {
            holder.setInactive();
        }

        holder.bindData(priceList.get(position));
    }

    @Override
    public int getItemCount() {
        return priceList.size();
    }

    public void setItemActive(int index) {
        // Indexes outside the list, including -1, are ignored. The earlier selected row and the
        // newly selected row are redrawn, and lastItemSelectedPos records the new row.
        if (index >= 0 && index < getItemCount()) {
            if (selectedItemPos >= 0) {
                notifyItemChanged(selectedItemPos);
            }
            selectedItemPos = index;
            lastItemSelectedPos = index;
            notifyItemChanged(selectedItemPos);
        }
    }

    public class MonthViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtPeriod;
        public ImageView imgMonth;
        public RecyclerViewClickListener clickListener;

        public MonthViewHolder(@NonNull View itemView, RecyclerViewClickListener recyclerViewClickListener) {
            super(itemView);
            txtPeriod = itemView.findViewById(R.id.txtPeriod);
            imgMonth = itemView.findViewById(R.id.imgCalendar);
            itemView.setOnClickListener(this);
            clickListener = recyclerViewClickListener;
        }

        @Override
        public void onClick(View v) {
            selectedItemPos = getAdapterPosition();

            // The old row is redrawn before lastItemSelectedPos moves on, so it rebinds as
            // inactive; on the first tap there is no old row to redraw. The listener is called
            // last, after both rows are queued for redraw.
            if (lastItemSelectedPos == -1) {
                lastItemSelectedPos = selectedItemPos;
            } else {
                notifyItemChanged(lastItemSelectedPos);
                lastItemSelectedPos = selectedItemPos;
            }

            notifyItemChanged(selectedItemPos);
            clickListener.onClick(v, selectedItemPos);
        }

        public void bindData(Price price) {
            // Only the period number is shown, turned into text with String.valueOf; no unit is
            // added here.
            txtPeriod.setText(String.valueOf(price.getPeriod()));
        }

        public void setActive() {
            // SRC_ATOP paints the offerTintSelected colour over the image's opaque pixels only, so
            // the icon keeps its shape.
            imgMonth.setColorFilter(new PorterDuffColorFilter(itemView.getResources().getColor(R.color.offerTintSelected), PorterDuff.Mode.SRC_ATOP));
        }

        public void setInactive() {
            imgMonth.clearColorFilter();
        }
    }
}
