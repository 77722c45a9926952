/*
 * Mutable holder for one appointment option: a drive-in time, a pick-up time, two validity flags
 * and an error text. The flags and the text are set from outside through setters after the
 * drive-in has been checked.
 */
package com.cydenix.model;

import java.util.Date;

/**
 * One appointment choice of a workshop request: drive-in and pick-up time, and whether the chosen
 * drive-in day and time are within the dealer's opening hours.
 */
public class DateAppointment {

    public Date driveInDate;
    public Date drivePickupDate;
    /**
     * Both flags start true, so a new appointment counts as valid until a check sets one of them
     * to false.
     */
    public boolean validDate = true;
    public boolean validTime = true;
    /**
     * Starts as null. Nothing here clears it when a flag becomes true again.
     */
    public String errorMessage;

    /**
     * The constructor does not check that the pick-up comes after the drive-in, and it accepts
     * null for either date.
     */
    public DateAppointment(Date driveInDate, Date drivePickupDate) {
        this.driveInDate = driveInDate;
        this.drivePickupDate = drivePickupDate;
    }

    public Date getDriveInDate() {
        return driveInDate;
    }

    public void setDriveInDate(Date driveInDate) {
        this.driveInDate = driveInDate;
    }

    public Date getDrivePickupDate() {
        return drivePickupDate;
    }

    public void setDrivePickupDate(Date drivePickupDate) {
        this.drivePickupDate = drivePickupDate;
    }

    public boolean isValidDate() {
        return validDate;
    }

    public void setValidDate(boolean validDate) {
        this.validDate = validDate;
    }

    public boolean isValidTime() {
        return validTime;
    }

    public void setValidTime(boolean validTime) {
        this.validTime = validTime;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
