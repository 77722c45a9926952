package com.cydenix.util;

import android.location.Address;

import java.util.List;

public class ComputationUtills {

    /**
     * True when both lists hold the same places in the same order (same coordinates and the same
     * first address line).
     */
    public static boolean areListsTheSame(List<Address> first, List<Address> second) {
        if (first == second) {
            return true;
        }
        if (first == null || second == null || first.size() != second.size()) {
            return false;
        }
        for (int i = 0; i < first.size(); i++) {
            if (!isSamePlace(first.get(i), second.get(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSamePlace(Address a, Address b) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a.hasLatitude() != b.hasLatitude() || a.hasLongitude() != b.hasLongitude()) {
            return false;
        }
        if (a.hasLatitude() && a.getLatitude() != b.getLatitude()) {
            return false;
        }
        if (a.hasLongitude() && a.getLongitude() != b.getLongitude()) {
            return false;
        }
        String lineA = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : null;
        String lineB = b.getMaxAddressLineIndex() >= 0 ? b.getAddressLine(0) : null;
        return lineA == null ? lineB == null : lineA.equals(lineB);
    }

    /**
     * The voucher's discount in percent. A discount given by the voucher ("25", "25 %") is taken
     * as it is; otherwise it is worked out from the regular and the reduced price
     * (regular 100,00 and price 80,00 give 20). 0 when neither is known.
     */
    public static int calculateDiscount(String regularPrice, String discount, String price) {
        Double givenDiscount = parseAmount(discount);
        if (givenDiscount != null) {
            return (int) Math.round(givenDiscount);
        }
        Double regular = parseAmount(regularPrice);
        Double reduced = parseAmount(price);
        if (regular == null || reduced == null || regular <= 0) {
            return 0;
        }
        return (int) Math.round((regular - reduced) * 100 / regular);
    }

    /**
     * Reads a formatted amount such as "1.299,00 €", "1,299.00" or "80". A separator followed by one
     * or two digits at the end is the decimal separator, any other separator groups thousands.
     * Null when the text holds no digits.
     */
    public static Double parseAmount(String text) {
        if (text == null) {
            return null;
        }
        String number = text.replaceAll("[^0-9.,]", "");
        if (!number.matches(".*[0-9].*")) {
            return null;
        }
        int lastSeparator = Math.max(number.lastIndexOf('.'), number.lastIndexOf(','));
        String whole = number;
        String fraction = "";
        if (lastSeparator >= 0) {
            int decimals = number.length() - lastSeparator - 1;
            if (decimals == 1 || decimals == 2) {
                whole = number.substring(0, lastSeparator);
                fraction = number.substring(lastSeparator + 1);
            }
        }
        whole = whole.replaceAll("[.,]", "");
        return Double.parseDouble((whole.isEmpty() ? "0" : whole) + (fraction.isEmpty() ? "" : "." + fraction));
    }
}
