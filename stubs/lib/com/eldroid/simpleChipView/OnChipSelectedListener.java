/*
 * Small local stand-in for the SimpleChipView library (com.eldroid.simpleChipView), which no
 * Maven registry serves: the listener a chip reports its selection changes to.
 */
package com.eldroid.simpleChipView;

import android.view.View;

public interface OnChipSelectedListener {

    void onChipSelected(View view, boolean isSelected);
}
