package com.cydenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A drawer for list rows: its first child is the handle, which stays visible, and the second child
 * is the content, which slides open under the handle when the handle is tapped and closes on the
 * next tap. The drawer starts closed.
 */
public class SlidingDrawer extends LinearLayout {

    public static final long SLIDE_DURATION_MS = 200;

    public View handleView;
    public View contentView;
    public boolean isOpened;

    public SlidingDrawer(Context context) {
        this(context, null);
    }

    public SlidingDrawer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingDrawer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            handleView = getChildAt(0);
            handleView.setOnClickListener(v -> toggle());
        }
        if (getChildCount() > 1) {
            contentView = getChildAt(1);
            contentView.setVisibility(GONE);
        }
    }

    public final void toggle() {
        if (isOpened) {
            close();
        } else {
            open();
        }
    }

    public final void open() {
        if (contentView == null || isOpened) {
            return;
        }
        isOpened = true;
        contentView.setVisibility(VISIBLE);
        contentView.setTranslationY(-handleView.getHeight());
        contentView.animate().translationY(0).setDuration(SLIDE_DURATION_MS).start();
    }

    public final void close() {
        if (contentView == null || !isOpened) {
            return;
        }
        isOpened = false;
        contentView.animate().cancel();
        contentView.setTranslationY(0);
        contentView.setVisibility(GONE);
    }
}
