package com.cydenix.onBoarding;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The walkthrough topics. CONTRACT_ADD_DIALOG is the hint shown on the first contract row of the
 * home list; CONTRACT_LIST is the contract list itself.
 */
public class TopicType {

    public static final int CONTRACT_ADD_DIALOG = 0;
    public static final int CONTRACT_LIST = 1;

    @IntDef({CONTRACT_ADD_DIALOG, CONTRACT_LIST})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Topic {
    }
}
