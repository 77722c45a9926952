/*
 * Classifies the current time against one day's opening hours and picks today's entry from a list.
 * getTimeEstimate compares the calendar's hour and minute with the model's start and end via
 * DateFormatter. It reports exactly one of four states through a callback on the
 * CurentTimeEstimate. getWorkDayModelForToday supplies the model, taking the first entry whose
 * day-of-week matches the device's current day.
 */
package com.cydenix.helpers;

import androidx.annotation.Nullable;

import com.cydenix.model.CurentTimeEstimate;
import com.cydenix.model.WorkDayModel;
import com.cydenix.util.DateFormatter;

import java.util.Calendar;
import java.util.List;

import timber.log.Timber;

public class TimeHelper {

    public static void getTimeEstimate(final Calendar calendar, final WorkDayModel workDayModel, CurentTimeEstimate curentTimeEstimate) {

        // With no model, no callback fires, so the estimate object is left untouched.
        if (workDayModel == null) {
            return;
        }

        //Current Time
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        Timber.d("Current Hour:" + currentHour);
        Timber.d("Current Minute" + currentMinute);

        if (DateFormatter.isAfter(currentHour, currentMinute, workDayModel.getStartTime())
                && DateFormatter.isBefore(currentHour, currentMinute, workDayModel.getEndTime())) {

            // Integer division makes minute/100 zero for minutes 0 to 59, so only the hours count.
            // At 17:30 with end 18:00, 17 - 18 = -1 gives closingSoon; at 16:59 the result is 16 -
            // 18 = -2, which gives opened.
            int deltaEndCurrent = (currentHour + currentMinute / 100) - (workDayModel.getEndTime().getHour() + workDayModel.getEndTime().getMin() / 100);
            if (deltaEndCurrent >= -1) {
                curentTimeEstimate.closingSoon();
            } else {
                curentTimeEstimate.opened();
            }
        } else {

            // Again only hours count. With start 9:00, at 8:10 we get 8 + 1 >= 9, so openingSoon;
            // at 7:50 we get 7 + 1 = 8 < 9, so closed. Any time at or after the end also lands in
            // closed.
            if (DateFormatter.isBefore(currentHour, currentMinute, workDayModel.getStartTime())
                    && (currentHour + currentMinute / 100) + 1 >= workDayModel.getStartTime().getHour() + workDayModel.getStartTime().getMin() / 100) {

                curentTimeEstimate.openingSoon();
            } else {
                curentTimeEstimate.closed();
            }
        }
    }

    @Nullable
    public static WorkDayModel getWorkDayModelForToday(@Nullable List<WorkDayModel> workingDays) {
        if (workingDays == null) {
            return null;
        }

        //Current working day
        Calendar calendar = Calendar.getInstance();
        int dayOfTheWeek = calendar.get(Calendar.DAY_OF_WEEK);

        int index = 0;
        boolean found = false;

        // Linear scan that stops at the first match, so with duplicate days the earliest wins. It
        // returns null for an empty list or when today is missing.
        while (!found && index < workingDays.size()) {

            if (workingDays.get(index).getDAY_OF_WEEK() == dayOfTheWeek){
                found = true;
            }

            if (!found) {
                index++;
            }
        }

        return found ? workingDays.get(index) : null;
    }

}
