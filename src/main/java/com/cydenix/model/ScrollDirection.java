package com.cydenix.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Direction of a step through the dealer carousel.
 */
public class ScrollDirection {

    public static final int LEFT = 0;
    public static final int RIGHT = 1;

    @IntDef({LEFT, RIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface IScrollDirection {
    }
}
