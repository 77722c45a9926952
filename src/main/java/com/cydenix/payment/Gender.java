package com.cydenix.payment;

/**
 * Who the customer of an extension is; chosen in the customer form.
 */
public enum Gender {
    MAN,
    WOMAN,
    COMPANY,
    OTHER
}
