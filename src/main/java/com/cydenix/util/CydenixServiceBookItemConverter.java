package com.cydenix.util;

import com.cydenix.model.CydeNixRepairItem;
import com.cydenix.persistance.entities.CydenixServiceBookItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Turns stored repair history rows back into the items the server sent, with the date as a plain
 * date that DateFormatter.parseDate reads.
 */
public class CydenixServiceBookItemConverter {

    public static List<CydeNixRepairItem> convert(List<CydenixServiceBookItem> items) {
        List<CydeNixRepairItem> repairItems = new ArrayList<>();
        if (items == null) {
            return repairItems;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(DateFormatter.DATE_FORMAT, Locale.US);
        for (CydenixServiceBookItem item : items) {
            String date = item.getOccurrenceDate() != null ? dateFormat.format(item.getOccurrenceDate()) : null;
            repairItems.add(new CydeNixRepairItem(item.getMileage(), date, item.getType()));
        }
        return repairItems;
    }
}
