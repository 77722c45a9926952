package com.cydenix.payment.model;

/**
 * Body of offers/get: the contract to extend (number with code or chassis number), the current
 * mileage and the country the vehicle is in.
 */
public class OfferRequest {

    public String mileage;
    public String contractNumber;
    public String contractCode;
    public String chassisNumber;
    public String countryISOCode;

    public String getMileage() {
        return mileage;
    }

    public void setMileage(String mileage) {
        this.mileage = mileage;
    }

    public String getContractNumber() {
        return contractNumber;
    }

    public void setContractNumber(String contractNumber) {
        this.contractNumber = contractNumber;
    }

    public String getContractCode() {
        return contractCode;
    }

    public void setContractCode(String contractCode) {
        this.contractCode = contractCode;
    }

    public String getChassisNumber() {
        return chassisNumber;
    }

    public void setChassisNumber(String chassisNumber) {
        this.chassisNumber = chassisNumber;
    }

    public void setCountryISOCode(String countryISOCode) {
        this.countryISOCode = countryISOCode;
    }
}
