/*
 * Each row inflates the repair item layout and hands its item to the holder's bindData. Both the
 * count and the contents are read from the held list at the moment RecyclerView asks for them.
 */
package com.cydenix.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.holders.RepairItemGivitViewHolder;
import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

/**
 * The official repair history. It shows the caller's own list instance, which the caller refills
 * in place and then notifies.
 */
public class CydenixRepairAdapter extends RecyclerView.Adapter<RepairItemGivitViewHolder> {

    /**
     * This is the caller's reference, not a copy, and it must not be null, because getItemCount
     * calls size() on it.
     */
    public List<CydeNixRepairItem> mRepairItems;

    public CydenixRepairAdapter(List<CydeNixRepairItem> repairItems) {
        mRepairItems = repairItems;
    }

    @NonNull
    @Override
    public RepairItemGivitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself,
        // while passing the parent still applies the layout's params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.repair_rg_item, parent, false);
        return new RepairItemGivitViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RepairItemGivitViewHolder holder, int position) {
        holder.bindData(mRepairItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mRepairItems.size();
    }
}
