package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Room table "addresses". Dealers point at a row through car_dealers.address_id; dealers with the
 * same zip and street share one row. The key is assigned locally and is not part of the JSON.
 */
@Entity(tableName = "addresses")
public class Address implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    public long addressId;
    @Expose
    @SerializedName("street")
    public String street;
    @Expose
    @SerializedName("zip")
    public String zip;
    @Expose
    @SerializedName("city")
    public String city;

    public Address() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public Address(Parcel in) {
        addressId = in.readLong();
        street = in.readString();
        zip = in.readString();
        city = in.readString();
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(addressId);
        dest.writeString(street);
        dest.writeString(zip);
        dest.writeString(city);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * One line a geocoder or a maps app can search for, for example "Hauptstr. 1, 12345 Berlin".
     * Missing parts are left out.
     */
    @NonNull
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (street != null && !street.isEmpty()) {
            builder.append(street);
        }
        String cityLine = ((zip == null ? "" : zip) + " " + (city == null ? "" : city)).trim();
        if (!cityLine.isEmpty()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(cityLine);
        }
        return builder.toString();
    }
}
