package com.cydenix.persistance.entities;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room table "car_location": the last place a vehicle was parked. vehicleId is unique, so saving
 * a new location for a vehicle replaces the one stored before. timestamp is in milliseconds.
 */
@Entity(tableName = "car_location",
        indices = {@Index(value = "vehicleId", unique = true)})
public class CarLocation {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int vehicleId;
    public double mLatitude;
    public double mLongitude;
    public long timestamp;

    public CarLocation() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public double getLatitude() {
        return mLatitude;
    }

    public void setLatitude(double latitude) {
        mLatitude = latitude;
    }

    public double getLongitude() {
        return mLongitude;
    }

    public void setLongitude(double longitude) {
        mLongitude = longitude;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
