/*
 * Carries a dealer's rating numbers from the JSON into memory and across Parcels. writeToParcel
 * and the Parcel constructor share a format in which a flag byte guards the nullable average.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A dealer's rating summary, embedded in car_dealers as the columns averageValue and
 * numberOfRatings. averageValue is null while nobody has rated.
 */
public class Rating implements Parcelable {

    /**
     * A boxed Float rather than float, so a missing average stays null instead of turning into
     * 0.0.
     */
    @Expose
    @SerializedName("averageValue")
    public Float averageValue;
    @Expose
    @SerializedName("numberOfRatings")
    public int numberOfRatings;

    public Rating() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a presence byte precedes the average.
     */
    public Rating(Parcel in) {
        // A flag byte of 0 means no float follows; any other value means the next four bytes are
        // the average.
        if (in.readByte() == 0) {
            averageValue = null;
        } else {
            averageValue = in.readFloat();
        }
        numberOfRatings = in.readInt();
    }

    public static final Creator<Rating> CREATOR = new Creator<Rating>() {
        @Override
        public Rating createFromParcel(Parcel in) {
            return new Rating(in);
        }

        @Override
        public Rating[] newArray(int size) {
            return new Rating[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: 4.5 writes byte 1, then 4.5f, then the count; null writes byte 0 and then the
        // count only.
        if (averageValue == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(averageValue);
        }
        dest.writeInt(numberOfRatings);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Float getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(Float averageValue) {
        this.averageValue = averageValue;
    }

    public int getNumberOfRatings() {
        return numberOfRatings;
    }

    public void setNumberOfRatings(int numberOfRatings) {
        this.numberOfRatings = numberOfRatings;
    }
}
