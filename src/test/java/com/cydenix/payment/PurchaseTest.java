/*
 * Walks the extension purchase of contract 10001 through the activity's view pager, using the
 * Purchase helpers to drive earlier steps so each test begins at the step it checks. The pager
 * moves one index per accepted Continue, from mileage at 0 through product, customer data, summary
 * and period to the page after the offer at 6. A failed check keeps the pager where it was.
 * Payment runs either in the app (direct debit) or through the provider page that bankPage follows
 * over HTTP. Activation requests are counted before and after a payment attempt, showing that a
 * declined or canceled payment activates nothing.
 */
package com.cydenix.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.app.NotificationManager;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cydenix.payment.model.ActivationStatus;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Extension purchase of contract 10001 from the start: offer, product, customer data, summary and
 * period, offer PDF, payment method, redirect payment, activation. The payment provider stand-in declines unless a test sets payments paid.
 */
@RunWith(AppTestRunner.class)
public class PurchaseTest {

    @BeforeClass
    public static void up() throws IOException {
        // One backend serves the whole class, so the payments-paid switch and request counts carry
        // over between tests.
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * Casts the found view to TextView and returns its current text as a plain String.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void mileageGetsOffersAndTermsMustBeAccepted() {
        PaymentActivity a = Purchase.toMileage();
        View mileage = Purchase.page(a, 0);
        // Continue with no kilometres entered puts an error on the field instead of requesting
        // offers.
        mileage.findViewById(R.id.btnContinue).performClick();
        assertNotNull(((EditText) mileage.findViewById(R.id.edtKilometers)).getError());

        Purchase.askOffer(a, "50000");
        Purchase.chooseOffer(a, "Premium warranty extension");
        // The agreement label names the chosen product in lower case.
        assertEquals("I accept the conditions of the premium warranty extension.", text(mileage, R.id.txtStaticDocuments));
        mileage.findViewById(R.id.btnContinue).performClick();
        // The condition is true from the start, so the await ends at its first check, and the
        // click's effects are read after it.
        App.await("terms error", () -> true);
        assertEquals(View.VISIBLE, mileage.findViewById(R.id.txtErrorTerms).getVisibility());
        // Without the ticked box the pager stays on the mileage page.
        assertEquals(0, a.mainViewpager.getCurrentItem());

        mileage.findViewById(R.id.cbAgree).performClick();
        mileage.findViewById(R.id.btnContinue).performClick();
        // After ticking the box and continuing, the product page at index 1 must be reached.
        Purchase.page(a, 1);
    }

    @Test
    public void productPageShowsChosenProductAndPrice() {
        PaymentActivity a = Purchase.toMileage();
        View product = Purchase.toProduct(a, "Premium warranty extension");
        assertEquals("Your premium warranty extension", text(product, R.id.txtAdvertText));
        // The price is formatted with a decimal comma, and the whole text is the failure message
        // so a mismatch shows what was displayed.
        assertTrue(text(product, R.id.txtTotalPrice), text(product, R.id.txtTotalPrice).contains("358,80"));
        // The period text begins with the month count followed by a space.
        assertTrue(text(product, R.id.offerPeriod).startsWith("12 "));
        product.findViewById(R.id.btnContinue).performClick();
        Purchase.page(a, 2);
    }

    @Test
    public void customerDataIsLoadedAndChecked() {
        PaymentActivity a = Purchase.toMileage();
        View data = Purchase.toCustomer(a);
        // Customer data is fetched asynchronously, so the test waits until the name field holds
        // the loaded value before editing.
        App.await("customer loaded", () -> text(data, R.id.etName).equals("Max"));
        EditText name = data.findViewById(R.id.etName);
        EditText email = data.findViewById(R.id.etEmail);
        EditText phone = data.findViewById(R.id.etTelephone);
        name.setText("");
        email.setText("max.muster@");
        phone.setText("call me");
        // Empty name, an email missing its domain and a non-numeric phone must each get an error,
        // and the pager stays at index 2.
        data.findViewById(R.id.btnContinue).performClick();
        App.await("checked", () -> true);
        assertNotNull(name.getError());
        assertNotNull(email.getError());
        assertNotNull(phone.getError());
        assertEquals(2, a.mainViewpager.getCurrentItem());

        name.setText("Moritz");
        email.setText("moritz.muster@example.org");
        // An empty phone is accepted on the second try, so the phone may be blank but not
        // malformed.
        phone.setText("");
        data.findViewById(R.id.btnContinue).performClick();
        View summary = Purchase.page(a, 3);
        // The summary uses the edited first name together with the surname that was loaded.
        assertTrue(text(summary, R.id.txtUserName).contains("Moritz Muster"));
        assertEquals("moritz.muster@example.org", text(summary, R.id.txtUserMail));
    }

    @Test
    public void summaryNeedsTermsThenPaymentPeriod() {
        PaymentActivity a = Purchase.toMileage();
        // Continues with the loaded customer data unchanged.
        Purchase.toCustomer(a).findViewById(R.id.btnContinue).performClick();
        View summary = Purchase.page(a, 3);
        // The summary shows the VIN entered at contract entry by the helper.
        assertEquals("WVWZZZ1KZAW000001", text(summary, R.id.txtVinNumberValue));
        summary.findViewById(R.id.btnDownloadOffer).performClick();
        App.await("terms checked", () -> true);
        // The download button first checks the terms: without the box, the terms label gets the
        // agreement error and the pager stays at 3.
        assertEquals(string(R.string.userAgreeWithConditions), ((TextView) summary.findViewById(R.id.txtTerms)).getError());
        assertEquals(3, a.mainViewpager.getCurrentItem());

        summary.findViewById(R.id.cbAcceptTerms).performClick();
        summary.findViewById(R.id.btnDownloadOffer).performClick();
        // With the terms accepted, the same button moves on to the period page at index 4.
        View period = Purchase.page(a, 4);
        period.findViewById(R.id.btnContinue).performClick();
        App.await("period checked", () -> true);
        // Continuing with no period chosen shows the period error.
        assertEquals(View.VISIBLE, period.findViewById(R.id.txtErrorPeriod).getVisibility());
        period.findViewById(R.id.btnOnePayment).performClick();
        period.findViewById(R.id.btnContinue).performClick();
        Purchase.page(a, 5);
        // Choosing the single payment leaves the selected offer non-monthly.
        assertFalse(a.paymentViewModel.getUserSelectedOffer().isMonthly());
    }

    @Test
    public void offerPdfIsPrintedAndDownloaded() {
        PaymentActivity a = Purchase.toMileage();
        View offer = Purchase.toOffer(a);
        // The offer is printed asynchronously, and Continue is enabled only once it is ready; by
        // then the view model holds the offer number used in the file name.
        App.await("offer printed", () -> offer.findViewById(R.id.btnContinue).isEnabled());
        String number = a.paymentViewModel.getOfferContractNumber();
        assertNotNull(number);

        // As on a device, the public Download folder lies in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Write permission is granted so the download is allowed to write to public storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offer.findViewById(R.id.btnDownload).performClick();
        App.await("downloaded", () -> offer.findViewById(R.id.imgOfferDownloaded).getVisibility() == View.VISIBLE);
        // The saved file is named after the offer number and must not be empty.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "ContractOffer-" + number + ".pdf");
        assertTrue(file.length() > 0);
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // Exactly one notification must have been posted by the download.
        assertEquals(1, shadowOf(notifications).size());

        offer.findViewById(R.id.btnContinue).performClick();
        // Continue after the offer leads to page 6.
        Purchase.page(a, 6);
    }

    @Test
    public void offerForCompanyWithoutNameIsWrongInput() {
        PaymentActivity a = Purchase.toMileage();
        View data = Purchase.toCustomer(a);
        App.await("customer loaded", () -> text(data, R.id.etName).equals("Max"));
        ((RadioGroup) data.findViewById(R.id.radioGroupGender)).check(R.id.radioCompany);
        data.findViewById(R.id.btnContinue).performClick();
        View offer = Purchase.confirm(a);
        App.await("print refused", () -> Purchase.snackbar(a) != null);
        assertEquals(string(R.string.WrongInputDataError), Purchase.snackbar(a));
        assertFalse(offer.findViewById(R.id.btnContinue).isEnabled());
        assertFalse(offer.findViewById(R.id.btnDownload).isEnabled());
    }

    @Test
    public void debitNeedsValidIbanAndMandateAndIsDeclined() {
        PaymentActivity a = Purchase.toMileage();
        // Selects the given payment method and returns the fragment of the expected class.
        PaymentUnzerDebitFragment debit = Purchase.toMethod(a, R.id.radioUnzerDirectDebit, PaymentUnzerDebitFragment.class);
        EditText iban = debit.getView().findViewById(R.id.ibanEdit);
        View charge = debit.getView().findViewById(R.id.btnCharge);
        iban.setText("DE89370400440532013001");
        debit.getView().findViewById(R.id.cbSepaMandate).performClick();
        // The mandate is ticked, but with this IBAN the charge button stays disabled.
        assertFalse(charge.isEnabled());
        iban.setText("DE89370400440532013000");
        // Changing only the last digit enables the charge button, so the button is re-evaluated
        // whenever the IBAN text changes.
        assertTrue(charge.isEnabled());

        int activations = App.backend.requests("mobile/offers/activate").size();
        charge.performClick();
        // With payments not set to paid, the backend declines the charge, the charging error is
        // shown and no activation is sent.
        App.await("charge answered", () -> Purchase.snackbar(a) != null);
        assertEquals(string(R.string.error_charging_message), Purchase.snackbar(a));
        assertEquals(activations, App.backend.requests("mobile/offers/activate").size());
        // The user may try again.
        assertTrue(charge.isEnabled());
    }

    @Test
    public void redirectPaymentCanceledOrDeclinedActivatesNothing() throws IOException {
        PaymentActivity a = Purchase.toMileage();
        PaymentCardFragment card = Purchase.toMethod(a, R.id.radioCard, PaymentCardFragment.class);
        View form = card.getView();
        ((EditText) form.findViewById(R.id.creditCardNumberEditText)).setText("4111111111111112");
        ((EditText) form.findViewById(R.id.cardExpiryEditText)).setText("1230");
        ((EditText) form.findViewById(R.id.cvvEditText)).setText("123");
        // With the card number ending in 2 the charge button stays disabled, and changing only
        // that digit enables it.
        assertFalse(form.findViewById(R.id.btnCharge).isEnabled());
        ((EditText) form.findViewById(R.id.creditCardNumberEditText)).setText("4111111111111111");
        assertTrue(form.findViewById(R.id.btnCharge).isEnabled());

        int activations = App.backend.requests("mobile/offers/activate").size();
        form.findViewById(R.id.btnCharge).performClick();
        // Taking the provider page's cancel link reports the cancellation to the user.
        bankPage(a, "cancel");
        App.await("cancel reported", () -> Purchase.snackbar(a) != null);
        assertEquals(string(R.string.paymentCanceledByUserMessage), Purchase.snackbar(a));

        ((EditText) form.findViewById(R.id.cvvEditText)).setText("124");
        form.findViewById(R.id.btnCharge).performClick();
        bankPage(a, "pay");
        // The pay link still ends in a decline: the status text is shown, the card form stays
        // current and no activation is sent.
        App.await("status shown", () -> "Payment Not Successful !!!".equals(Purchase.snackbar(a)));
        assertTrue(a.getCurrentFragment() instanceof PaymentCardFragment);
        assertEquals(activations, App.backend.requests("mobile/offers/activate").size());
    }

    @Test
    public void paidExtensionIsActivatedAndLoggedIn() {
        // Paid payments are switched on for the shared backend, and the finally block switches
        // them off so later tests see declines again.
        App.backend.setPaymentsPaid(true);
        try {
            PaymentActivity a = Purchase.toMileage();
            PaymentUnzerDebitFragment debit = Purchase.toMethod(a, R.id.radioUnzerDirectDebit, PaymentUnzerDebitFragment.class);
            ((EditText) debit.getView().findViewById(R.id.ibanEdit)).setText("DE89370400440532013000");
            debit.getView().findViewById(R.id.cbSepaMandate).performClick();
            debit.getView().findViewById(R.id.btnCharge).performClick();
            // The view model's activation status is the signal that the whole chain finished
            // before the status screen is read.
            App.await("activated", () -> a.paymentViewModel.getActivationStatus().getValue() == ActivationStatus.SUCCESS);
            View done = a.getCurrentFragment().getView();
            assertEquals(string(R.string.contractActivationSuccessTitle), text(done, R.id.txtStatusTitle));
            String number = a.paymentViewModel.getOfferContractNumber();
            // The backend must now hold a contract under the offer number.
            assertTrue(App.backend.state.contracts().stream()
                    .anyMatch(c -> number.equals(c.get("contractNumber").getAsString())));
            // The new contract was logged in and stored: its document link is offered.
            TextView message = done.findViewById(R.id.txtStatusMessage);
            App.await("document link", () -> message.getText() instanceof Spanned
                    && ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class).length == 1);
            ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)[0].onClick(message);
            DownloadManager downloads = RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class);
            DownloadManager.Request request = shadowOf(downloads).getRequest(shadowOf(downloads).getRequestCount() - 1);
            String document = shadowOf(request).getUri().toString();
            assertTrue(document, document.endsWith("contract-" + number + ".pdf"));
        } finally {
            App.backend.setPaymentsPaid(false);
        }
    }

    /**
     * The customer on the provider's page (the WebView's browser here): opens the charge's page,
     * takes the "pay" or "cancel" link and follows the page's forward to the app's return address.
     */
    private static void bankPage(PaymentActivity a, String choice) throws IOException {
        App.await("provider page", () -> a.getCurrentFragment() instanceof FinishChargeFragment);
        WebView web = a.getCurrentFragment().getView().findViewById(R.id.webViewFinishCharge);
        // The WebView's last loaded URL is the provider page, and the links found on it are
        // resolved against it.
        URI page = URI.create(shadowOf(web).getLastLoadedUrl());
        // Captures the href of the anchor whose id is the choice, and resolves it in case it is
        // relative.
        URI link = page.resolve(find(get(page), "id=\"" + choice + "\" href=\"([^\"]+)\""));
        // The chosen page forwards through a url= value, which is captured up to the closing
        // quote.
        URI back = link.resolve(find(get(link), "url=([^\"]+)\""));
        // Handing the return address to the app's WebViewClient as a navigation must be claimed by
        // it (true), which is where the app takes over.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, back.toString()));
        // Afterwards the provider page is left.
        App.await("provider page closed", () -> !(a.getCurrentFragment() instanceof FinishChargeFragment));
    }

    private static String get(URI uri) throws IOException {
        // A plain GET that reads the whole body as UTF-8 and closes the stream. An error status
        // makes getInputStream throw, failing the test.
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static String find(String html, String regex) {
        // Only the first match counts, and a failed find reports the whole page.
        Matcher m = Pattern.compile(regex).matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }
}
