package com.cydenix.model;

/**
 * A time of day of a dealer's opening hours.
 */
public class WorkTime {

    public int hour;
    public int min;

    public WorkTime(int hour, int min) {
        this.hour = hour;
        this.min = min;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }
}
