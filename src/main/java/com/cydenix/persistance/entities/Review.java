/*
 * Stores one dealer review in the Room table reviews, fills it from JSON through Gson, and passes
 * it between Android components as a Parcelable. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, including a presence byte before the nullable date.
 * The compareTo method orders reviews newest first. The equality and hash methods combine id with
 * the user name and text.
 */
package com.cydenix.persistance.entities;

import static androidx.room.ForeignKey.CASCADE;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

import timber.log.Timber;

/**
 * Each review belongs to the CarDealer row whose id equals dealerId, so deleting or re-keying that
 * dealer deletes or updates its reviews as well.
 */
@Entity(tableName = "reviews", foreignKeys = @ForeignKey(entity = CarDealer.class,
                                                         parentColumns = "id",
                                                         childColumns = "dealerId",
                                                         onDelete = CASCADE,
                                                         onUpdate = CASCADE))

public class Review implements Parcelable,Comparable<Review> {
    @PrimaryKey
    @Expose
    @SerializedName("id")
    public int id;

    /**
     * Has no Expose, so a Gson instance that requires Expose neither reads nor writes it, and the
     * value then has to be set in code before Room can insert the row under its foreign key.
     */
    @SerializedName("dealerId")
    public int dealerId;

    @Expose
    @SerializedName("rating")
    public float rating;
    @Expose
    @SerializedName("userName")
    public String userName;
    @Expose
    @SerializedName("userImageUrl")
    public String userImageUrl;

    @Expose
    @SerializedName("dateMillis")
    public Long dateMillis;
    @Expose
    @SerializedName("text")
    public String text;

    /**
     * Reads the fields in the same sequence as writeToParcel. Any change to one method must be
     * mirrored in the other, or every later field is read from the wrong offset.
     */
    public Review(Parcel in) {
        id = in.readInt();
        dealerId = in.readInt();
        rating = in.readFloat();
        userName = in.readString();
        userImageUrl = in.readString();
        // A 0 byte stands for a null date, and a 1 byte means a long value follows.
        if (in.readByte() == 0) {
            dateMillis = null;
        } else {
            dateMillis = in.readLong();
        }
        text = in.readString();
    }

    public Review() {

    }

    public static final Creator<Review> CREATOR = new Creator<Review>() {
        @Override
        public Review createFromParcel(Parcel in) {
            return new Review(in);
        }

        @Override
        public Review[] newArray(int size) {
            return new Review[size];
        }
    };

    @Override
    public boolean equals(@Nullable Object obj) {
        Timber.d("Checking equals for review");
        if(obj == this){
            return true;
        }else if(!(obj instanceof Review)){
            return false;
        }else{
            Review other = (Review) obj;
            if(this.id != other.id){
                return false;
            }else if(this.userName!= null){
                return this.userName.equals(other.userName);
            }else if(this.text != null && other.userName == null ){
                return this.text.equals(other.text);
            }else if(other.text == null){
                return true;
            }
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Computes id * 961 + dealerId plus the hashes of text and userName, with null counting as
        // 0. For example, id 2, dealerId 3 and both strings null give 1925.
        int hash = id;
        hash =  hash*31;
        hash = hash * 31;
        hash = hash+ dealerId;
        hash+= text != null ? text.hashCode() : 0;
        hash += userName != null ? userName.hashCode() : 0;
        return hash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeInt(dealerId);
        parcel.writeFloat(rating);
        parcel.writeString(userName);
        parcel.writeString(userImageUrl);
        if (dateMillis == null) {
            parcel.writeByte((byte) (0));
        } else {
            parcel.writeByte((byte) (1));
            parcel.writeLong(dateMillis);
        }
        parcel.writeString(text);
    }

    @Override
    public int compareTo(@NonNull Review anotherReview) {
        if(this.dateMillis == null || anotherReview.getDateMillis() == null){
            return 0;
        }
        Date thisDate = new Date(dateMillis);
        Date nextDate = new Date(anotherReview.getDateMillis());
        return nextDate.compareTo(thisDate);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDealerId() {
        return dealerId;
    }

    public void setDealerId(int dealerId) {
        this.dealerId = dealerId;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public Long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(Long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "Review{" +
                "id=" + id +
                ", dealerId=" + dealerId +
                ", rating=" + rating +
                ", userName='" + userName + '\'' +
                ", userImageUrl='" + userImageUrl + '\'' +
                ", dateMillis=" + dateMillis +
                ", text='" + text + '\'' +
                '}';
    }
}
