/*
 * Checks the three static validators used when registering a contract, with their edge cases.
 * Numbers must be positive and fit in an int, codes must be letters and digits only, and VINs must
 * follow the length and character rule.
 */
package com.cydenix.helpers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegisterContractValidatorTest {

    @Test
    public void contractNumberIsAPositiveWholeNumber() {
        assertTrue(RegisterContractValidator.isContractNumberValid("4711"));
        assertFalse(RegisterContractValidator.isContractNumberValid(""));
        assertFalse(RegisterContractValidator.isContractNumberValid("47 11"));
        assertFalse(RegisterContractValidator.isContractNumberValid("4711a"));
        // Zero is rejected even though it is a whole number.
        assertFalse(RegisterContractValidator.isContractNumberValid("0"));
        // More than an int holds cannot be a stored contract number.
        assertFalse(RegisterContractValidator.isContractNumberValid("99999999999"));
    }

    @Test
    public void contractCodeIsLettersAndDigits() {
        assertTrue(RegisterContractValidator.isContractCodeValid("Ab12X"));
        assertFalse(RegisterContractValidator.isContractCodeValid(""));
        assertFalse(RegisterContractValidator.isContractCodeValid("AB-12"));
        // Null input returns false instead of throwing.
        assertFalse(RegisterContractValidator.isContractCodeValid(null));
    }

    @Test
    public void vinFollowsTheRegisterScreenRule() {
        // The accepted lengths run from 6 to 17 characters. Here 6 and 17 pass, while 5 and 18
        // fail.
        assertTrue(RegisterContractValidator.isVinCorrect("WBA123"));
        assertTrue(RegisterContractValidator.isVinCorrect("WBA8E9C51GK123456"));
        assertFalse(RegisterContractValidator.isVinCorrect("WBA12"));
        assertFalse(RegisterContractValidator.isVinCorrect("WBA8E9C51GK1234567"));
        // Lowercase letters are rejected.
        assertFalse(RegisterContractValidator.isVinCorrect("wba123"));
        // I, O and Q never appear in a VIN.
        assertFalse(RegisterContractValidator.isVinCorrect("WBI123"));
        assertFalse(RegisterContractValidator.isVinCorrect("WBO123"));
        assertFalse(RegisterContractValidator.isVinCorrect("WBQ123"));
    }
}
