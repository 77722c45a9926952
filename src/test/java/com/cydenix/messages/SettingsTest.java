/*
 * Covers the settings screen and what it leads to: the tips and notification switches, the FAQ and
 * imprint web pages, the feedback form, the store rating, and the first-run tips dialog. Each test
 * starts at home through MessagesTest.home, which sets up the contract, and moves by menu items
 * and clicks. It then checks the backend's requests or stored feedback, a WebView's last loaded
 * URL, or the intents the activity started. Waiting goes through MessagesTest.settle so the looper
 * clock moves between checks.
 */
package com.cydenix.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.cydenix.activities.ContractActivity;
import com.cydenix.dialogs.WalkThroughDialog;
import com.cydenix.firebase.CydeNixFirebaseMessagingService;
import com.cydenix.fragments.FaqFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.fragments.SubmitFeedbackFragment;
import com.cydenix.impressum.ImpressumFragment;
import com.cydenix.onBoarding.WalkThroughController;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;

/**
 * Settings, help and feedback, each from the launcher with contract 10001 on home.
 */
@RunWith(AppTestRunner.class)
public class SettingsTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * Waits until SettingsFragment is both current and resumed before returning it, so tests only
     * click its views once it has resumed.
     */
    static SettingsFragment settings(ContractActivity home) {
        shadowOf(home).clickMenuItem(R.id.action_settings);
        MessagesTest.settle("settings", () -> home.getCurrentFragment() instanceof SettingsFragment
                && ((SettingsFragment) home.getCurrentFragment()).isResumed());
        return (SettingsFragment) home.getCurrentFragment();
    }

    /**
     * Drains the activity's queue of started intents until one has the given action. Intents
     * passed over are consumed, and null means none matched.
     */
    static Intent nextStarted(ContractActivity home, String action) {
        Intent intent;
        while ((intent = shadowOf(home).getNextStartedActivity()) != null) {
            if (action.equals(intent.getAction())) {
                return intent;
            }
        }
        return null;
    }

    @Test
    public void settingsSwitchTipsAndOpenSystemNotificationSettings() {
        ContractActivity home = MessagesTest.home();
        // A new push token: opening the settings sends it, as the stored settings now differ.
        Robolectric.setupService(CydeNixFirebaseMessagingService.class).onNewToken("fcm-token-2");
        SettingsFragment settings = settings(home);
        MessagesTest.settle("device settings re-synced", () -> App.backend.requests("mobile/devicesettings/v3").stream()
                .anyMatch(r -> r.method.equals("PUT") && r.body.contains("fcm-token-2")));

        // One click on the tips switch must invert the controller's flag, whatever its starting
        // value.
        boolean tips = WalkThroughController.getInstance().isWalkThroughEnabled();
        settings.switchTips.performClick();
        assertEquals(!tips, WalkThroughController.getInstance().isWalkThroughEnabled());

        // The notifications switch must open the system notification settings with this app's
        // package as extra. The always-true settle lets the launch happen before the queue is
        // searched.
        settings.switchNotifications.performClick();
        MessagesTest.settle("system settings", () -> true);
        Intent system = nextStarted(home, Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        assertNotNull(system);
        assertEquals(home.getPackageName(), system.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    public void faqOpensTheLocalisedFaqPage() {
        ContractActivity home = MessagesTest.home();
        settings(home).faq.performClick();
        MessagesTest.settle("faq", () -> home.getCurrentFragment() instanceof FaqFragment);
        WebView web = ((FaqFragment) home.getCurrentFragment()).webView;
        // The FAQ URL must start with the backend base URL plus mobile/faq?locale=, and the locale
        // header must be sent with the load.
        MessagesTest.settle("page requested", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl(),
                shadowOf(web).getLastLoadedUrl().startsWith(App.backend.baseUrl() + "mobile/faq?locale="));
        assertNotNull(shadowOf(web).getLastAdditionalHttpHeaders().get("X-WMSMobileAPI-Locale"));
    }

    @Test
    public void feedbackWithABadAddressIsHeldBackThenSent() {
        ContractActivity home = MessagesTest.home();
        settings(home).feedback.performClick();
        MessagesTest.settle("feedback form", () -> home.getCurrentFragment() instanceof SubmitFeedbackFragment
                && home.findViewById(R.id.autoCompleteTopicFeedback) != null);
        AutoCompleteTextView topic = home.findViewById(R.id.autoCompleteTopicFeedback);
        // Calls the topic list's item listener directly with position 1; the stored feedback must
        // then carry feedbackType 1.
        topic.getOnItemClickListener().onItemClick(null, null, 1, 1); // "feedback"
        ((EditText) home.findViewById(R.id.etName)).setText("Max Muster");
        EditText email = home.findViewById(R.id.etEmail);
        // An address ending at the @ must be rejected: the field gets the errorEmail text and no
        // submit request is made.
        email.setText("max.muster@");
        ((EditText) home.findViewById(R.id.etMessage)).setText("Works well.");

        home.findViewById(R.id.btnSubmitFeedback).performClick();
        MessagesTest.settle("validated", () -> email.getError() != null);
        assertEquals(home.getString(R.string.errorEmail), email.getError().toString());
        assertEquals(0, App.backend.requests("mobile/feedback/general/submit").size());

        // With a full address, the success message must appear and the error must be cleared. The
        // last stored feedback must carry the address, type 1 and a token.
        email.setText("max.muster@example.com");
        home.findViewById(R.id.btnSubmitFeedback).performClick();
        MessagesTest.settle("sent", () -> App.shown(home, R.id.txtFeedbackSuccessMessage));
        assertNull(email.getError());
        List<JsonObject> feedbacks = App.backend.state.feedbacks();
        JsonObject sent = feedbacks.get(feedbacks.size() - 1);
        assertEquals("max.muster@example.com", sent.get("email").getAsString());
        assertEquals(1, sent.get("feedbackType").getAsInt());
        assertNotNull(sent.get("token").getAsString());
    }

    @Test
    public void rateAppOpensTheStore() {
        ContractActivity home = MessagesTest.home();
        settings(home).rating.performClick();
        MessagesTest.settle("store", () -> true);
        Intent store = nextStarted(home, Intent.ACTION_VIEW);
        // The rating entry must open a market: URI for the app's own package id.
        assertEquals("market://details?id=" + home.getPackageName(), store.getDataString());
    }

    @Test
    public void imprintLoadsTheLinkTheBackendGives() {
        ContractActivity home = MessagesTest.home();
        shadowOf(home).clickMenuItem(R.id.action_info);
        MessagesTest.settle("imprint", () -> home.getCurrentFragment() instanceof ImpressumFragment);
        WebView web = ((ImpressumFragment) home.getCurrentFragment()).webView;
        MessagesTest.settle("imprint page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The imprint WebView must load exactly the backend base URL followed by imprint.
        assertEquals(App.backend.baseUrl() + "imprint", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void tipsOfferedOnFirstHomeShowTheContractHint() {
        ContractActivity home = MessagesTest.home();
        // On the first home screen the latest dialog must be the WalkThroughDialog. Accepting it
        // must enable tips and show the hint layout on the contract row.
        MessagesTest.settle("tips offered", () -> ShadowDialog.getLatestDialog() instanceof WalkThroughDialog);
        WalkThroughDialog dialog = (WalkThroughDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnDialogYes).performClick();
        MessagesTest.settle("hint on the contract row", () -> App.shown(home, R.id.clHintLayout));
        assertTrue(WalkThroughController.getInstance().isWalkThroughEnabled());

        // Tapping the shown hint must hide it and mark topic 0 as visited.
        App.clickShown(home, R.id.clHintLayout);
        MessagesTest.settle("hint gone", () -> !App.shown(home, R.id.clHintLayout));
        assertTrue(WalkThroughController.getInstance().topicVisited(0));
    }
}
