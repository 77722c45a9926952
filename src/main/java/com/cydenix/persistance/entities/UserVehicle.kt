/*
 * Holds one user vehicle as a Room row keyed by identification_number, and also as a Parcelable.
 * All thirteen properties are strings and cross the Parcel in declaration order. The Parcel
 * constructor and writeToParcel must therefore change together whenever a property is added or
 * moved.
 */
package com.cydenix.persistance.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import javax.annotation.Nonnull

@Entity(tableName = "user_vehicle")
class UserVehicle(
        var documentId: String?,
        var registration_number: String?,
        var registration_date: String?,
        @PrimaryKey
        @property:Nonnull
        var identification_number: String,
        var model: String?,
        var power: String?,
        var manufacturer: String?,
        var capacity: String?,
        var front_tire: String?,
        var back_tire: String? = null,
        var first_name: String?,
        var last_name: String?,
        var address: String?) : Parcelable {

    /**
     * The fourth value read is identification_number. The !! throws NullPointerException if the
     * Parcel holds null there, because the key cannot be null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order mirrors the Parcel constructor's read order. Swapping two of these lines
     * would swap those values on the reading side without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(registration_number)
        parcel.writeString(registration_date)
        parcel.writeString(identification_number)
        parcel.writeString(model)
        parcel.writeString(power)
        parcel.writeString(manufacturer)
        parcel.writeString(capacity)
        parcel.writeString(front_tire)
        parcel.writeString(back_tire)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android finds it as the static factory. newArray only allocates an
     * array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<UserVehicle> {
        override fun createFromParcel(parcel: Parcel): UserVehicle {
            return UserVehicle(parcel)
        }

        override fun newArray(size: Int): Array<UserVehicle?> {
            return arrayOfNulls(size)
        }
    }

}
