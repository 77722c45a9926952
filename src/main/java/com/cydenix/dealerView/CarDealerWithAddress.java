package com.cydenix.dealerView;

import com.cydenix.persistance.entities.CarDealer;

/**
 * A dealer together with the map position its address was geocoded to.
 */
public class CarDealerWithAddress {

    public final CarDealer carDealer;
    public final double lat;
    public final double lon;

    public CarDealerWithAddress(CarDealer carDealer, double lat, double lon) {
        this.carDealer = carDealer;
        this.lat = lat;
        this.lon = lon;
    }

    public CarDealer getCarDealer() {
        return carDealer;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }
}
