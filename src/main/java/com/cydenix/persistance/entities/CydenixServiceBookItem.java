package com.cydenix.persistance.entities;

import static androidx.room.ForeignKey.CASCADE;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * Room table "official_service_book": the repair history the warranty server keeps for a vehicle
 * (vehicleId = vehicles.id; deleting the vehicle deletes its history). A repair fetched again has
 * the same vehicle, mileage, type and date, and replaces the stored row instead of adding one.
 */
@Entity(tableName = "official_service_book",
        foreignKeys = @ForeignKey(entity = Vehicle.class,
                parentColumns = "id",
                childColumns = "vehicleId",
                onDelete = CASCADE,
                onUpdate = CASCADE),
        indices = {@Index(value = {"vehicleId", "mileage", "type", "occurrenceDate"}, unique = true)})
public class CydenixServiceBookItem {

    @PrimaryKey(autoGenerate = true)
    public long id;
    public int vehicleId;
    public int mileage;
    public String type;
    public Date occurrenceDate;

    public CydenixServiceBookItem() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(int vehicleId) {
        this.vehicleId = vehicleId;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Date getOccurrenceDate() {
        return occurrenceDate;
    }

    public void setOccurrenceDate(Date occurrenceDate) {
        this.occurrenceDate = occurrenceDate;
    }
}
