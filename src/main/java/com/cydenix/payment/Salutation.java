package com.cydenix.payment;

/**
 * The salutation the backend stores for a customer, one per gender.
 */
public enum Salutation {
    MR("Herr", Gender.MAN),
    MRS("Frau", Gender.WOMAN),
    COMPANY("Firma", Gender.COMPANY),
    DIVERSE("Divers", Gender.OTHER);

    public final String salutationValue;
    public final Gender gender;

    Salutation(String salutationValue, Gender gender) {
        this.salutationValue = salutationValue;
        this.gender = gender;
    }

    public String getSalutationValue() {
        return salutationValue;
    }

    /**
     * A null gender gives the neutral salutation.
     */
    public static Salutation fromGender(Gender gender) {
        for (Salutation salutation : values()) {
            if (salutation.gender == gender) {
                return salutation;
            }
        }
        return DIVERSE;
    }
}
