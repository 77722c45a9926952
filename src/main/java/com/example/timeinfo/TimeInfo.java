/*
 * Draws a filled circle whose colour reflects one of four opening states. Each constructor calls
 * init to colour the paint for the starting closed state; setStatus recolours it and asks for a
 * redraw, and onDraw fits the circle to the padded area that onMeasure sized from a 12dp default.
 */
package com.example.timeinfo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round indicator for opening hours, coloured by status: green while open, orange when closing
 * soon, yellow when opening soon and red while closed.
 */
public class TimeInfo extends View {

    /**
     * The numeric order differs from the order in getColor; callers pass these ints, and any other
     * value draws as closed.
     */
    public static final int STATUS_CLOSING_SOON = 0;
    public static final int STATUS_OPEN = 1;
    public static final int STATUS_CLOSED = 2;
    public static final int STATUS_OPENING_SOON = 3;

    public static final int DEFAULT_SIZE_DP = 12;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int status = STATUS_CLOSED;

    public TimeInfo(Context context) {
        super(context);
        init();
    }

    public TimeInfo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TimeInfo(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * final so the constructors never run an override; the paint field is already set when this
     * runs because field initialisers execute before the constructor body.
     */
    public final void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getColor(status));
    }

    /**
     * 0 closing soon, 1 open, 2 closed, 3 opening soon.
     */
    public void setStatus(int status) {
        this.status = status;
        paint.setColor(getColor(status));
        invalidate();
    }

    /**
     * The colour for a status; closed for an unknown one.
     */
    public int getColor(int status) {
        switch (status) {
            case STATUS_CLOSING_SOON:
                return Color.rgb(0xFF, 0x98, 0x00);
            case STATUS_OPEN:
                return Color.rgb(0x4C, 0xAF, 0x50);
            case STATUS_OPENING_SOON:
                return Color.rgb(0xFB, 0xC0, 0x2D);
            case STATUS_CLOSED:
            default:
                return Color.rgb(0xE5, 0x39, 0x35);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default diameter in pixels, truncated by the cast: at a density of 2.0 it is 24.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_SIZE_DP, getResources().getDisplayMetrics());
        // resolveSize keeps the wanted size unless the parent fixes it or caps it lower: 24 plus 4
        // and 4 of padding gives 32, which an at-most limit of 20 cuts to 20.
        int width = resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The smaller side sets the radius so the circle fits a non-square box; a 40 by 24 content
        // area gives radius 12, centred inside the padding.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, paint);
    }
}
