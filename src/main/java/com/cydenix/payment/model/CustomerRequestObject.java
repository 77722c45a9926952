/*
 * Carries the customer's data for the print request, with the gender given as salutation text. It
 * has no id, and the constructor's telephone argument is stored in telephoneNumber.
 */
package com.cydenix.payment.model;

/**
 * The customer block of the print request.
 */
public class CustomerRequestObject {

    public String salutation;
    public String firstName;
    public String surname;
    public String street;
    public String country;
    public String state;
    public String zipCode;
    public String city;
    public String telephoneNumber;
    public String email;

    /**
     * Arguments follow the field order: salutation first, then country before state.
     */
    public CustomerRequestObject(String salutation, String firstName, String surname, String street, String country,
                                 String state, String zipCode, String city, String telephone, String email) {
        this.salutation = salutation;
        this.firstName = firstName;
        this.surname = surname;
        this.street = street;
        this.country = country;
        this.state = state;
        this.zipCode = zipCode;
        this.city = city;
        this.telephoneNumber = telephone;
        this.email = email;
    }
}
