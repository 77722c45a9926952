/*
 * Keeps an editable list of appointment date cells and reports every change in size to the
 * ApointmentDateListener. addDateCell appends an empty DateAppointment and removeDate deletes one.
 * The click listener routes delete, pickup and drive taps by the id of the tapped view and passes
 * the DateAppointment at that position.
 */
package com.cydenix.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.model.DateAppointment;
import com.cydenix.stadel.clientapp.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class DateAppointmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public List<DateAppointment> dateList = new ArrayList<>();

    public AdapterDelegatesManager adapterDelegatesManager;
    public ApointmentDateListener apointmentDateListener;

    public DateAppointmentAdapter(RecyclerView recyclerView, ApointmentDateListener apointmentDateListener) {
        this.apointmentDateListener = apointmentDateListener;
        adapterDelegatesManager = new AdapterDelegatesManager<>();
        // recyclerViewClickListener is a field initializer, so it is already set when this
        // constructor passes it to the delegate.
        adapterDelegatesManager.addDelegate(new DateAdapterDelegate(recyclerView, recyclerViewClickListener));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapterDelegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapterDelegatesManager.onBindViewHolder(dateList, position, holder);
    }

    /**
     * Returns the adapter's live list, not a copy, so it also contains cells whose values are
     * still null.
     */
    public List<DateAppointment> getSelectedDates() {
        return dateList;
    }

    @Override
    public int getItemCount() {
        return dateList.size();
    }

    public void addDateCell() {

        // The new cell starts with both values null and is announced at its index, the old size.
        dateList.add(new DateAppointment(null, null));
        notifyItemInserted(dateList.size()-1);
        apointmentDateListener.onDateSizeChanged(dateList.size());
    }

    public final void removeDate(int pos) {

        // Positions outside the list are ignored, and in that case no notification or size
        // callback is sent.
        if (pos < 0 || pos >= dateList.size())
            return;
        dateList.remove(pos);
        notifyItemRemoved(pos);
        apointmentDateListener.onDateSizeChanged(dateList.size());
    }

    public RecyclerViewClickListener recyclerViewClickListener = new RecyclerViewClickListener() {
        @Override
        public void onClick(View v, int pos) {
            // Routing depends on the id of the tapped view, so the row layout must use these three
            // ids for its delete, pickup and drive views.
            switch (v.getId()) {
                case R.id.txtDateDelete:
                    Timber.d("Delete selected at position " +String.valueOf(pos));
                    removeDate(pos);
                    break;
                case R.id.txtDatePickup:
                    Timber.d("Pickup selected at position " +String.valueOf(pos));
                    apointmentDateListener.onPickupSelected(dateList.get(pos));
                    break;
                case R.id.txtDateDrive:
                    Timber.d("Drive selected at position " +String.valueOf(pos));
                    apointmentDateListener.onDriveInSelected(dateList.get(pos));
                    break;
                default:
                    break;


            }

        }
     };

}
