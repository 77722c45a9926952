/*
 * Converts stored WorkDay rows into WorkDayModel objects. Each row's colon-separated start and end
 * strings become WorkTime hour/minute pairs. Its 1–7 Monday-first weekday becomes the matching
 * Calendar day constant. getParsedWorkingDays parses every row through parseWorkDay and drops rows
 * that throw IllegalArgumentException. It then sorts the rest by Calendar day, Sunday first.
 */
package com.cydenix.helpers;

import com.cydenix.model.WorkDayModel;
import com.cydenix.model.WorkTime;
import com.cydenix.persistance.entities.WorkDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class WorkingDaysParser {

    public static List<WorkDayModel> getParsedWorkingDays(List<WorkDay> workingDays){

        // Returns an immutable empty list, so callers cannot add to the result in that case.
        if (workingDays.isEmpty()) {
            return Collections.emptyList();
        }

        List<WorkDayModel> parsedWorkingDays = new ArrayList<>();

        for (WorkDay workDay: workingDays) {
            try {
                parsedWorkingDays.add(parseWorkDay(workDay));
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            }
        }

        // Callers read the list by Calendar.DAY_OF_WEEK - 1, so it runs Sunday to Saturday.
        Collections.sort(parsedWorkingDays, (first, second) -> first.getDAY_OF_WEEK() - second.getDAY_OF_WEEK());

        return parsedWorkingDays;
    }

    public static WorkDayModel parseWorkDay(final WorkDay workDay) {
        String startTime = workDay.getStartTime();
        String endTime = workDay.getEndTime();

        WorkTime workTimeStart = null;
        WorkTime workTimeEnd = null;

        // If either time is missing, both WorkTimes stay null and the model's last flag is false.
        if (startTime != null && endTime != null) {

            String[] startTimes = startTime.split(":");
            String[] endTimes = endTime.split(":");

            // "0900" splits into one part and is rejected. "09:00:00" passes, and anything after
            // the minutes is ignored.
            if (startTimes.length < 2 || endTimes.length < 2) {
                throw new IllegalArgumentException("Time is not in right format");
            }

            workTimeStart = new WorkTime(Integer.valueOf(startTimes[0]), Integer.valueOf(startTimes[1]));
            workTimeEnd = new WorkTime(Integer.valueOf(endTimes[0]), Integer.valueOf(endTimes[1]));
        }

        // A week_day outside 1 to 7 leaves 0. That matches no Calendar day, so it sorts first and
        // getWorkDayModelForToday never selects it.
        int weekDay = 0;
        // WorkDay stores week days in 1 - Monday, 2, 3, 4, 5, 6, 7 Sunday
        switch (workDay.getWeek_day()) {
            case 1: weekDay = Calendar.MONDAY; break;
            case 2: weekDay = Calendar.TUESDAY; break;
            case 3: weekDay = Calendar.WEDNESDAY; break;
            case 4: weekDay = Calendar.THURSDAY; break;
            case 5: weekDay = Calendar.FRIDAY; break;
            case 6: weekDay = Calendar.SATURDAY; break;
            case 7: weekDay = Calendar.SUNDAY; break;
        }

        return new WorkDayModel(
                weekDay,
                workTimeStart,
                workTimeEnd,
                startTime != null && endTime != null);
    }
}
