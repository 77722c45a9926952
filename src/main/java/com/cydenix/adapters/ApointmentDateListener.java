package com.cydenix.adapters;

import com.cydenix.model.DateAppointment;

/**
 * Events of the appointment date list.
 */
public interface ApointmentDateListener {

    void onDateSizeChanged(int size);

    void onDriveInSelected(DateAppointment dateAppointment);

    void onPickupSelected(DateAppointment dateAppointment);
}
