/*
 * Plain data holder for the customer record returned for a contract; code reads it field by field
 * through its getters. It has no setters, so its public fields are filled directly, for example by
 * a JSON mapper.
 */
package com.cydenix.model;

/**
 * Customer data stored for a contract (offers/customer/{contractNumber}/show), used to prefill the
 * customer form of a contract extension.
 */
public class CustomerDataResponse {

    /**
     * Every field is a String, including id and zipCode, so a postal code keeps any leading zeros.
     * A field stays null if nothing sets it.
     */
    public String id;
    public String salutation;
    public String firstName;
    public String surname;
    public String street;
    public String zipCode;
    public String city;
    public String country;
    public String state;
    public String telephoneNumber;
    public String email;

    public String getId() {
        return id;
    }

    public String getSalutation() {
        return salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getSurname() {
        return surname;
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getEmail() {
        return email;
    }
}
