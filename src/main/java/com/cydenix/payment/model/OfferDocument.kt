/*
 * Groups eleven optional strings, texts and URLs, for an offer; each defaults to null, so any
 * subset may be passed by name and callers must handle every field being absent.
 */
package com.cydenix.payment.model

data class OfferDocument(
    val privacyPolicyUrl: String? = null,
    val productOfferDescription: String? = null,
    val coverage: String? = null,
    val generalInsuranceConditionsUrl: String? = null,
    val productInformationUrl: String? = null,
    val cancelationPolicyUrl: String? = null,
    val userAgreementText: String? = null,
    val summaryTittleText: String? = null,
    val paymentSuccessfulMessage: String? = null,
    val dataProtectionRegulationUrl: String? = null,
    val paymentSuccessfulMessageLinkifyText: String? = null
)
