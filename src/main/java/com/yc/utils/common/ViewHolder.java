package com.yc.utils.common;

import android.view.View;

/**
 * Typed child lookup inside a row or section view.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View parent, int id) {
        return (T) parent.findViewById(id);
    }
}
