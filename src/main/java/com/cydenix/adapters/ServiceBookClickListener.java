package com.cydenix.adapters;

import com.cydenix.persistance.entities.ServiceBookItem;

/**
 * A tap on one service book entry.
 */
public interface ServiceBookClickListener {

    void onServiceBookItemClicked(ServiceBookItem item);
}
