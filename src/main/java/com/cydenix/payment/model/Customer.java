/*
 * Holds one customer's contact data, filled either field by field or from a stored
 * CustomerDataResponse, in which case the gender comes from matching the stored salutation text.
 * getFullName and getAddress build the display strings. equals and hashCode compare every field
 * except id, so two customers with different ids but the same details are equal.
 */
package com.cydenix.payment.model;

import com.cydenix.model.CustomerDataResponse;
import com.cydenix.payment.Gender;
import com.cydenix.payment.Salutation;

import java.util.Objects;

/**
 * The customer of an extension, as stored for the contract or entered in the form. Country is the
 * ISO code, state the country's name as shown.
 */
public class Customer {

    public String id;
    public String firstName;
    public String surname;
    public String street;
    public String country;
    public String state;
    public String zipCode;
    public String city;
    public String telephoneNumber;
    public String email;
    public Gender gender;

    /**
     * Stores each argument as given, without checks; any of them may be null.
     */
    public Customer(String id, String firstName, String surname, String street, String country, String state,
                    String zipCode, String city, String telephoneNumber, String email, Gender gender) {
        this.id = id;
        this.firstName = firstName;
        this.surname = surname;
        this.street = street;
        this.country = country;
        this.state = state;
        this.zipCode = zipCode;
        this.city = city;
        this.telephoneNumber = telephoneNumber;
        this.email = email;
        this.gender = gender;
    }

    /**
     * The gender follows the stored salutation; an unknown one gives OTHER.
     */
    public Customer(CustomerDataResponse response) {
        this(response.getId(), response.getFirstName(), response.getSurname(), response.getStreet(),
                response.getCountry(), response.getState(), response.getZipCode(), response.getCity(),
                response.getTelephoneNumber(), response.getEmail(), Gender.OTHER);
        // Starts from OTHER and walks every salutation, ignoring case. A null or unmatched
        // salutation leaves OTHER. If several values match, the last one in enum order wins,
        // because the loop does not stop early.
        for (Salutation salutation : Salutation.values()) {
            if (salutation.getSalutationValue().equalsIgnoreCase(response.getSalutation())) {
                gender = salutation.gender;
            }
        }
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

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCity() {
        return city;
    }

    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public Gender getGender() {
        return gender;
    }

    /**
     * First name and surname; a company has no first name.
     */
    public String getFullName() {
        // A first name of only spaces also counts as missing: firstName "  " with surname "Muster
        // GmbH" gives "Muster GmbH".
        if (firstName == null || firstName.trim().isEmpty()) {
            return surname;
        }
        return firstName + " " + surname;
    }

    /**
     * E.g. "Lindenweg 5, 10117 Berlin, Deutschland".
     */
    public String getAddress() {
        // Uses state, the shown country name, not the ISO code in country; a null part appears as
        // the text "null".
        return street + ", " + zipCode + " " + city + ", " + state;
    }

    /**
     * Equal when every detail that goes into the printed offer is equal; the id is not one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Customer)) {
            return false;
        }
        Customer other = (Customer) o;
        // gender is an enum, so == compares it; the String fields go through Objects.equals, so
        // null equals null.
        return Objects.equals(firstName, other.firstName)
                && Objects.equals(surname, other.surname)
                && Objects.equals(street, other.street)
                && Objects.equals(country, other.country)
                && Objects.equals(state, other.state)
                && Objects.equals(zipCode, other.zipCode)
                && Objects.equals(city, other.city)
                && Objects.equals(telephoneNumber, other.telephoneNumber)
                && Objects.equals(email, other.email)
                && gender == other.gender;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal customers hash alike, for example as
        // keys in a HashSet.
        return Objects.hash(firstName, surname, street, country, state, zipCode, city, telephoneNumber, email, gender);
    }
}
