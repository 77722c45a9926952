package com.cydenix.util;

import com.cydenix.dealerView.CarDealerMapInfo;

import java.util.Comparator;

/**
 * Orders dealers by distance, nearest first. Dealers whose distance is unknown (-1) come last.
 */
public class AddressDistanceComparator implements Comparator<CarDealerMapInfo> {

    @Override
    public int compare(CarDealerMapInfo first, CarDealerMapInfo second) {
        boolean firstKnown = first.getDistance() >= 0;
        boolean secondKnown = second.getDistance() >= 0;
        if (firstKnown != secondKnown) {
            return firstKnown ? -1 : 1;
        }
        return Float.compare(first.getDistance(), second.getDistance());
    }
}
