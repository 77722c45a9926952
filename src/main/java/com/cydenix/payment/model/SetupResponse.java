package com.cydenix.payment.model;

import java.util.List;

/**
 * Answer of the provider's setup call: the payment types the merchant may use.
 */
public class SetupResponse {

    public List<String> availablePaymentTypes;

    public List<String> getAvailablePaymentTypes() {
        return availablePaymentTypes;
    }
}
