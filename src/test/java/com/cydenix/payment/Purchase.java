package com.cydenix.payment;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.register.RegisterActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;

/**
 * Drives the extension purchase as a user does: from the contract screen's "new contract" menu to
 * RegisterActivity, its "extend contract" button, then PaymentActivity's screens and pages.
 */
final class Purchase {

    private Purchase() {
    }

    /** First start up to the payment start screen, with the provider's payment types loaded. */
    static PaymentActivity open() {
        ContractActivity contracts = App.toContracts();
        shadowOf(contracts).clickMenuItem(R.id.action_new_contract);
        RegisterActivity register = App.next(contracts, RegisterActivity.class);
        register.findViewById(R.id.btnExtendContract).performClick();
        PaymentActivity payment = App.next(register, PaymentActivity.class);
        App.await("payment setup", () -> payment.paymentViewModel.getHeidelPayment() != null);
        return payment;
    }

    static void answerStart(PaymentActivity a, int country, int vehicle) {
        View start = a.getCurrentFragment().getView();
        ((RadioGroup) start.findViewById(R.id.radioCountry)).check(country);
        ((RadioGroup) start.findViewById(R.id.radioVehicleRegistration)).check(vehicle);
        start.findViewById(R.id.btnContinue).performClick();
        App.await("start answered", () -> !(a.getCurrentFragment() instanceof PaymentStartFragment));
    }

    /** Contract entry screen: number, code, VIN, then "continue". */
    static void enterContract(PaymentActivity a, String number, String code, String vin) {
        View entry = a.getCurrentFragment().getView();
        ((EditText) entry.findViewById(R.id.etNumber)).setText(number);
        ((EditText) entry.findViewById(R.id.etCode)).setText(code);
        ((EditText) entry.findViewById(R.id.etChassisNumber)).setText(vin);
        entry.findViewById(R.id.btnRegister).performClick();
        App.await("entry handled", () -> true);
    }

    /** Up to the mileage page for contract 10001 (two offers). */
    static PaymentActivity toMileage() {
        PaymentActivity a = open();
        answerStart(a, R.id.radioButtonCountryYes, R.id.radioButtonVehicleYes);
        enterContract(a, "10001", "K10001A", "");
        page(a, 0);
        return a;
    }

    /** The pager page shown as page i, once the pager went there. */
    static View page(PaymentActivity a, int i) {
        App.await("page " + i, () -> a.mainViewpager != null && a.mainViewpager.getCurrentItem() == i
                && pageFragment(a, i) != null && pageFragment(a, i).getView() != null);
        return pageFragment(a, i).getView();
    }

    private static Fragment pageFragment(PaymentActivity a, int i) {
        return a.getSupportFragmentManager().findFragmentByTag("f" + i);
    }

    /** Continue on the mileage page with this mileage. */
    static void askOffer(PaymentActivity a, String km) {
        View mileage = page(a, 0);
        ((EditText) mileage.findViewById(R.id.edtKilometers)).setText(km);
        mileage.findViewById(R.id.btnContinue).performClick();
    }

    /** Taps the offer of that product name on the offer list. */
    static void chooseOffer(PaymentActivity a, String product) {
        App.await("offers", () -> a.getCurrentFragment() instanceof SelectOfferFragment);
        RecyclerView offers = (RecyclerView) a.getCurrentFragment().getView();
        offers.measure(0, 0);
        offers.layout(0, 0, 480, 800);
        for (int i = 0; i < offers.getChildCount(); i++) {
            View row = offers.getChildAt(i);
            if (product.contentEquals(((TextView) row.findViewById(R.id.txtProgramName)).getText())) {
                row.performClick();
            }
        }
        App.await("offer chosen", () -> !(a.getCurrentFragment() instanceof SelectOfferFragment));
    }

    /** Mileage, the offered product of that name, terms ticked: the product page. */
    static View toProduct(PaymentActivity a, String product) {
        askOffer(a, "50000");
        chooseOffer(a, product);
        View mileage = page(a, 0);
        mileage.findViewById(R.id.cbAgree).performClick();
        mileage.findViewById(R.id.btnContinue).performClick();
        return page(a, 1);
    }

    /** Mileage page for contract 10001, its basic product accepted: the customer data page. */
    static View toCustomer(PaymentActivity a) {
        toProduct(a, "Warranty extension").findViewById(R.id.btnContinue).performClick();
        return page(a, 2);
    }

    /** Customer data as loaded, summary accepted, one payment: the PDF page. */
    static View toOffer(PaymentActivity a) {
        toCustomer(a).findViewById(R.id.btnContinue).performClick();
        return confirm(a);
    }

    /** From the summary: terms accepted, one payment: the PDF page. */
    static View confirm(PaymentActivity a) {
        View summary = page(a, 3);
        summary.findViewById(R.id.cbAcceptTerms).performClick();
        summary.findViewById(R.id.btnDownloadOffer).performClick();
        View period = page(a, 4);
        period.findViewById(R.id.btnOnePayment).performClick();
        period.findViewById(R.id.btnContinue).performClick();
        return page(a, 5);
    }

    /** The printed offer shown, on to the payment method page; then the method's screen. */
    static <T extends Fragment> T toMethod(PaymentActivity a, int radio, Class<T> screen) {
        View offer = toOffer(a);
        App.await("offer printed", () -> offer.findViewById(R.id.btnContinue).isEnabled());
        offer.findViewById(R.id.btnContinue).performClick();
        View methods = page(a, 6);
        ((RadioGroup) methods.findViewById(R.id.radioGroupPayment)).check(radio);
        methods.findViewById(R.id.btnContinue).performClick();
        App.await(screen.getSimpleName(), () -> screen.isInstance(a.getCurrentFragment()));
        return screen.cast(a.getCurrentFragment());
    }

    /** The text of the snackbar shown in the activity, or null. */
    static String snackbar(PaymentActivity a) {
        View text = find(a.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    private static View find(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
