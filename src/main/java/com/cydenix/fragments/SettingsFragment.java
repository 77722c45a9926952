/*
 * Settings screen with switches for push and tips and entries for about, FAQ, feedback, rating and
 * imprint. Clicks and changes go to PushSettingsViewModel, which emits navigation events that this
 * fragment observes. It carries them out through the host BasicActivity's back stack or through
 * intents. On each resume the global push state is read again and passed to the view model, and
 * the listeners are registered again. On pause the tips, push, about, FAQ and feedback listeners
 * are removed.
 */
package com.cydenix.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.cydenix.activities.BasicActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.impressum.ImpressumFragment;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.cydenix.viewModels.PushSettingsViewModel;

public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceClickListener, Preference.OnPreferenceChangeListener {
    public BasicActivity activity;
    public Preference about, faq, feedback, imprint, rating;
    public SwitchPreferenceCompat switchNotifications, switchTips;
    public boolean isGlobalPushEnabledSettings = false;
    public PushSettingsViewModel pushSettingsViewModel;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Keys are string resources, the same ones onPreferenceChange compares against.
        setPreferencesFromResource(R.xml.settings, rootKey);

        // Each key must exist in the settings XML, because init uses these fields without checking
        // them.
        switchNotifications = (SwitchPreferenceCompat) findPreference(getString(R.string.preference_push));
        switchTips = (SwitchPreferenceCompat) findPreference(getString(R.string.preference_walkthrough));
        about = (Preference) findPreference(getString(R.string.preference_about));
        faq = (Preference) findPreference(getString(R.string.preference_faq));
        feedback = (Preference) findPreference(getString(R.string.preference_feedback));
        rating = (Preference) findPreference(getString(R.string.preference_rate_app));
        imprint = (Preference) findPreference(getString(R.string.preference_imprint));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super builds the preference list view, and it is painted white when present.
        View viewScreen =  super.onCreateView(inflater, container, savedInstanceState);
        if(viewScreen != null) {
            viewScreen.setBackgroundColor(getResources().getColor(R.color.rg_white));
        }
        // The observers are bound to the view lifecycle, so a recreated view does not keep the old
        // ones.
        pushSettingsViewModel = ViewModelProviders.of(this).get(PushSettingsViewModel.class);
        pushSettingsViewModel.navigateToNotificationSettings().observe(getViewLifecycleOwner(), b -> {
            IntentUtils.openNotificationSettings(activity);
        });

        pushSettingsViewModel.navigateToAboutFragment().observe(getViewLifecycleOwner(), b -> {
            // Skips navigation when the activity is missing or finishing, so no fragment is pushed
            // onto a closing activity.
            if(activity == null || activity.isFinishing())
                return;
            activity.replaceFragmentAndPushInBackStack(new AboutFragment());
        });

        pushSettingsViewModel.navigateToFAQFragment().observe(getViewLifecycleOwner(), b -> {
            if(activity == null || activity.isFinishing())
                return;
            activity.replaceFragmentAndPushInBackStack(FaqFragment.newInstance());
        });

        pushSettingsViewModel.navigateToFeedbackFragment().observe(getViewLifecycleOwner(), b -> {
            if(activity == null || activity.isFinishing())
                return;
            activity.replaceFragmentAndPushInBackStack(new SubmitFeedbackFragment());
        });

        pushSettingsViewModel.navigateToGooglePlayRating().observe(getViewLifecycleOwner(), b -> {
            // Opens the app's store listing instead of pushing a fragment.
            IntentUtils.openPlayStoreApp(getContext());
        });

        pushSettingsViewModel.navigateToImprintFragment().observe(getViewLifecycleOwner(), b -> {
            if(activity == null || activity.isFinishing())
                return;
            activity.replaceFragmentAndPushInBackStack(ImpressumFragment.Companion.newInstance());
        });
        return viewScreen;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Only a BasicActivity host is accepted, because navigation uses its back stack method and
        // its action bar.
        if (getActivity() instanceof BasicActivity) {
            activity = (BasicActivity)context;
        } else {
            throw new ClassCastException("Fragment can be attached to basic activity");
        }
    }

    /**
     * Runs on every resume. It reads the global push state again, since it may have changed in
     * system settings, and passes it to the view model for all contracts. It then syncs both
     * switches before attaching the listeners that onPause removed.
     */
    public void init(){

        isGlobalPushEnabledSettings = CydeNixApplication.isGlobalPushEnabled();
        pushSettingsViewModel.setGlobalPushPreferenceForAllContracts(isGlobalPushEnabledSettings);

        switchNotifications.setChecked(isGlobalPushEnabledSettings);
        switchTips.setChecked(WalkThroughController.getInstance().isWalkThroughEnabled());
        about.setOnPreferenceClickListener(this);
        faq.setOnPreferenceClickListener(this);
        feedback.setOnPreferenceClickListener(this);
        rating.setOnPreferenceClickListener(this);
        switchNotifications.setOnPreferenceChangeListener(this);
        switchTips.setOnPreferenceChangeListener(this);
        imprint.setOnPreferenceClickListener(this);

        // The action bar is optional, so the title is set only when one exists.
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(getResources().getString(R.string.SettingsFragmentName));
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused these preferences have no listeners, and init attaches them again on
        // resume.
        switchTips.setOnPreferenceChangeListener(null);
        switchNotifications.setOnPreferenceChangeListener(null);
        about.setOnPreferenceClickListener(null);
        faq.setOnPreferenceClickListener(null);
        feedback.setOnPreferenceClickListener(null);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Each preference matches at most one branch, and returning true marks the click as
        // handled.
        if (preference == about) {
             pushSettingsViewModel.onAboutClicked();
        }

        if (preference == faq) {
            pushSettingsViewModel.onFAQClicked();
        }
        if (preference == feedback) {
            pushSettingsViewModel.onFeedbackClicked();
        }
        if (preference == rating) {
            pushSettingsViewModel.onRatingClicked();
        }

        if (preference == imprint) {
            pushSettingsViewModel.onImprintClicked();
        }

        return true;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {

        String key = preference.getKey();
        // For push the new value is not passed on, and the switch is set from the app's real state
        // in init on the next resume.
        if (getString(R.string.preference_push).equals(key)) {
            pushSettingsViewModel.handlePushNotificationPreferenceChanged();

        } else if(getString(R.string.preference_walkthrough).equals(key)) {
            // The walkthrough switch is a SwitchPreferenceCompat, so its new value is a Boolean.
            pushSettingsViewModel.handleTipsPreferenceChanged((Boolean)newValue);

        }

        return true; // yes, update the state of the preference
    }
}
