package com.cydenix.payment.api;

/**
 * Told when the page that finishes a redirect payment is left: either the provider sent the user
 * back to the return address, or the user cancelled.
 */
public interface PelriZoFinishChargeFragmentListener {

    void chargeFragmentDidFinish(boolean paymentCanceledByUser);
}
