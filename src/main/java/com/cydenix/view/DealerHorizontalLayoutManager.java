package com.cydenix.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Horizontal layout manager for the dealer carousel whose horizontal scrolling can be switched
 * off.
 */
public class DealerHorizontalLayoutManager extends LinearLayoutManager {

    public boolean isScrollEnabled = true;

    public DealerHorizontalLayoutManager(Context context, boolean reverseLayout) {
        super(context, LinearLayoutManager.HORIZONTAL, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.isScrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
