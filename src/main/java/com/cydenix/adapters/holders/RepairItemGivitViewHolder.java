/*
 * Shows one repair entry with its type, a reformatted date and its mileage in kilometres.
 */
package com.cydenix.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;

import java.util.Date;

public class RepairItemGivitViewHolder extends RecyclerView.ViewHolder {
    public TextView txtRepairGroup;
    public TextView txtDate;
    public TextView txtMileage;

    public RepairItemGivitViewHolder(@NonNull View itemView) {
        super(itemView);
        txtRepairGroup = (TextView) itemView.findViewById(R.id.txtRepairTitle);
        txtDate = (TextView) itemView.findViewById(R.id.txtRepairDate);
        txtMileage = (TextView) itemView.findViewById(R.id.txtRepairMileage);
    }

    public void bindData(CydeNixRepairItem cydeNixRepairItem) {
        txtMileage.setText(formatMileage(cydeNixRepairItem.getMilage()));
        // The stored date string is parsed and reformatted through its millisecond value, so
        // parseDate must return a Date for every entry.
        Date date = DateFormatter.parseDate(cydeNixRepairItem.getDate());
        txtDate.setText(DateFormatter.returnRightDateString(date.getTime()));
        txtRepairGroup.setText(cydeNixRepairItem.getType());
    }

    public final String formatMileage(int mileage) {
        // %d prints plain digits without grouping, so 12500 becomes "12500 km".
        return String.format("%d km",mileage);
    }
}
