package com.cydenix.util;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.executors.PriorityRunnable;
import com.cydenix.executors.ThreadPriority;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * Geocoding and distances. The lookups block, so they are called off the main thread, except
 * getAddressFormattedFromLocation, which works in the background itself.
 */
public class LocationUtils {

    /**
     * Receives an address line on the main thread.
     */
    public interface AddressLineListener {
        void onAddressLine(String addressLine);
    }

    /**
     * The first place found for the text, or null.
     */
    @Nullable
    @WorkerThread
    public static Address getLocationFromAddress(Context context, String locationAddress) {
        List<Address> addresses = getLocationFromAddress(context, locationAddress, 1);
        return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
    }

    /**
     * Up to maxResults places found for the text, or null when the lookup failed.
     */
    @Nullable
    @WorkerThread
    public static ArrayList<Address> getLocationFromAddress(Context context, String locationAddress, int maxResults) {
        if (locationAddress == null || locationAddress.trim().isEmpty()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocationName(locationAddress, maxResults);
            return addresses == null ? null : new ArrayList<>(addresses);
        } catch (IOException | IllegalArgumentException e) {
            Timber.w(e, "Geocoding of %s failed", locationAddress);
            return null;
        }
    }

    /**
     * The address at the coordinates, or null.
     */
    @Nullable
    @WorkerThread
    public static Address getAddressFromLocation(Context context, double latitude, double longitude) {
        try {
            List<Address> addresses = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException | IllegalArgumentException e) {
            Timber.w(e, "Reverse geocoding of %f,%f failed", latitude, longitude);
            return null;
        }
    }

    /**
     * Looks up the address at the coordinates in the background and hands its first line to the
     * listener on the main thread. Nothing is delivered when no address is found.
     */
    public static void getAddressFormattedFromLocation(Context context, double latitude, double longitude, AddressLineListener listener) {
        CydeNixApplication.getAppExecutors().networkIO().submit(new PriorityRunnable(ThreadPriority.HIGH) {
            @Override
            public void run() {
                Address address = getAddressFromLocation(context, latitude, longitude);
                if (address != null && address.getMaxAddressLineIndex() >= 0) {
                    String addressLine = address.getAddressLine(0);
                    CydeNixApplication.getAppExecutors().mainThread().execute(() -> listener.onAddressLine(addressLine));
                }
            }
        });
    }

    /**
     * A dealer address on two lines: street, then zip code and city.
     */
    public static String getAddressFormatted(com.cydenix.persistance.entities.Address address) {
        if (address == null) {
            return "";
        }
        StringBuilder formatted = new StringBuilder();
        if (address.getStreet() != null) {
            formatted.append(address.getStreet());
        }
        String cityLine = joinNonEmpty(address.getZip(), address.getCity());
        if (!cityLine.isEmpty()) {
            if (formatted.length() > 0) {
                formatted.append('\n');
            }
            formatted.append(cityLine);
        }
        return formatted.toString();
    }

    /**
     * Distance in metres.
     */
    public static float getDistanceBetweenTwoPoints(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        float[] results = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, results);
        return results[0];
    }

    public static String joinNonEmpty(String first, String second) {
        boolean hasFirst = first != null && !first.isEmpty();
        boolean hasSecond = second != null && !second.isEmpty();
        if (hasFirst && hasSecond) {
            return first + " " + second;
        }
        return hasFirst ? first : hasSecond ? second : "";
    }
}
