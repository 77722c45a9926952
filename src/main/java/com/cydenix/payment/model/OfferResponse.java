package com.cydenix.payment.model;

import com.cydenix.payment.VehicleInfo;

import java.util.List;

/**
 * One extension product offered for a contract: whether the vehicle can be insured at its
 * mileage, the vehicle, the prices per duration and the product's texts and documents.
 */
public class OfferResponse {

    public String offerId;
    public String productName;
    public boolean insurable;
    public VehicleInfo vehicle;
    public List<Price> offers;
    public OfferDocument documents;

    public String getOfferId() {
        return offerId;
    }

    public String getProductName() {
        return productName;
    }

    public boolean getInsurable() {
        return insurable;
    }

    public VehicleInfo getVehicle() {
        return vehicle;
    }

    public List<Price> getOffers() {
        return offers;
    }

    public OfferDocument getDocuments() {
        return documents;
    }
}
