/*
 * Represents one service entry for a vehicle, stored in the Room table service_book and passed
 * between components as a Parcelable. Its images and sub-items travel only inside the Parcel; Room
 * does not keep them in this table, because images reference the entry through their own foreign
 * key. The Parcel constructor and writeToParcel must keep the same field order. Sorting puts the
 * latest date first after parsing the stored date strings, and equality compares most of the
 * scalar fields.
 */
package com.cydenix.persistance.entities;

import static androidx.room.ForeignKey.CASCADE;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.cydenix.util.DateFormatter;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * Links each entry to a Vehicle through vinNumber, so deleting a vehicle or changing its VIN
 * cascades to its service entries.
 */
@Entity(tableName = "service_book",foreignKeys = @ForeignKey(entity = Vehicle.class,
        parentColumns = "vinNumber",
        childColumns = "vinNumber",
        onUpdate = CASCADE,
        onDelete = CASCADE))
public class ServiceBookItem implements Parcelable ,Comparable<ServiceBookItem> {

    @PrimaryKey
    public int id;


    @ColumnInfo(name = "vinNumber")
    public String vinNumber;

    public int contractNumber;

    public Integer dealerId;

    public String dealerName;

    public String title;

    public String isoCurrency;

    public int mileageKm;

    public String date;

    public String note;

    /**
     * Ignore keeps this list out of the table. It is filled only through the setter or the Parcel,
     * and it is null on a row Room has just loaded.
     */
    @Ignore
    public List<UserImage> images;

    public double totalCost;

    /**
     * Like images, this list is not persisted here, and it may be null; getSublistString checks
     * for that.
     */
    @Ignore
    @Nullable
    public List<ServiceBookSubItem> items;

    public ServiceBookItem() {

    }

    @NonNull
    @Override
    public String toString() {
        return "Service Book Item:" +
                "title: " + title +
                " id: " + id +
                " dealer Id: " + dealerId +
                " dealer Name: " + dealerName +
                " mileage: " + mileageKm +
                " vin: " + vinNumber +
                " date: " + date +
                " note: " + note +
                " items :" + getSublistString();
    }

    /**
     * Appends one brace-enclosed block per sub-item in list order and returns an empty string when
     * items is null or empty. It is used by toString.
     */
    public final String getSublistString() {
        String items = "";
        if (this.items != null) {
            for (ServiceBookSubItem item : this.items) {
                items = items.concat("{ id:" + item.getId() +
                        " description" + item.getDescription() +
                        " currency:" + item.getIsoCurrency() +
                        " totalCost:" + item.getCost() +
                        "}");
            }
        }
        return items;
    }

    /**
     * Reads fields in the order writeToParcel writes them. A leading byte tells whether dealerId
     * is present, with 0 meaning null.
     */
    private ServiceBookItem(Parcel in) {
        id = in.readInt();
        vinNumber = in.readString();
        contractNumber = in.readInt();
        if (in.readByte() == 0) {
            dealerId = null;
        } else {
            dealerId = in.readInt();
        }
        dealerName = in.readString();
        title = in.readString();
        isoCurrency = in.readString();
        mileageKm = in.readInt();
        date = in.readString();
        note = in.readString();
        // A list written with writeTypedList(null) stores a length of -1, which
        // createTypedArrayList turns back into null, so a null list survives the round trip as
        // null rather than as an empty list.
        images = in.createTypedArrayList(UserImage.CREATOR);
        totalCost = in.readDouble();
        items = in.createTypedArrayList(ServiceBookSubItem.CREATOR);
    }

    /**
     * The field order here must exactly match the private Parcel constructor. That includes the
     * dealerId presence byte and the position of each typed list, because UserImage.CREATOR and
     * ServiceBookSubItem.CREATOR read them at those points.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(vinNumber);
        parcel.writeInt(contractNumber);
        if (dealerId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(dealerId);
        }
        parcel.writeString(dealerName);
        parcel.writeString(title);
        parcel.writeString(isoCurrency);
        parcel.writeInt(mileageKm);
        parcel.writeString(date);
        parcel.writeString(note);
        parcel.writeTypedList(images);
        parcel.writeDouble(totalCost);
        parcel.writeTypedList(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ServiceBookItem> CREATOR = new Creator<ServiceBookItem>() {
        @Override
        public ServiceBookItem createFromParcel(Parcel in) {
            return new ServiceBookItem(in);
        }

        @Override
        public ServiceBookItem[] newArray(int size) {
            return new ServiceBookItem[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVinNumber() {
        return vinNumber;
    }

    public void setVinNumber(String vinNumber) {
        this.vinNumber = vinNumber;
    }

    public int getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    public Integer getDealerId() {
        return dealerId;
    }

    public void setDealerId(Integer dealerId) {
        this.dealerId = dealerId;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsoCurrency() {
        return isoCurrency;
    }

    public void setIsoCurrency(String isoCurrency) {
        this.isoCurrency = isoCurrency;
    }

    public int getMileageKm() {
        return mileageKm;
    }

    public void setMileageKm(int mileageKm) {
        this.mileageKm = mileageKm;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public List<UserImage> getImages() {
        return images;
    }

    public void setImages(List<UserImage> images) {
        this.images = images;
    }

    public double getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(double totalCost) {
        this.totalCost = totalCost;
    }

    public List<ServiceBookSubItem> getItems() {
        return items;
    }

    public void setItems(List<ServiceBookSubItem> items) {
        this.items = items;
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        Timber.d("Checking equals for repair Item");
        if(this == obj){
            return true;
        }else if(!(obj instanceof ServiceBookItem)){
            return false;
        }else{
            ServiceBookItem other = (ServiceBookItem) obj;
            Integer dealerID = this.getDealerId();
            Integer otherDealerID = other.getDealerId();
            return (this.id == other.id &&
                    this.vinNumber.equals(other.vinNumber) &&
                    this.totalCost == other.totalCost &&
                    this.title.equals(other.title) &&
                    this.dealerName.equals(other.dealerName) &&
                    Objects.equals(dealerID,otherDealerID)&&
                    this.mileageKm == other.mileageKm &&
                    this.date.equals(other.date));
        }
    }

    @Override
    public int hashCode() {
        int hash = id;
        hash = hash * 31;
        hash = hash * 31;
        hash += vinNumber != null ? vinNumber.hashCode() : 0;
        hash += mileageKm;
        hash += dealerName != null ? dealerName.hashCode() : 0;
        return hash;
    }

    @Override
    public int compareTo(@NonNull ServiceBookItem serviceBookItem) {
        //null check
        if(this.date == null || serviceBookItem.getDate() == null){
            return 0;
        }else if(this.getDate().equals(serviceBookItem.getDate())){
            return 0;
        }else{
            // The string comparison above has already handled equal dates, so parsing happens only
            // when the two strings differ.
            Date parsedUniversalDate = DateFormatter.parseUniversalTime(this.date);
            Date nextDate = DateFormatter.parseUniversalTime(serviceBookItem.getDate());
            return parsedUniversalDate.before(nextDate) ? 1 : -1;
        }
    }
}
