/*
 * Image view that tints its drawable with one color normally and another while pressed, using
 * SRC_IN so the drawable's shape is filled with the tint color. Colors come from XML attributes in
 * init, and drawableStateChanged picks the filter again on each drawable state change. A pressed
 * state with no pressed color falls back to the normal color, and with neither color set the
 * filter is never touched.
 */
package com.cydenix.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.cydenix.wms.mobile.clientapp.R;

public class TintImageView extends AppCompatImageView {

    /**
     * Resolved color ints, not resource ids; -1 means unset.
     */
    public int colorRefNormal = -1;
    public int colorRefPressed = -1;

    public TintImageView(final Context context) {
        this(context, null);
    }

    public TintImageView(final Context context, final AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TintImageView(final Context context, final AttributeSet attributeSet, final int defStyle) {
        super(context, attributeSet, defStyle);
        init(context, attributeSet);
    }

    /**
     * Attributes are read only when the view is inflated from XML. A view built in code keeps both
     * colors at -1 (no color) until they are set.
     */
    public final void init(final Context context, final AttributeSet attributeSet){
        if(null != attributeSet){
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TintImageView, 0, 0);
            try {
                // Indices 0 and 1 are the styleable's two attributes, read as color resource ids
                // and resolved to color ints below; an absent attribute yields -1 and leaves that
                // color unset.
                int normalId = typedArray.getResourceId(0, -1);
                int pressedId = typedArray.getResourceId(1, -1);
                colorRefNormal = -1 != normalId ? ContextCompat.getColor(context, normalId) : -1;
                colorRefPressed = -1 != pressedId ? ContextCompat.getColor(context, pressedId) : -1;
                if(-1 != colorRefNormal)
                    setColorFilter(colorRefNormal, PorterDuff.Mode.SRC_IN);
            } finally {
                // Recycled in finally so the typed array is released even if resolving a color
                // throws.
                typedArray.recycle();
            }
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        boolean focused = false;
        for (int state : getDrawableState()) {
            if (state == android.R.attr.state_pressed) {
                focused = true;
                break;
            }
        }
        // Pressed with a pressed color set uses that color; otherwise the normal color applies,
        // and with no normal color the existing filter stays.
        if (focused && (-1 != colorRefPressed)) {
            setColorFilter(colorRefPressed, PorterDuff.Mode.SRC_IN);
        } else if(-1 != colorRefNormal) {
            setColorFilter(colorRefNormal, PorterDuff.Mode.SRC_IN);
        }
        invalidate();
    }
}
