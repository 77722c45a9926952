/*
 * Keeps one cost line of a service book entry as a Room row and as a Parcel. The Parcel
 * constructor reads the five fields in the order writeToParcel writes them, and CREATOR is how
 * Android rebuilds the object or allocates arrays of it.
 */
package com.cydenix.persistance.entities;

import static androidx.room.ForeignKey.CASCADE;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.PrimaryKey;

/**
 * Room table "service_sub_items": the cost lines of a service book entry. serviceItemId points at
 * service_book.id, so deleting or re-keying the entry deletes or re-keys its lines. The id is the
 * server's and is stored as given.
 */
@Entity(tableName = "service_sub_items", foreignKeys = @ForeignKey(entity = ServiceBookItem.class,
        parentColumns = "id",
        childColumns = "serviceItemId",
        onDelete = CASCADE,
        onUpdate = CASCADE))
public class ServiceBookSubItem implements Parcelable {

    /**
     * Without autoGenerate the id must be set before insert, and two lines carrying the same id
     * collide on the primary key.
     */
    @PrimaryKey
    public int id;
    /**
     * Because of the foreign key, inserting a line whose serviceItemId has no matching
     * service_book row fails.
     */
    public int serviceItemId;
    public String description;
    /**
     * Stored as given; nothing in this class checks the code or ties it to cost.
     */
    public String isoCurrency;
    public double cost;

    public ServiceBookSubItem() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public ServiceBookSubItem(Parcel in) {
        // Each read consumes the bytes of one write, so one skipped or reordered line shifts every
        // following field.
        id = in.readInt();
        serviceItemId = in.readInt();
        description = in.readString();
        isoCurrency = in.readString();
        cost = in.readDouble();
    }

    public static final Creator<ServiceBookSubItem> CREATOR = new Creator<ServiceBookSubItem>() {
        @Override
        public ServiceBookSubItem createFromParcel(Parcel in) {
            return new ServiceBookSubItem(in);
        }

        @Override
        public ServiceBookSubItem[] newArray(int size) {
            return new ServiceBookSubItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(serviceItemId);
        dest.writeString(description);
        dest.writeString(isoCurrency);
        // cost goes last, matching the final readDouble in the constructor.
        dest.writeDouble(cost);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getServiceItemId() {
        return serviceItemId;
    }

    public void setServiceItemId(int serviceItemId) {
        this.serviceItemId = serviceItemId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getIsoCurrency() {
        return isoCurrency;
    }

    public void setIsoCurrency(String isoCurrency) {
        this.isoCurrency = isoCurrency;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }
}
