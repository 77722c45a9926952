/*
 * Serializable value holding contract and chassis identifiers; externalId defaults to null.
 */
package com.cydenix.model.helpers

import java.io.Serializable

data class LoginRequest(
    var contractNumber: String?,
    var contractCode: String?,
    var chassisNumber: String?,
    var externalId: String? = null
) : Serializable {
    /**
     * Turns a null chassisNumber into an empty string; copy() runs this again because it calls the
     * primary constructor.
     */
    init {
        if (chassisNumber == null)
            chassisNumber = ""

    }
}
