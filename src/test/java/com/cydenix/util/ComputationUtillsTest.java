package com.cydenix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComputationUtillsTest {

    @Test
    public void discountComesFromTheVoucherOrItsPrices() {
        // Worked out from formatted prices, whatever their decimal separator.
        assertEquals(20, ComputationUtills.calculateDiscount("100,00 €", null, "80,00 €"));
        assertEquals(25, ComputationUtills.calculateDiscount("1.299,00", null, "974,25"));
        assertEquals(10, ComputationUtills.calculateDiscount("50.00", "", "45.00"));
        // A discount the voucher states is used as it is.
        assertEquals(15, ComputationUtills.calculateDiscount("100,00", "15 %", "80,00"));
        // Nothing to work with: no discount, so such vouchers sort last.
        assertEquals(0, ComputationUtills.calculateDiscount(null, null, "80,00"));
        assertEquals(0, ComputationUtills.calculateDiscount("0,00", null, "0,00"));
    }
}
