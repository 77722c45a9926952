package com.cydenix.dealerView;

import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.WorkDay;
import com.cydenix.util.LocationUtils;

import java.util.List;
import java.util.Locale;

/**
 * What the dealer map list shows of one dealer: its data and its distance from the chosen point in
 * metres, or -1 while the distance is unknown.
 */
public class CarDealerMapInfo {

    public final CarDealer carDealer;
    public final float distance;

    public CarDealerMapInfo(CarDealer carDealer, float distance) {
        this.carDealer = carDealer;
        this.distance = distance;
    }

    public CarDealer getCarDealer() {
        return carDealer;
    }

    public int getDealerId() {
        return carDealer.getDealerId();
    }

    public String getName() {
        return carDealer.getName();
    }

    public float getDistance() {
        return distance;
    }

    /**
     * The distance in kilometres with one decimal, e.g. 12345 m gives "12.3 km" (the decimal
     * separator follows the device locale).
     */
    public String getDistanceFormatted() {
        return String.format(Locale.getDefault(), "%.1f km", distance / 1000f);
    }

    public String getAddressFormatted() {
        return LocationUtils.getAddressFormatted(carDealer.getAddress());
    }

    public String getImage() {
        return carDealer.getImage();
    }

    public List<WorkDay> getWorkDayList() {
        return carDealer.getWorkDays();
    }
}
