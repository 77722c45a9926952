/*
 * Checks that sorting dealer map entries with AddressDistanceComparator orders them by ascending
 * distance, with the -1 entries, which the test treats as unknown distance, after every known one.
 */
package com.cydenix.util;

import static org.junit.Assert.assertEquals;

import com.cydenix.dealerView.CarDealerMapInfo;
import com.cydenix.persistance.entities.CarDealer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class AddressDistanceComparatorTest {

    @Test
    public void nearestDealerFirstAndUnknownDistancesLast() {
        List<CarDealerMapInfo> dealers = new ArrayList<>();
        // Six entries in scrambled order, including two -1 values and a 0, so 0 must sort as the
        // nearest real distance while both -1 entries go behind 5000.
        for (float distance : new float[]{5000f, -1f, 200f, 1200f, -1f, 0f}) {
            dealers.add(new CarDealerMapInfo(new CarDealer(), distance));
        }

        Collections.sort(dealers, new AddressDistanceComparator());

        List<Float> order = new ArrayList<>();
        for (CarDealerMapInfo dealer : dealers) {
            order.add(dealer.getDistance());
        }
        assertEquals(Arrays.asList(0f, 200f, 1200f, 5000f, -1f, -1f), order);
    }
}
