package com.cydenix.helpers;

import java.util.regex.Pattern;

/**
 * Checks of the data that identifies a contract: its number, its code and the vehicle's chassis
 * number (VIN).
 */
public class RegisterContractValidator {

    /**
     * 6 to 17 digits and capital letters other than I, O and Q, as the register screen accepts.
     */
    public static final Pattern VIN_PATTERN = Pattern.compile("^[0-9A-HJ-NPR-Z]{6,17}$");

    public static final Pattern CONTRACT_CODE_PATTERN = Pattern.compile("^[0-9A-Za-z]+$");

    /**
     * Contract numbers are whole numbers (they are stored as int), so only digits that fit an
     * int pass.
     */
    public static boolean isContractNumberValid(String contractNumber) {
        if (contractNumber == null || !contractNumber.matches("^[0-9]+$")) {
            return false;
        }
        try {
            return Integer.parseInt(contractNumber) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * The contract code is a non-empty run of letters and digits.
     */
    public static boolean isContractCodeValid(String contractCode) {
        return contractCode != null && CONTRACT_CODE_PATTERN.matcher(contractCode).matches();
    }

    public static boolean isVinCorrect(String vinNumber) {
        return vinNumber != null && VIN_PATTERN.matcher(vinNumber).matches();
    }
}
