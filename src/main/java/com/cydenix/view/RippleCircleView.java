package com.cydenix.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A circle that pulses outwards, used to point at the spot a walkthrough hint is about. Two rings
 * grow from the centre to the view's edge and fade while they grow; the animation runs while the
 * view is attached to a window.
 */
public class RippleCircleView extends View {

    public static final long PULSE_DURATION_MS = 1600;
    public static final int RING_COUNT = 2;

    public final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator pulseAnimator;
    /**
     * Progress of the first ring, from 0 (at the centre) to 1 (at the edge).
     */
    public float pulseProgress;

    public RippleCircleView(Context context) {
        this(context, null);
    }

    public RippleCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ripplePaint.setStyle(Paint.Style.FILL);
        ripplePaint.setColor(Color.WHITE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPulse();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopPulse();
        super.onDetachedFromWindow();
    }

    public final void startPulse() {
        stopPulse();
        pulseAnimator = ValueAnimator.ofFloat(0f, 1f);
        pulseAnimator.setDuration(PULSE_DURATION_MS);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setInterpolator(new LinearInterpolator());
        pulseAnimator.addUpdateListener(animation -> {
            pulseProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        pulseAnimator.start();
    }

    public final void stopPulse() {
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float maxRadius = Math.min(centerX, centerY);
        for (int i = 0; i < RING_COUNT; i++) {
            // The rings are spread evenly over one pulse.
            float progress = (pulseProgress + (float) i / RING_COUNT) % 1f;
            ripplePaint.setAlpha((int) (255 * 0.6f * (1f - progress)));
            canvas.drawCircle(centerX, centerY, maxRadius * progress, ripplePaint);
        }
    }
}
