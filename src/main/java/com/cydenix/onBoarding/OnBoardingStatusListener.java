package com.cydenix.onBoarding;

/**
 * Implemented by the activity that hosts the onboarding pages; told when the user has gone
 * through them.
 */
public interface OnBoardingStatusListener {

    void onBoardingCompleted();
}
