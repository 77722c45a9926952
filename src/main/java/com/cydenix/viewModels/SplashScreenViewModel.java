/*
 * Starts loading the application configuration as soon as it is created and, acting as the
 * TaskListener, fires appConfigurationFinishedLiveData when that finishes. finishSplashScreen then
 * chooses the next screen: the welcome screen if its flag was never stored, otherwise the contract
 * screen plus a contract refresh when no privacy policy screen is needed, and otherwise the
 * privacy policy event. Every signal is a one-shot SingleLiveEvent.
 */
package com.cydenix.viewModels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.cydenix.application.CydeNixApplication;
import com.cydenix.logic.ApplicationController;
import com.cydenix.logic.ContractRepository;
import com.cydenix.logic.TaskListener;
import com.yc.utils.common.SharedPrefsUtil;

public class SplashScreenViewModel extends ViewModel implements TaskListener {

    public SingleLiveEvent<Void> appConfigurationFinishedLiveData = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showPrivacyPolicyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> shoWelcomeActivityEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showContractActivity = new SingleLiveEvent<>();

    public SplashScreenViewModel() {
        ApplicationController.getInstance().getApplicationConfiguration(this);
    }

    @Override
    public void onTaskFinished() {
        appConfigurationFinishedLiveData.call();
    }

    public LiveData<Void> getAppConfiguration() {
        return appConfigurationFinishedLiveData;
    }

    public LiveData<Boolean> showWelcomeActivity() {
        return shoWelcomeActivityEvent;
    }

    public LiveData<Boolean> showPrivacyPolicy() {
        return showPrivacyPolicyEvent;
    }

    public LiveData<Boolean> showContractActivity() {
        return showContractActivity;
    }


    public void finishSplashScreen() {
        // Stored flag telling whether the welcome screen was shown; it defaults to false, so a
        // fresh install goes to the welcome screen.
        if (SharedPrefsUtil.getBoolean(CydeNixApplication.getContext(), "welcome_screen_shown_1", false)) {
            if (!CydeNixApplication.shouldShowPrivacyPolicyScreen()) {
                showContractActivity.call();
                ApplicationController.getInstance().updateContracts();
            } else {
                // The contract count arrives asynchronously, and the event is raised only after it
                // does. Its value is true when at least one contract exists.
                ContractRepository.getInstance().getContractSize((numberOfContracts) -> {
                    showPrivacyPolicyEvent.setValue(numberOfContracts > 0);
                    showPrivacyPolicyEvent.call();
                });
            }
        } else {
            shoWelcomeActivityEvent.call();
        }

    }
}
