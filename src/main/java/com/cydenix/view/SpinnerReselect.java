/*
 * Spinner that also reports a selection to its listener when the chosen position is already
 * selected, a case the base spinner does not report.
 */
package com.cydenix.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SpinnerReselect extends AppCompatSpinner {

    public SpinnerReselect(final Context context) {
        super(context);
    }

    public SpinnerReselect(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerReselect(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setSelection(final int position, final boolean animate) {
        // The comparison is made before super, because afterwards the selected position has moved
        // to position and a reselect could no longer be told apart. For example, with item 2
        // selected, setSelection(2) sets sameSelected and calls the listener by hand.
        final boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected) {
            try {
                // With no listener set, the getter returns null, and the resulting exception is
                // caught and printed, so the selection itself still goes through.
                getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }catch(NullPointerException e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void setSelection(final int position) {
        // Same reselect check as the two-argument overload.
        final boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected) {
            try {
                getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
            }catch(NullPointerException e){
                e.printStackTrace();
            }
        }
    }
}
