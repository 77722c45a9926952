/*
 * Turns the distance-annotated dealer list into dealer_map_item rows through DealerMapViewHolder
 * and passes row clicks to the given listener. It keeps the caller's list by reference, so the
 * owner changes that list in place and calls notifyDataSetChanged.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.stadel.clientapp.R;

import java.util.List;

public class DealerMapListAdapter extends RecyclerView.Adapter<DealerMapViewHolder> {

    /**
     * Shared with the activity, never copied, so item count and binding always follow the owner's
     * latest contents.
     */
    public List<CarDealerMapInfo> carDealerWithDistanceList;
    public RecyclerViewClickListener clickListener;
    public Context context;

    public DealerMapListAdapter(Context context, List<CarDealerMapInfo> carDealerList, RecyclerViewClickListener clickListener) {
        this.context = context;
        carDealerWithDistanceList = carDealerList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public DealerMapViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dealer_map_item, parent, false);
        // Every row holder gets the same listener, which receives the clicked view and its
        // position.
        return new DealerMapViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DealerMapViewHolder holder, int position) {
       // Position indexes the shared list directly, so it must not change between notifications.
       CarDealerMapInfo carDealer = carDealerWithDistanceList.get(position);
       // An entry with an empty work-day list is logged and still bound; the view holder handles
       // missing hours.
       if(carDealer.getWorkDayList().isEmpty()) {
           Log.w("DealerMapListAdapter", "No workd days exception");
       }
        holder.bindData(context, carDealer);
    }

    @Override
    public int getItemCount() {
        // Size of the shared list at the time of the call.
        return carDealerWithDistanceList.size();
    }
}
