/*
 * Stores device settings for each contract as a Room row, and lets them pass between Android
 * components as a Parcel. Each row is tied to a Contract through contractNumber, so the settings
 * follow their contract when it is deleted or renumbered. The Parcel constructor and writeToParcel
 * must agree field by field. Each boolean goes as one byte, and the reader takes values in exactly
 * the order the writer emits them.
 */
package com.cydenix.persistance.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The key is the pair, so the same id may appear under different contracts. Deleting a Contract
 * deletes its settings, and changing its contractNumber updates them.
 */
@Entity(tableName = "device_settings",
        primaryKeys = ["contractNumber","id"],
        foreignKeys = [ForeignKey(entity = Contract::class,
                parentColumns = ["contractNumber"],
                childColumns = ["contractNumber"],
                onDelete = ForeignKey.CASCADE,
                onUpdate = ForeignKey.CASCADE)])
class DeviceSettings: Parcelable {

    var motNotificationEnabled = false
    var phoneType: String? = null
    var workingLocale: String? = null

    /**
     * This constant must match the "contractNumber" named in the foreign key's column lists.
     */
    @ColumnInfo(name = COLUMN_CONTRACT_NUMBER_DEVICE_SETTINGS)
    var contractNumber: Int = 0
    var contractExpiredNotificationEnabled = false
    var firebaseToken: String? = null
    var privacyPolicyDocId = 0
    var id: Long = 0
    var privacyPolicyAccepted = false

    /**
     * The SQL column default makes rows stored without this value read back as 0.
     */
    @ColumnInfo(defaultValue = "0")
    var privacyPolicyAcceptedDate: Long = 0

    constructor()

    /**
     * Any byte other than 0 reads as true. A new field must be added here and in writeToParcel at
     * the same position, or every later value is misread.
     */
    constructor(parcel: Parcel) {
        motNotificationEnabled = parcel.readByte() != 0.toByte()
        phoneType = parcel.readString()
        workingLocale = parcel.readString()
        contractNumber = parcel.readInt()
        contractExpiredNotificationEnabled = parcel.readByte() != 0.toByte()
        firebaseToken = parcel.readString()
        privacyPolicyDocId = parcel.readInt()
        id = parcel.readLong()
        privacyPolicyAccepted = parcel.readByte() != 0.toByte()
        privacyPolicyAcceptedDate = parcel.readLong()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (motNotificationEnabled) 1 else 0.toByte())
        dest.writeString(phoneType)
        dest.writeString(workingLocale)
        dest.writeInt(contractNumber)
        dest.writeByte(if (contractExpiredNotificationEnabled) 1 else 0.toByte())
        dest.writeString(firebaseToken)
        dest.writeInt(privacyPolicyDocId)
        dest.writeLong(id)
        dest.writeByte(if (privacyPolicyAccepted) 1 else 0.toByte())
        dest.writeLong(privacyPolicyAcceptedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "DeviceSettings{" +
                "motNotificationEnabled=" + motNotificationEnabled +
                ", phoneType='" + phoneType + '\'' +
                ", workingLocale='" + workingLocale + '\'' +
                ", contractNumber=" + contractNumber +
                ", contractExpiredNotificationEnabled=" + contractExpiredNotificationEnabled +
                ", firebaseToken='" + firebaseToken + '\'' +
                ", privacyPolicyDocId=" + privacyPolicyDocId +
                ", id=" + id +
                ", privacyPolicyAccepted=" + privacyPolicyAccepted +
                ", privacyPolicyAcceptedDate=" + privacyPolicyAcceptedDate +
                '}'
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android uses to
     * rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DeviceSettings> {
        const val COLUMN_CONTRACT_NUMBER_DEVICE_SETTINGS = "contractNumber"

        override fun createFromParcel(parcel: Parcel): DeviceSettings {
            return DeviceSettings(parcel)
        }

        override fun newArray(size: Int): Array<DeviceSettings?> {
            return arrayOfNulls(size)
        }
    }

}
