/*
 * Holds one dealer picture in three forms: a Room row, a Gson object built from JSON, and a Parcel
 * for passing between Android components. Gson maps each field through its @SerializedName key,
 * and Room maps the same public fields to columns. The Parcel constructor and writeToParcel must
 * agree field by field on order.
 */
package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Room table "images": dealer pictures. type tells the header slider pictures (TYPE_SLIDER) from
 * the photo gallery (TYPE_GALLERY); receipts shown in the gallery pager carry
 * "service_book_images" and are never stored here. Dealers are linked through car_dealer_images.
 * The server's id is kept; an id of 0 lets the database assign one.
 */
@Entity(tableName = "images")
public class Image implements Parcelable {

    public static final String TYPE_SLIDER = "slider";
    public static final String TYPE_GALLERY = "gallery";

    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("id")
    public long id;
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("title")
    public String title;
    @Expose
    @SerializedName("shortDescription")
    public String shortDescription;
    @Expose
    @SerializedName("longDescription")
    public String longDescription;
    /**
     * Room cannot store java.util.Date by itself, so this column relies on a registered Date type
     * converter.
     */
    @Expose
    @SerializedName("date")
    public Date date;

    /**
     * Room and Gson can create the object through this empty constructor and then fill the public
     * fields.
     */
    public Image() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. The date travels as milliseconds, -1 for
     * none.
     */
    public Image(Parcel in) {
        id = in.readLong();
        url = in.readString();
        type = in.readString();
        title = in.readString();
        shortDescription = in.readString();
        longDescription = in.readString();
        // A Date whose getTime() is exactly -1 is written as -1, so it reads back as null.
        long millis = in.readLong();
        date = millis == -1 ? null : new Date(millis);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild an Image from a
     * Parcel or to allocate a typed array.
     */
    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be written here and read in the constructor at the same position, or
        // every later value is read from the wrong bytes.
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(shortDescription);
        dest.writeString(longDescription);
        // Example: a date of 1500 ms is written as 1500, and a null date is written as -1.
        dest.writeLong(date == null ? -1 : date.getTime());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
