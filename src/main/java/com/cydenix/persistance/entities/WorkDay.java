package com.cydenix.persistance.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Room table "working_days": one row per dealer (shopId = car_dealers.id) and week day, 1 Monday
 * to 7 Sunday. Times are "HH:mm"; a day with no times is closed. Storing a day again replaces the
 * stored hours of that day.
 */
@Entity(tableName = "working_days", primaryKeys = {"shopId", "week_day"})
public class WorkDay implements Parcelable {

    public int shopId;
    @Expose
    @SerializedName("week_day")
    public int week_day;
    @Expose
    @SerializedName("startTime")
    public String startTime;
    @Expose
    @SerializedName("endTime")
    public String endTime;

    public WorkDay() {
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public WorkDay(Parcel in) {
        shopId = in.readInt();
        week_day = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
    }

    public static final Creator<WorkDay> CREATOR = new Creator<WorkDay>() {
        @Override
        public WorkDay createFromParcel(Parcel in) {
            return new WorkDay(in);
        }

        @Override
        public WorkDay[] newArray(int size) {
            return new WorkDay[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(shopId);
        dest.writeInt(week_day);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getShopId() {
        return shopId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public int getWeek_day() {
        return week_day;
    }

    public void setWeek_day(int week_day) {
        this.week_day = week_day;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
