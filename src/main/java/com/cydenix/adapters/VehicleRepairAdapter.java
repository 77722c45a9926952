/*
 * Builds rows with view binding and fills each one from the ServiceBookItem at its position. The
 * click listener is attached once per holder and looks up the item only at tap time. Each bind
 * turns the entry's date string into display text through DateFormatter and formats the mileage
 * and total cost.
 */
package com.cydenix.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.persistance.entities.ServiceBookItem;
import com.cydenix.util.DateFormatter;
import com.cydenix.util.ParserUtil;
import com.cydenix.wms.mobile.clientapp.databinding.RepairHistoryItemBinding;

import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The user's own service book entries. It shows the caller's own list instance, which the caller
 * refills in place and then notifies. A tap on an entry hands it to the click listener.
 */
public class VehicleRepairAdapter extends RecyclerView.Adapter<VehicleRepairAdapter.RepairViewHolder> {

    public Context mContext;
    public List<ServiceBookItem> mServiceBookItems;
    public ServiceBookClickListener mClickListener;

    public VehicleRepairAdapter(Context context, List<ServiceBookItem> serviceBookItems, ServiceBookClickListener clickListener) {
        mContext = context;
        mServiceBookItems = serviceBookItems;
        mClickListener = clickListener;
    }

    @NonNull
    @Override
    public RepairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RepairHistoryItemBinding binding = RepairHistoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        RepairViewHolder holder = new RepairViewHolder(binding);
        // The listener is attached here rather than in onBindViewHolder, so a bind does not create
        // a new listener. Reading the holder's position at tap time keeps the lookup correct after
        // rows move. A null listener makes taps do nothing.
        binding.getRoot().setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && mClickListener != null) {
                mClickListener.onServiceBookItemClicked(mServiceBookItems.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RepairViewHolder holder, int position) {
        holder.bindData(mServiceBookItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mServiceBookItems.size();
    }

    public static class RepairViewHolder extends RecyclerView.ViewHolder {

        public RepairHistoryItemBinding binding;

        public RepairViewHolder(RepairHistoryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindData(ServiceBookItem item) {
            binding.txtRepairTitle.setText(item.getTitle());
            Date date = DateFormatter.parseUniversalTime(item.getDate());
            // A date that cannot be parsed leaves the view empty instead of keeping a previous
            // row's date.
            binding.txtRepairDate.setText(date != null ? DateFormatter.returnRightDateString(date.getTime()) : null);
            // The format has no grouping flag, so 120000 is shown as "120000 km"; the digits
            // follow the device's default locale.
            binding.txtRepairMileage.setText(String.format("%d km", item.getMileageKm()));
            // The cost is always formatted for Locale.GERMANY, whatever the device locale.
            binding.txtRepairCost.setText(ParserUtil.getValueWithCurrencySymbol(Locale.GERMANY, item.getTotalCost(), true));
            binding.txtRepairShopName.setText(item.getDealerName());
        }
    }
}
