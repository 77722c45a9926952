/*
 * Relays settings-screen actions to the view: each click handler fires a one-shot event that the
 * view observes through the matching navigateTo getter. A change of the push preference opens the
 * notification settings rather than storing anything, and a change of the tips preference is
 * forwarded to WalkThroughController. The only state held is the six events.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.logic.ApplicationController;
import com.cydenix.onBoarding.WalkThroughController;

public class PushSettingsViewModel extends ViewModel {
    /**
     * Fired through openNotificationSettings, which handlePushNotificationPreferenceChanged also
     * calls.
     */
    public SingleLiveEvent<Boolean> openNotificationSettingsEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openAboutFragmentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openFAQFragmentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openFeedbackFragmentEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openGooglePlayRatingEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> openImprintFragmentEvent = new SingleLiveEvent<>();

    public PushSettingsViewModel() {
    }

    public void setGlobalPushPreferenceForAllContracts(boolean isPushEnabled) {
        // Passes null to ApplicationController for all device settings.
        ApplicationController.getInstance().createOrUpdateAllDeviceSettings(null);
    }

    public final void setWalkthroughEnabled(boolean isTipsEnabled) {
        // The flag goes straight to WalkThroughController; nothing is kept in this view model.
        WalkThroughController.getInstance().setWalkThrough(isTipsEnabled);
    }

    public final void openNotificationSettings() {
        openNotificationSettingsEvent.call();
    }

    public LiveData<Boolean> navigateToNotificationSettings() {
        return openNotificationSettingsEvent;
    }

    public LiveData<Boolean> navigateToGooglePlayRating() {
        return openGooglePlayRatingEvent;
    }

    public LiveData<Boolean> navigateToAboutFragment() {
        return openAboutFragmentEvent;
    }

    public LiveData<Boolean> navigateToFAQFragment() {
        return openFAQFragmentEvent;
    }

    public LiveData<Boolean> navigateToFeedbackFragment() {
        return openFeedbackFragmentEvent;
    }

    public LiveData<Boolean> navigateToImprintFragment() {
        return openImprintFragmentEvent;
    }

    /**
     * The preference value itself is not read; the change only sends the user to the notification
     * settings.
     */
    public void handlePushNotificationPreferenceChanged() {
        openNotificationSettings();
    }

    /**
     * Forwards the new tips flag through setWalkthroughEnabled.
     */
    public void handleTipsPreferenceChanged(boolean isTipsEnabled) {
        setWalkthroughEnabled(isTipsEnabled);
    }

    public void onAboutClicked() {
        openAboutFragmentEvent.call();
    }

    public void onFAQClicked() {
        openFAQFragmentEvent.call();
    }

    public void onFeedbackClicked() {
        openFeedbackFragmentEvent.call();
    }

    public void onRatingClicked() {
        openGooglePlayRatingEvent.call();
    }

    public void onImprintClicked() {
        openImprintFragmentEvent.call();
    }
}
