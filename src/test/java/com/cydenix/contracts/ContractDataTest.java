/*
 * Drives a contract's warranty screen from the home list and checks its data, PDF, change request
 * and notification switch against the stub backend. The warranty helper expands the contract's
 * row, taps its contract action and waits until the fragment holds its contract; every test starts
 * from that screen. Waits go through ContractsTest.settle, which runs the main looper's clock
 * until a condition holds. Backend requests and stored state are read through App.backend,
 * counting from a value taken first because tests of the class share the app and backend.
 */
package com.cydenix.contracts;

import static com.cydenix.contracts.ContractsTest.home;
import static com.cydenix.contracts.ContractsTest.expand;
import static com.cydenix.contracts.ContractsTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.fragments.ChangeContractDataFragment;
import com.cydenix.fragments.ContractPDFFragment;
import com.cydenix.fragments.WarrantyDetailsFragment;
import com.cydenix.logic.ApplicationController;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.stubs.server.BackendServer;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * A contract's warranty data, its PDF, a change request and the warranty notification switch,
 * each from the launcher. (Contract updates are in com.cydenix.service.BackendClientTest.)
 */
@RunWith(AppTestRunner.class)
public class ContractDataTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /** Home with contract 10001, its warranty opened from the row's contract action (row 4). */
    static WarrantyDetailsFragment warranty(ContractActivity home) {
        // The fragment's fields read its contract, so the wait also needs contract to be non-null,
        // not only the fragment shown.
        expand(home, 10001).findViewById(R.id.ibtn_Contract).performClick();
        settle(() -> home.getCurrentFragment() instanceof WarrantyDetailsFragment
                && ((WarrantyDetailsFragment) home.getCurrentFragment()).contract != null);
        return (WarrantyDetailsFragment) home.getCurrentFragment();
    }

    /**
     * Each card section holds a subText TextView; the section id picks the row and this returns
     * its text.
     */
    static String rowText(View root, int section) {
        return ((TextView) root.findViewById(section).findViewById(R.id.subText)).getText().toString();
    }

    @Test
    public void warrantyCardShowsTheContractData() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");
        WarrantyDetailsFragment warranty = warranty(home);

        assertEquals("100100", rowText(warranty.view, R.id.idNumberSection));
        assertEquals("+49 800 1234567", rowText(warranty.view, R.id.idRoadAssistanceSection));
        assertEquals(View.VISIBLE, warranty.view.findViewById(R.id.idEndDateSection).getVisibility());
    }

    @Test
    public void pdfIsFetchedWithTheTokenThenDownloadedAndShared() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");
        WarrantyDetailsFragment warranty = warranty(home);

        warranty.view.findViewById(R.id.rlProductLogo).performClick();
        settle(() -> home.getCurrentFragment() instanceof ContractPDFFragment);
        // The PDF is written asynchronously under the files dir, so its length is polled until it
        // is above zero.
        File pdf = new File(home.getFilesDir(), "contract/Contract-10001.pdf");
        settle(() -> pdf.length() > 0);
        List<BackendServer.Request> fetched = App.backend.requests("mobile/documents/contract-10001.pdf");
        // Only the latest request for the document is checked, since earlier tests may have
        // fetched it too.
        assertNotNull(fetched.get(fetched.size() - 1).header("X-WMSMobileAPI-Auth"));

        // The download action must hand exactly one request to DownloadManager, and its URI must
        // end in the document path.
        shadowOf(home).clickMenuItem(R.id.action_download);
        DownloadManager downloads = (DownloadManager) home.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString()
                .endsWith("mobile/documents/contract-10001.pdf"));

        // The email action starts a chooser that wraps an ACTION_SEND intent of type
        // application/pdf carrying a stream Uri.
        shadowOf(home).clickMenuItem(R.id.action_email);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        assertNotNull((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void pdfCutShortIsFetchedAgainOnTheNextOpen() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");
        WarrantyDetailsFragment warranty = warranty(home);
        String path = "mobile/documents/contract-10001.pdf";
        // cutShort is set for the PDF path before the first open; the wait then needs the fragment
        // shown, a request made, and the progress bar gone.
        App.backend.cutShort(path);
        warranty.view.findViewById(R.id.rlProductLogo).performClick();
        settle(() -> home.getCurrentFragment() instanceof ContractPDFFragment && !App.backend.requests(path).isEmpty()
                && home.findViewById(R.id.idMainProgressBar).getVisibility() == View.GONE);
        // Passing null clears the cut, so the next fetch gets the whole document.
        App.backend.cutShort(null);

        home.onBackPressed();
        settle(() -> home.getCurrentFragment() instanceof WarrantyDetailsFragment);
        ((WarrantyDetailsFragment) home.getCurrentFragment()).view.findViewById(R.id.rlProductLogo).performClick();
        // Exactly two requests shows the second open fetched the PDF again instead of reusing the
        // first file.
        settle(() -> App.backend.requests(path).size() == 2
                && home.findViewById(R.id.idMainProgressBar).getVisibility() == View.GONE);
        assertTrue(new File(home.getFilesDir(), "contract/Contract-10001.pdf").length() > 0);
    }

    @Test
    public void changeRequestNeedsItsFieldsThenGoesOutAsFeedbackType2() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");
        warranty(home);
        shadowOf(home).clickMenuItem(R.id.menu_contract_edit);
        settle(() -> home.getCurrentFragment() instanceof ChangeContractDataFragment
                && ((ChangeContractDataFragment) home.getCurrentFragment()).submitFeedbackViewModel != null);
        ChangeContractDataFragment change = (ChangeContractDataFragment) home.getCurrentFragment();
        // The count taken first marks the index where this test's feedback lands, whatever earlier
        // tests sent.
        int sent = App.backend.state.feedbacks().size();

        // Submitting the empty form sets errors on name, email and message; settle waits for the
        // first, and the others are checked after it.
        change.buttonSubmitFeedback.performClick();
        settle(() -> change.editTextName.getError() != null);
        assertNotNull(change.editTextEmail.getError());
        assertNotNull(change.editTextMessage.getError());

        ((EditText) change.editTextName).setText("Max Muster");
        ((EditText) change.editTextEmail).setText("max@example.org");
        ((EditText) change.editTextMessage).setText("New address: Lindenweg 7");
        change.buttonSubmitFeedback.performClick();

        settle(() -> change.isFeedbackSentSuccessfully);
        assertEquals(sent + 1, App.backend.state.feedbacks().size());
        JsonObject feedback = App.backend.state.feedbacks().get(sent);
        assertEquals(2, feedback.get("feedbackType").getAsInt());
        assertEquals("New address: Lindenweg 7", feedback.get("message").getAsString());
        // The change request goes out as feedback type 2 with the message text and contract
        // 10001's access token.
        assertEquals(ApplicationController.getInstance().getContractAccessToken("10001"), feedback.get("token").getAsString());
    }

    @Test
    public void warrantySwitchIsStoredAndSentLockedWhenSystemNotificationsAreOff() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");
        WarrantyDetailsFragment warranty = warranty(home);
        // The warranty switch starts checked.
        assertTrue(warranty.pushSwitch.isChecked());

        warranty.pushSwitch.performClick();

        // Turning the switch off is stored locally before the click returns, while the backend
        // copy is polled for a device setting naming 10001 with the flag false.
        assertFalse(CydeNixApplication.isPushServiceAllowedForKey("warranty_push_settings_status", 10001));
        settle(() -> App.backend.state.deviceSettings().stream().anyMatch(s -> s.toString().contains("10001")
                && s.toString().contains("\"contractExpiredNotificationEnabled\":false")));

        // The user turns the app's notifications off in the system, then opens the screen again.
        NotificationManager notifications = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // With the app's notifications off in the system, the reopened screen disables the switch,
        // and a tap on its section opens the app notification settings.
        shadowOf(notifications).setNotificationsEnabled(false);
        home.onBackPressed();
        settle(home::isListFragment);
        warranty(home);
        WarrantyDetailsFragment again = (WarrantyDetailsFragment) home.getCurrentFragment();

        assertFalse(again.pushSwitch.isEnabled());
        again.pushSectionView.performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }
}
