/*
 * Small local stand-in for the SimpleChipView library (com.eldroid.simpleChipView), which no
 * Maven registry serves. Only the members the app calls are here: a rounded chip with a label
 * that toggles its selected state when tapped, repaints itself for that state and reports the new
 * state to its listener.
 */
package com.eldroid.simpleChipView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class SimpleChipView extends AppCompatTextView {

    private static final int UNSELECTED_BACKGROUND = 0xFFE0E0E0;
    private static final int UNSELECTED_TEXT = 0xDE000000;
    private static final int FALLBACK_SELECTED_BACKGROUND = 0xFF757575;

    private OnChipSelectedListener onChipSelectedListener;
    private final int selectedBackgroundColor;

    public SimpleChipView(Context context) {
        this(context, null);
    }

    public SimpleChipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedValue accent = new TypedValue();
        boolean hasAccent = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                && accent.type >= TypedValue.TYPE_FIRST_COLOR_INT && accent.type <= TypedValue.TYPE_LAST_COLOR_INT;
        selectedBackgroundColor = hasAccent ? accent.data : FALLBACK_SELECTED_BACKGROUND;

        float density = getResources().getDisplayMetrics().density;
        int horizontalPadding = (int) (12 * density);
        int verticalPadding = (int) (6 * density);
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setOnClickListener(v -> {
            setSelected(!isSelected());
            initBackgroundColor();
            if (onChipSelectedListener != null) {
                onChipSelectedListener.onChipSelected(this, isSelected());
            }
        });
        initBackgroundColor();
    }

    public void setLabel(String label) {
        setText(label);
    }

    public void setOnChipSelectedListener(OnChipSelectedListener listener) {
        this.onChipSelectedListener = listener;
    }

    /**
     * Paints the chip for its current selected state.
     */
    public void initBackgroundColor() {
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        background.setColor(isSelected() ? selectedBackgroundColor : UNSELECTED_BACKGROUND);
        setBackground(background);
        setTextColor(isSelected() ? Color.WHITE : UNSELECTED_TEXT);
    }
}
