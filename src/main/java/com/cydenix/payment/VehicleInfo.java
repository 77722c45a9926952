package com.cydenix.payment;

/**
 * The vehicle an offer is for, as the backend sends it with the offer.
 */
public class VehicleInfo {

    public String manufacturer;
    public String model;
    public String identificationNumber;

    public String getManufacturer() {
        return manufacturer;
    }

    public String getModel() {
        return model;
    }

    public String getIdentificationNumber() {
        return identificationNumber;
    }
}
