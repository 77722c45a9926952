/*
 * Drives the first steps of the extension purchase through the shared Purchase helpers and checks
 * each outcome on screen and in the backend's request log. The backend is started once per class,
 * so its state and request log are shared by all tests. Eligibility needs both radio groups
 * answered, and a "no" on the vehicle ends on the status fragment with the failure message.
 * Contract entry checks the number and the VIN or code before the mileage page opens. Offer
 * requests the backend refuses end in a snackbar, and the help menu loads this screen's FAQ topic.
 */
package com.cydenix.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydenix.fragments.FaqTopicFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * The start of the extension purchase from the contract screen: eligibility, the contract to
 * extend, the offer request's refusals, payment help.
 */
@RunWith(AppTestRunner.class)
public class PurchaseStartTest {

    @BeforeClass
    public static void up() throws IOException {
        // Started once for the whole class, so every test opens its own activity but sees the
        // backend's accumulated requests.
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * Resolves a resource through the running application, so assertions compare against the app's
     * own text rather than copied literals.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void bothQuestionsNeededAndNoMeansNotEligible() {
        PaymentActivity a = Purchase.open();
        // Opening the purchase has already sent at least one provider key-pair request to the
        // backend.
        assertFalse(App.backend.requests("provider/keypair").isEmpty());
        View start = a.getCurrentFragment().getView();
        ((RadioGroup) start.findViewById(R.id.radioCountry)).check(R.id.radioButtonCountryYes);
        // With only the country answered, Continue stays disabled, because both questions must be
        // checked.
        assertFalse(start.findViewById(R.id.btnContinue).isEnabled());

        // Yes to the country and no to the vehicle leads to PaymentSuccessFragment, which also
        // serves for failure; its status text tells which outcome was shown.
        Purchase.answerStart(a, R.id.radioButtonCountryYes, R.id.radioButtonVehicleNo);
        assertTrue(a.getCurrentFragment() instanceof PaymentSuccessFragment);
        assertEquals(string(R.string.paymentFailedFragmentMessage),
                ((TextView) a.getCurrentFragment().getView().findViewById(R.id.txtPaymentStatus)).getText().toString());
    }

    @Test
    public void contractEntryFlagsBadInputThenOpensMileagePage() {
        PaymentActivity a = Purchase.open();
        Purchase.answerStart(a, R.id.radioButtonCountryYes, R.id.radioButtonVehicleYes);
        View entry = a.getCurrentFragment().getView();
        EditText number = entry.findViewById(R.id.etNumber);
        EditText code = entry.findViewById(R.id.etCode);
        EditText vin = entry.findViewById(R.id.etChassisNumber);

        // Number "0" with empty code and VIN flags all three fields, and code and VIN share the
        // same either-or error.
        Purchase.enterContract(a, "0", "", "");
        assertEquals(string(R.string.contractNumberError), String.valueOf(number.getError()));
        assertEquals(string(R.string.vinOrCodeRequiredError), String.valueOf(code.getError()));
        assertEquals(string(R.string.vinOrCodeRequiredError), String.valueOf(vin.getError()));

        // A five-character VIN is rejected as invalid and the screen stays on contract entry.
        Purchase.enterContract(a, "10001", "", "WVWZZ");
        assertEquals(string(R.string.RegisterManualScreen_InvalidVinNumberMessage), String.valueOf(vin.getError()));
        assertTrue(a.getCurrentFragment() instanceof ExtendContractFragment);

        Purchase.enterContract(a, "10001", "", "WVWZZZ1KZAW000001");
        // A full 17-character VIN passes, and the pager must then reach the mileage page at index
        // 0.
        Purchase.page(a, 0);
    }

    @Test
    public void wrongCodeIsRefusedByLogin() {
        PaymentActivity a = Purchase.open();
        Purchase.answerStart(a, R.id.radioButtonCountryYes, R.id.radioButtonVehicleYes);
        Purchase.enterContract(a, "10001", "K10002B", "");
        // Counted before the request, so the comparison below holds whatever earlier tests in the
        // class sent.
        int asked = App.backend.requests("mobile/offers/get").size();
        Purchase.askOffer(a, "50000");
        // The refusal arrives asynchronously, so the test waits for the snackbar before reading
        // it.
        App.await("refused", () -> Purchase.snackbar(a) != null);
        assertEquals(string(R.string.errorLoginWrongCredentials), Purchase.snackbar(a));
        // The login refused the code, so no offer request reached the backend and the count is
        // unchanged.
        assertEquals(asked, App.backend.requests("mobile/offers/get").size());
    }

    @Test
    public void mileageBeyondTheOnlyOfferIsNotInsurable() {
        PaymentActivity a = Purchase.open();
        Purchase.answerStart(a, R.id.radioButtonCountryYes, R.id.radioButtonVehicleYes);
        Purchase.enterContract(a, "10002", "K10002B", "");
        Purchase.askOffer(a, "200000");
        App.await("refused", () -> Purchase.snackbar(a) != null);
        assertEquals(string(R.string.errorVehicleNotInsurable), Purchase.snackbar(a));
        // No offer was shown, so the agreement checkbox stays hidden.
        assertEquals(View.GONE, Purchase.page(a, 0).findViewById(R.id.cbAgree).getVisibility());
    }

    @Test
    public void helpShowsTheTopicOfTheScreen() {
        PaymentActivity a = Purchase.open();
        // Robolectric's shadow triggers the options item directly, without opening the menu.
        shadowOf(a).clickMenuItem(R.id.action_faq);
        App.await("help", () -> a.getCurrentFragment() instanceof FaqTopicFragment);
        FaqTopicFragment help = (FaqTopicFragment) a.getCurrentFragment();
        // The WebView records its URL asynchronously, so the test waits for a non-null URL before
        // checking that it ends with the topic path.
        App.await("topic loaded", () -> shadowOf(help.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(help.webView).getLastLoadedUrl().endsWith("topic/1"));
    }
}
