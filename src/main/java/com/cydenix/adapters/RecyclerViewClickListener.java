package com.cydenix.adapters;

import android.view.View;

/**
 * A click on view v inside the list row at adapter position pos.
 */
public interface RecyclerViewClickListener {

    void onClick(View v, int pos);
}
