/*
 * Holds a mileage, a date string and a type. compareTo parses both dates through DateFormatter and
 * orders items by the parsed values. equals and hashCode compare the raw strings instead of parsed
 * dates.
 */
package com.cydenix.model;

import com.cydenix.util.DateFormatter;

import java.util.Date;
import java.util.Objects;

/**
 * One entry of the official repair/damage history of a contract. Lists sort newest first; equal
 * items have the same mileage, date and type.
 */
public class CydeNixRepairItem implements Comparable<CydeNixRepairItem> {

    public int milage;
    public String date;
    public String type;

    public CydeNixRepairItem(int milage, String date, String type) {
        this.milage = milage;
        this.date = date;
        this.type = type;
    }

    public int getMilage() {
        return milage;
    }

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    @Override
    public int compareTo(CydeNixRepairItem other) {
        Date mine = DateFormatter.parseDate(date);
        Date theirs = DateFormatter.parseDate(other.date);
        // A date that fails to parse sorts after every parseable one. If only this item's date is
        // null the result is 1; if only the other's is null it is -1; if both are null they
        // compare as 0.
        if (mine == null || theirs == null) {
            return mine == theirs ? 0 : mine == null ? 1 : -1;
        }
        // The operands are swapped to sort newest first. For example, when this item is later than
        // the other, theirs.compareTo(mine) is negative, so this item comes first.
        return theirs.compareTo(mine);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CydeNixRepairItem)) {
            return false;
        }
        CydeNixRepairItem other = (CydeNixRepairItem) o;
        // The date strings are compared as text, so the same day written in two formats makes two
        // items unequal.
        return milage == other.milage && Objects.equals(date, other.date) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(milage, date, type);
    }
}
