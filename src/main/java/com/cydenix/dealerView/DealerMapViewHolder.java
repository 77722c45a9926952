/*
 * Binds one dealer entry of a RecyclerView list to its row: name, distance, address, image, and
 * today's working hours with an open-status indicator. bindData fills the text views and asks
 * ImageService to load the image with a placeholder. It then parses the dealer's working-day list,
 * picks today's entry and hands it to setTimeInfo. setTimeInfo writes the hours text, and
 * TimeHelper calls back with one of four states, each of which sets that status on workingInfo and
 * its color on the hours text. Row taps go to the shared click listener with the row's adapter
 * position.
 */
package com.cydenix.dealerView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.timeinfo.TimeInfo;
import com.cydenix.adapters.RecyclerViewClickListener;
import com.cydenix.helpers.TimeHelper;
import com.cydenix.helpers.WorkingDaysParser;
import com.cydenix.logic.ImageService;
import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.DateFormatter;

import java.util.Calendar;

import timber.log.Timber;

public class DealerMapViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView txtDealerName;
    public TextView txtDealerAddress;
    public TextView txtDealerDistance;
    public ImageView imgDealer;
    public TextView txtDealerWorkingHours;
    public TimeInfo workingInfo;

    public RecyclerViewClickListener clickListener;


    /**
     * The views are looked up once here, so rebinding a recycled row reuses them. The holder
     * itself handles taps on the whole row.
     */
    public DealerMapViewHolder(@NonNull View itemView, RecyclerViewClickListener clickListener) {
        super(itemView);

        this.clickListener = clickListener;

        txtDealerName = itemView.findViewById(R.id.txtDealerName);
        txtDealerAddress = itemView.findViewById(R.id.txtDealerAddress);
        txtDealerDistance = itemView.findViewById(R.id.txtDealerDistance);
        workingInfo = itemView.findViewById(R.id.txtDealerOpenStatus);
        txtDealerWorkingHours = itemView.findViewById(R.id.txtDealerWorkTime);
        imgDealer = itemView.findViewById(R.id.imgDealer);

        itemView.setOnClickListener(this);

    }


    public void bindData(final Context context, final CarDealerMapInfo carDealerMapInfo) {

        // When the info is null nothing is written, so the row keeps whatever an earlier binding
        // put there.
        if (carDealerMapInfo != null) {

            txtDealerName.setText(carDealerMapInfo.getName());

            // A distance of -1 clears the distance text.
            if (carDealerMapInfo.getDistance() != -1) {
                txtDealerDistance.setText(carDealerMapInfo.getDistanceFormatted());
            } else {
                txtDealerDistance.setText("");
            }

            txtDealerAddress.setText(carDealerMapInfo.getAddressFormatted());

            ImageService.getInstance().loadImage(context, carDealerMapInfo.getImage(),null, imgDealer, R.drawable.img_placeholder,
                    ImageView.ScaleType.CENTER_CROP);

            // If the parsed working days have no entry for today, the hours and open-status views
            // are hidden.
            final WorkDayModel workDayModelForToday = TimeHelper.getWorkDayModelForToday(WorkingDaysParser.getParsedWorkingDays(carDealerMapInfo.getWorkDayList()));
            if (workDayModelForToday != null) {
                txtDealerWorkingHours.setVisibility(View.VISIBLE);
                workingInfo.setVisibility(View.VISIBLE);
                setTimeInfo(workDayModelForToday);
            } else {
                // INVISIBLE rather than GONE keeps the space these views take in the layout.
                txtDealerWorkingHours.setVisibility(View.INVISIBLE);
                workingInfo.setVisibility(View.INVISIBLE);
            }
        }

    }

    public final void setTimeInfo(final WorkDayModel workDayModel) {
        if (workDayModel == null) return;

        // The current time in the default zone is what TimeHelper compares with the day's hours to
        // choose a state.
        final Calendar c = Calendar.getInstance();
        // Working days show the start–end string and other days show the closed text. The state
        // estimate below runs in both cases.
        String time = workDayModel.isWorkingDay() ?  DateFormatter.getWorkingTimeString(workDayModel.getStartTime(), workDayModel.getEndTime()) : itemView.getContext().getString(R.string.InfoClosed);
        txtDealerWorkingHours.setText(time);

        // Status codes: 0 closing soon, 1 opened, 2 closed, 3 opening soon
        TimeHelper.getTimeEstimate(c, workDayModel, new CurentTimeEstimate() {
            @Override
            public void opened() {
                workingInfo.setStatus(TimeInfo.STATUS_OPEN);
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(TimeInfo.STATUS_OPEN));
            }

            @Override
            public void closed() {
                workingInfo.setStatus(TimeInfo.STATUS_CLOSED);
                Timber.d("NOT WORKING NOW");
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(TimeInfo.STATUS_CLOSED));
            }

            @Override
            public void openingSoon() {
                workingInfo.setStatus(TimeInfo.STATUS_OPENING_SOON);
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(TimeInfo.STATUS_OPENING_SOON));
            }

            @Override
            public void closingSoon() {
                workingInfo.setStatus(TimeInfo.STATUS_CLOSING_SOON);
                txtDealerWorkingHours.setTextColor(workingInfo.getColor(TimeInfo.STATUS_CLOSING_SOON));
            }
        });
    }

    @Override
    public void onClick(View view) {

        if (clickListener != null) {
            // RecyclerView reports NO_POSITION here when the row is no longer bound to an item, so
            // the listener should check it before indexing.
            clickListener.onClick(view, getAdapterPosition());
        }
    }

}
