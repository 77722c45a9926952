package com.cydenix.payment.model;

/**
 * Answer of offers/charge: paid at once (success), refused (error), or to be finished on the
 * provider's page at redirectURL, which sends the user on to returnUrl; paymentId and chargeId
 * identify the charge for the status query.
 */
public class PaymentChargeResponse {

    public boolean success;
    public boolean error;
    public String redirectURL;
    public String returnUrl;
    public String paymentId;
    public String chargeId;

    public boolean getSuccess() {
        return success;
    }

    public boolean getError() {
        return error;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getChargeId() {
        return chargeId;
    }
}
