/*
 * Records one image attached to a service book entry, stored in the Room table user_images and
 * passed between components as a Parcelable. The Parcel constructor and writeToParcel handle the
 * four fields in the same order. Only imageId and imageUri carry Expose and JSON names.
 */
package com.cydenix.persistance.entities;

import static androidx.room.ForeignKey.CASCADE;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Each image row points to a ServiceBookItem through serviceBookId and is deleted or updated along
 * with it. The unique index user_image_url rejects a second row with the same imageUri.
 */
@Entity(tableName = "user_images",foreignKeys = @ForeignKey(entity = ServiceBookItem.class,
                                                        parentColumns = "id",
                                                        childColumns = "serviceBookId",
                                                        onDelete = CASCADE,
                                                        onUpdate = CASCADE),
                                                        indices = {@Index(name = "user_image_url",value = "imageUri",unique = true)})
public class UserImage implements Parcelable {

    @PrimaryKey
    @Expose
    @SerializedName("imageID")
    public int imageId;

    // Has no Expose, so Gson configured to require Expose leaves it at 0. It must be set to an
    // existing service_book id before insert, or the foreign key rejects the row.
    public int serviceBookId;

    @Expose
    @SerializedName("imageURI")
    public String imageUri;
    // Like serviceBookId, it is not exposed to Gson and is filled only in code or from a Parcel.
    public String checkSum;

    public UserImage(){

    }

    // Reads imageId, serviceBookId, imageUri and checkSum in the same order writeToParcel writes them.
    public UserImage(Parcel in){
        imageId = in.readInt();
        serviceBookId = in.readInt();
        imageUri = in.readString();
        checkSum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(imageId);
        parcel.writeInt(serviceBookId);
        parcel.writeString(imageUri);
        parcel.writeString(checkSum);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<UserImage> CREATOR = new Creator<UserImage>() {
        @Override
        public UserImage createFromParcel(Parcel in) {
            return new UserImage(in);
        }

        @Override
        public UserImage[] newArray(int size) {
            return new UserImage[size];
        }
    };

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getServiceBookId() {
        return serviceBookId;
    }

    public void setServiceBookId(int serviceBookId) {
        this.serviceBookId = serviceBookId;
    }

    public String getImageUri() {
        return imageUri;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }
}
