/*
 * A request body built from stored DeviceSettings: the secondary constructor copies every setting
 * in primary-constructor order and turns the privacy-acceptance timestamp into a formatted UTC
 * string for privacyCreated.
 */
package com.cydenix.model

import com.cydenix.persistance.entities.DeviceSettings
import com.cydenix.util.DateFormatter

data class DeviceSettingsRequest(
        val motNotificationEnabled: Boolean,
        val phoneType: String? = null,
        val workingLocale: String? = null,
        val contractNumber: Int,
        val contractExpiredNotificationEnabled: Boolean,
        val firebaseToken: String? = null,
        val privacyPolicyDocId: Int,
        val id: Long = 0,
        val privacyPolicyAccepted: Boolean,
        val privacyCreated: String? = null
) {
    /**
     * The arguments are positional, so their order must match the primary constructor; swapping
     * the two notification Booleans would still compile but would send the wrong flags.
     */
    constructor(deviceSettings: DeviceSettings) : this(
            deviceSettings.motNotificationEnabled,
            deviceSettings.phoneType,
            deviceSettings.workingLocale,
            deviceSettings.contractNumber,
            deviceSettings.contractExpiredNotificationEnabled,
            deviceSettings.firebaseToken,
            deviceSettings.privacyPolicyDocId,
            deviceSettings.id,
            deviceSettings.privacyPolicyAccepted,
            DateFormatter.getUTCTimeFromTimeStamp(deviceSettings.privacyPolicyAcceptedDate))
}
