package com.cydenix.model;

/**
 * Parsed opening hours of one week day; the day is a Calendar.DAY_OF_WEEK value. Start and end
 * are null on a closed day.
 */
public class WorkDayModel {

    public int DAY_OF_WEEK;
    public WorkTime startTime;
    public WorkTime endTime;
    public boolean isWorkingDay;

    public WorkDayModel(int dayOfWeek, WorkTime startTime, WorkTime endTime, boolean isWorkingDay) {
        this.DAY_OF_WEEK = dayOfWeek;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isWorkingDay = isWorkingDay;
    }

    public int getDAY_OF_WEEK() {
        return DAY_OF_WEEK;
    }

    public WorkTime getStartTime() {
        return startTime;
    }

    public WorkTime getEndTime() {
        return endTime;
    }

    public boolean isWorkingDay() {
        return isWorkingDay;
    }
}
