/*
 * Tells the list's diffing which rows stay the same country and whether a kept row must be
 * rebound. The ISO code is the identity, and the shown name decides whether the row is redrawn.
 */
package com.cydenix.payment.countrySelector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

/**
 * Countries are the same item when their ISO codes match.
 */
public class CountryItemCallback extends DiffUtil.ItemCallback<CountryModel> {

    @Override
    public boolean areItemsTheSame(@NonNull CountryModel oldItem, @NonNull CountryModel newItem) {
        return Objects.equals(oldItem.getIso(), newItem.getIso());
    }

    @Override
    public boolean areContentsTheSame(@NonNull CountryModel oldItem, @NonNull CountryModel newItem) {
        // Two null ISO codes count as equal under Objects.equals.
        return Objects.equals(oldItem.getIso(), newItem.getIso())
                && Objects.equals(oldItem.getDisplayName(), newItem.getDisplayName());
    }
}
