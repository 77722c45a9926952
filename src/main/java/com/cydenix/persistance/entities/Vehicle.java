/*
 * Describes one vehicle as a Room row: each public field except carLocation maps to a column of
 * the same name, with identificationNumber stored as vinNumber. The getters and setters only read
 * and write those fields. carLocation is filled in memory and is never written by Room.
 */
package com.cydenix.persistance.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Room table "vehicles". The VIN is kept in the column vinNumber, which is unique because
 * service_book rows reference it. An id of 0 lets the database assign the key on insert.
 */
@Entity(tableName = "vehicles",
        indices = {@Index(value = "vinNumber", unique = true)})
public class Vehicle {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String manufacturer;
    public String model;
    public int power;
    public String kba;
    public int capacity;
    public int cylinder;
    // The unique index in @Entity names the column vinNumber, so renaming the column means
    // changing both.
    @ColumnInfo(name = "vinNumber")
    public String identificationNumber;
    public String registrationNumber;
    // Kept as a plain long, like nextMot, so Room stores it without any type converter.
    public long registrationDate;
    public int mileage;
    public long nextMot;

    /**
     * Not stored with the vehicle; the repositories attach the stored car_location row.
     */
    @Ignore
    public CarLocation carLocation;

    // Room builds loaded rows through this empty constructor and then sets the public fields.
    public Vehicle() {
    }

    public int getId() {
        return id;
    }

    // Setting a nonzero id before insert makes Room use it instead of generating one.
    public void setId(int id) {
        this.id = id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public int getPower() {
        return power;
    }

    public void setPower(int power) {
        this.power = power;
    }

    public String getKba() {
        return kba;
    }

    public void setKba(String kba) {
        this.kba = kba;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getCylinder() {
        return cylinder;
    }

    public void setCylinder(int cylinder) {
        this.cylinder = cylinder;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }

    public void setIdentificationNumber(String identificationNumber) {
        this.identificationNumber = identificationNumber;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }

    public long getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(long registrationDate) {
        this.registrationDate = registrationDate;
    }

    public int getMileage() {
        return mileage;
    }

    public void setMileage(int mileage) {
        this.mileage = mileage;
    }

    public long getNextMot() {
        return nextMot;
    }

    public void setNextMot(long nextMot) {
        this.nextMot = nextMot;
    }

    // Room skips @Ignore fields when loading, so this returns null until setCarLocation is called.
    public CarLocation getCarLocation() {
        return carLocation;
    }

    // Only changes the object in memory; saving the vehicle leaves the car_location table
    // untouched.
    public void setCarLocation(CarLocation carLocation) {
        this.carLocation = carLocation;
    }
}
