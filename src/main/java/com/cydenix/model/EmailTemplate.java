/*
 * Mutable form state for a dealer e-mail. It is filled through setters as the user makes choices,
 * and it is read when the mail and its calendar file are built; for example, ICSCalendar takes the
 * department from it.
 */
package com.cydenix.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the user chose for an e-mail to the dealer: recipient, department, how the dealer should
 * answer, the appointment dates and whether a rental car is wanted.
 */
public class EmailTemplate {

    public String address;
    public String department;
    public String responseType;
    /**
     * Stays false unless set.
     */
    public boolean wantToRentACar;
    /**
     * Starts as an empty list, so appointments can be added to a new template at once. The getter
     * returns this same list, not a copy.
     */
    public List<DateAppointment> availableDates = new ArrayList<>();

    public EmailTemplate() {
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getResponseType() {
        return responseType;
    }

    public void setResponseType(String responseType) {
        this.responseType = responseType;
    }

    public boolean isWantToRentACar() {
        return wantToRentACar;
    }

    public void setWantToRentACar(boolean wantToRentACar) {
        this.wantToRentACar = wantToRentACar;
    }

    public List<DateAppointment> getAvailableDates() {
        return availableDates;
    }

    /**
     * Stores the given list itself, which may be null; later changes the caller makes to that list
     * show up here.
     */
    public void setAvailableDates(List<DateAppointment> availableDates) {
        this.availableDates = availableDates;
    }

    @Override
    public String toString() {
        // Prints only the number of appointments, never their dates, and shows 0 when the list is
        // null. For example, two appointments print as availableDates=2.
        return "EmailTemplate{" +
                "address='" + address + '\'' +
                ", department='" + department + '\'' +
                ", responseType='" + responseType + '\'' +
                ", wantToRentACar=" + wantToRentACar +
                ", availableDates=" + (availableDates != null ? availableDates.size() : 0) +
                '}';
    }
}
