/*
 * Tests the dealer header at the top of the home list and the screens its buttons lead to, against
 * the backend that App starts once for the whole class. Each test begins with Dealers.home(),
 * which leaves a ContractActivity on the list with the dealer loaded. Then header() finds the row,
 * settle() moves the main looper's clock in 200 ms steps until a condition holds, and handedOut()
 * takes the next intent the app started, unwrapping choosers. Results are read from views, from
 * dialogs the shadows record, and from the requests the backend logged.
 */
package com.cydenix.dealers;

import static com.cydenix.dealers.Dealers.handedOut;
import static com.cydenix.dealers.Dealers.header;
import static com.cydenix.dealers.Dealers.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.dealerView.DealerMapActivity;
import com.cydenix.dialogs.MakeCallDIalog;
import com.cydenix.fragments.EmailComposeFragment;
import com.cydenix.fragments.TeamFragment;
import com.cydenix.shopRating.RatingActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Calendar;

/**
 * The dealer header on the home list and its quick links: call and team, web and market links,
 * the appointment address, locating dealers and rating.
 */
@RunWith(AppTestRunner.class)
public class DealerHeaderTest {

    /**
     * Runs once before any test, because every test's app start and every request check go through
     * this backend.
     */
    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    /**
     * Runs once after the last test of the class.
     */
    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * Throws ClassCastException if the id is not a TextView, and NullPointerException if the id is
     * not under root.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheContractsDealerAndOpensItsDetailPage() {
        ContractActivity home = Dealers.home();
        View header = header(home);
        assertEquals("Autohaus Nord", text(header, R.id.txt_company_name));
        assertEquals("10115 Berlin", text(header, R.id.txt_dealerStreetNumber));
        // At least one request to the dealers endpoint shows that the header text came from the
        // backend.
        assertFalse(App.backend.requests("mobile/dealers").isEmpty());
        // The card's picture comes through Glide's loader for the app's ImageRequest.
        settle(() -> App.backend.requests("mobile/productimage").stream().anyMatch(r -> r.path.contains("dealer-101.png")));

        // Dealers.page waits until the detail page's pager has an adapter, so the tab count below
        // is final.
        header.performClick();
        DealerDetailActivity detail = Dealers.page(home);
        // The address is searched from the decor view, so any view in the detail window can match.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.txtDealerAddress).contains("Berlin"));
        // Home, Team (the dealer has a team page), Reviews (rating is on), Photos.
        assertEquals(4, ((com.google.android.material.tabs.TabLayout) detail.findViewById(R.id.tabDealer)).getTabCount());
    }

    @Test
    public void callDialogDialsTheDealerOrShowsTheTeamPage() {
        ContractActivity home = Dealers.home();
        header(home).findViewById(R.id.btn_call).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The call dialog is checked open by the visibility of one of its buttons before another
        // is clicked.
        assertTrue(dialog.findViewById(R.id.btn_dialog_three).isShown());
        // The intent is read through handedOut, and the number is the part of the data URI after
        // its scheme.
        dialog.findViewById(R.id.btn_dialog_two).performClick();
        Intent dial = handedOut(home);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+49 30 5550101", dial.getData().getSchemeSpecificPart());

        // The dealer page's phone row opens one dialog, whose "Dealer" dials the same number.
        header(home).performClick();
        DealerDetailActivity detail = Dealers.page(home);
        // The home tab loads the dealer for itself; its phone row shows the number once it has.
        settle(() -> App.shown(detail, R.id.clTelephone)
                && text(detail.findViewById(R.id.clTelephone), R.id.txtAction).equals("+49 30 5550101"));
        detail.findViewById(R.id.clTelephone).performClick();
        // Exactly one open MakeCallDIalog is expected, so a second dialog stacked by the same
        // click fails the test.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MakeCallDIalog && d.isShowing()).count());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_two).performClick();
        dial = handedOut(detail);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("+49 30 5550101", dial.getData().getSchemeSpecificPart());
        // After finish, settle(() -> true) runs a single 200 ms idle step so the detail page is
        // gone before the header is used again.
        detail.finish();
        settle(() -> true);

        header(home).findViewById(R.id.btn_call).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_four).performClick();
        // The fourth dialog button replaces the home fragment with the team page. That page is a
        // WebView whose shadow records the URL it loaded.
        settle(() -> home.getCurrentFragment() instanceof TeamFragment);
        android.webkit.WebView web = home.getCurrentFragment().getView().findViewById(R.id.idWebView);
        settle(() -> Shadows.shadowOf(web).getLastLoadedUrl() != null);
        // The team URL is the backend base URL plus dealers/101/team.
        assertEquals(App.backend.baseUrl() + "dealers/101/team", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void appointmentWebAndMarketLinksOpenOtherApps() {
        ContractActivity home = Dealers.home();
        // Dealer 101 has no appointment page, only an appointment address: the mail app opens.
        header(home).findViewById(R.id.btn_schedule).performClick();
        // A single idle step lets the click's posted work start the mail app before the intent is
        // read.
        settle(() -> true);
        Intent mail = handedOut(home);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("service@autohaus-nord.example", mail.getData().getSchemeSpecificPart());

        header(home).findViewById(R.id.btn_web).performClick();
        // The web and market buttons open a bottom sheet. inSheet is polled because the sheet's
        // fragment is added asynchronously.
        settle(() -> inSheet(home, R.id.imgWeb) != null);
        inSheet(home, R.id.imgWeb).performClick();
        settle(() -> true);
        Intent web = handedOut(home);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        // The backend base URL plus imprint is the dealer's web link.
        assertEquals(App.backend.baseUrl() + "imprint", web.getData().toString());

        header(home).findViewById(R.id.btn_market).performClick();
        settle(() -> inSheet(home, R.id.imgMarket) != null);
        inSheet(home, R.id.imgMarket).performClick();
        settle(() -> true);
        Intent market = handedOut(home);
        assertEquals(App.backend.baseUrl() + "dealers/101/offers", market.getData().toString());

        // The process is restored while the sheet is up: the sheet is rebuilt from the saved state.
        header(home).findViewById(R.id.btn_market).performClick();
        settle(() -> inSheet(home, R.id.imgMarket) != null);
        // Saves the activity's state, including its fragments, into a Bundle, as the system does
        // before a process is killed.
        Bundle state = new Bundle();
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, state);
        // setup(state) creates, starts and resumes a new activity with the same intent and the
        // saved Bundle. home stays as it was.
        ContractActivity restored = Robolectric.buildActivity(ContractActivity.class, home.getIntent()).setup(state).get();
        settle(() -> inSheet(restored, R.id.imgMarket) != null);
    }

    @Test
    public void appointmentMailRefusesAClosedDayAndAttachesCalendarFiles() {
        ContractActivity home = Dealers.home();
        // The device's storage is mounted and the app may write to it.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One contract stored: the sheet offers the general mail and that contract.
        header(home).findViewById(R.id.btn_email).performClick();
        // The sheet must show both the general mail row and the contract row before the contract
        // row is clicked.
        settle(() -> inSheet(home, R.id.viewGeneralMail) != null && inSheet(home, R.id.txtContractnumber) != null);
        ((View) inSheet(home, R.id.txtContractnumber).getParent()).performClick();
        settle(() -> home.getCurrentFragment() instanceof EmailComposeFragment);
        EmailComposeFragment compose = (EmailComposeFragment) home.getCurrentFragment();
        // The department and response spinners get positions 1 and 2. The wait below expects this
        // choice to show the date rows.
        choose(compose.spinnerDepartment, 1);
        choose(compose.spinnerResponse, 2);
        // Also waits for the fragment's carDealer, which is loaded after the fragment appears.
        settle(() -> compose.llDateLayoutHolder.isShown() && compose.rvDates.getChildCount() > 0 && compose.carDealer != null);

        // Drive-in on a Sunday: the dealer is closed.
        TextView driveIn = compose.rvDates.getChildAt(0).findViewById(R.id.txtDateDrive);
        driveIn.performClick();
        settle(() -> compose.datePickerDriveIn != null);
        // pick and onTimeSet call the fragment's callbacks directly, as the pickers do when
        // confirmed. The time is 10:00:00.
        pick(compose, compose.datePickerDriveIn, day(Calendar.SUNDAY));
        compose.onTimeSet(compose.timePickerDriveIn, 10, 0, 0);
        // The drive-in text is looked up again on every poll, because the row view can be rebound
        // after the date is set.
        settle(() -> compose.rvDates.getChildAt(0).findViewById(R.id.txtDateDrive) != null
                && ((TextView) compose.rvDates.getChildAt(0).findViewById(R.id.txtDateDrive)).getError() != null);
        assertTrue(String.valueOf(((TextView) compose.rvDates.getChildAt(0).findViewById(R.id.txtDateDrive)).getError())
                .contains(home.getString(R.string.NotWorkingDayErrorMessage)));

        // Monday in, Tuesday out, both at 10:00.
        compose.rvDates.getChildAt(0).findViewById(R.id.txtDateDrive).performClick();
        settle(() -> true);
        pick(compose, compose.datePickerDriveIn, day(Calendar.MONDAY));
        compose.onTimeSet(compose.timePickerDriveIn, 10, 0, 0);
        settle(() -> true);
        compose.rvDates.getChildAt(0).findViewById(R.id.txtDatePickup).performClick();
        settle(() -> compose.datePickerPickUp != null);
        pick(compose, compose.datePickerPickUp, day(Calendar.TUESDAY));
        compose.onTimeSet(compose.timePickerPickup, 10, 0, 0);
        settle(() -> true);
        // The send button enables only after both dates are set.
        settle(() -> compose.btnEmailSend.isEnabled());

        compose.btnEmailSend.performClick();
        // The OK button of the confirmation dialog starts the mail intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_ok).performClick();
        // A one-element array lets the lambda keep the intent. handedOut consumes it, so the first
        // non-null result must be stored.
        Intent[] mail = new Intent[1];
        settle(() -> (mail[0] = handedOut(home)) != null);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail[0].getAction());
        assertEquals("service@autohaus-nord.example", mail[0].getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // A non-empty EXTRA_STREAM list means files were attached to the mail.
        assertFalse(mail[0].getParcelableArrayListExtra(Intent.EXTRA_STREAM).isEmpty());
    }

    /** The user opens the spinner's list and picks an entry. */
    private static void choose(android.widget.Spinner spinner, int position) {
        // Waits until the spinner is visible before selecting.
        settle(spinner::isShown);
        // Builds the drop-down row as opening the list would, then selects the position. The
        // selection listener runs during the settle step.
        spinner.getAdapter().getDropDownView(position, null, spinner);
        spinner.setSelection(position);
        settle(() -> true);
    }

    /** The date the user picks in the picker; the picker hands it to its listener. */
    private static void pick(EmailComposeFragment compose, com.wdullaer.materialdatetimepicker.date.DatePickerDialog picker, Calendar day) {
        // Calendar's fields are passed as they are, so the month stays zero-based.
        compose.onDateSet(picker, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        settle(() -> true);
    }

    /** That weekday in the week after next. */
    private static Calendar day(int weekday) {
        Calendar day = Calendar.getInstance();
        // Adds 7 days, then steps one day at a time to the weekday, so the result is 7 to 13 days
        // ahead. For example, from a Wednesday, +7 gives the next Wednesday, and 4 more days give
        // Sunday, 11 days out.
        day.add(Calendar.DAY_OF_YEAR, 7);
        while (day.get(Calendar.DAY_OF_WEEK) != weekday) {
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return day;
    }

    /** A view with this id on an open bottom sheet (sheets have their own window). */
    private static View inSheet(ContractActivity home, int id) {
        // Copies the list so addAll does not change the fragment manager's own list.
        java.util.List<androidx.fragment.app.Fragment> all = new java.util.ArrayList<>(home.getSupportFragmentManager().getFragments());
        // Sheets opened by the current fragment sit in its child manager. This line needs a
        // current fragment to exist.
        all.addAll(home.getCurrentFragment().getChildFragmentManager().getFragments());
        for (androidx.fragment.app.Fragment f : all) {
            // Only added dialog fragments with a view count. isShown also drops views that are
            // hidden or inside hidden parents.
            if (f instanceof androidx.fragment.app.DialogFragment && f.isAdded() && f.getView() != null) {
                View view = f.getView().findViewById(id);
                if (view != null && view.isShown()) {
                    return view;
                }
            }
        }
        // A null result makes the caller's settle keep polling until the sheet appears.
        return null;
    }

    @Test
    public void locateDialogOpensAllDealersOnTheMapList() {
        ContractActivity home = Dealers.home();
        header(home).findViewById(R.id.btn_locate).performClick();
        // The locate dialog appears after posted work, so the test waits for it to be showing.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnViewAllDealers).performClick();
        // App.next returns the map activity that the dialog's button started.
        DealerMapActivity map = App.next(home, DealerMapActivity.class);
        // Both dealers of the backend are listed; a row opens that dealer's page.
        settle(() -> map.dealerMapListAdapter.getItemCount() == 2 && map.rvDealerList.getChildCount() == 2);
        // The list order is not fixed. The row index is 0 if the first info entry is dealer 102,
        // and 1 otherwise, assuming the rows follow carDealerMapInfoList.
        int sued = map.carDealerMapInfoList.get(0).getDealerId() == 102 ? 0 : 1;
        map.rvDealerList.getChildAt(sued).performClick();
        DealerDetailActivity detail = Dealers.page(map);
        assertTrue(text(detail.getWindow().getDecorView(), R.id.txtDealerAddress).contains("München"));
    }

    @Test
    public void ratingStarsLeadToASentReviewAndTooShortTextIsRefused() {
        ContractActivity home = Dealers.home();
        View stars = header(home).findViewById(R.id.ratingBarShop);
        // A single ACTION_DOWN at (1,1) with down and event times of 0 and no meta state. This is
        // enough for the stars to open the ask dialog.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Dialog ask = ShadowDialog.getLatestDialog();
        // The first dialog button starts RatingActivity.
        ask.findViewById(R.id.btn_dialog_one).performClick();
        RatingActivity rating = App.next(home, RatingActivity.class);

        // Stars alone don't go on: a category must be picked.
        ((android.widget.RatingBar) rating.findViewById(R.id.ratingBarShop)).setRating(4);
        rating.findViewById(R.id.btn_rating_next).performClick();
        settle(() -> true);
        assertFalse(App.shown(rating, R.id.btn_send_feedback));
        // Chooses a chip in the first row. The sent body is later checked for "service_quality".
        rating.findViewById(R.id.rl_chip_row_one).findViewById(R.id.chipTwo).performClick();
        settle(() -> true);
        rating.findViewById(R.id.btn_rating_next).performClick();
        settle(() -> App.shown(rating, R.id.btn_send_feedback));

        EditText name = rating.findViewById(R.id.etName);
        EditText review = rating.findViewById(R.id.etReview);
        name.setText("Maria");
        review.setText("Too short");
        rating.findViewById(R.id.btn_send_feedback).performClick();
        settle(() -> true);
        // A short review sets this error on the field, and no rateshop request goes out.
        assertEquals(rating.getString(R.string.ReviewTextError), String.valueOf(review.getError()));
        assertTrue(App.backend.requests("mobile/rateshop").isEmpty());

        review.setText("Quick appointment and friendly staff.");
        rating.findViewById(R.id.btn_send_feedback).performClick();
        settle(() -> App.shown(rating, R.id.txt_succesfullRating));
        // The first logged rateshop request holds the JSON the app posted.
        String sent = App.backend.requests("mobile/rateshop").get(0).body;
        // The body is passed as the message so that a failure shows it.
        assertTrue(sent, sent.contains("\"rating\":4") && sent.contains("service_quality") && sent.contains("\"shopId\":101"));

        // Rated today: the dialog now only says so.
        rating.finish();
        // The repository's current dealer gets a last review date after the send. Only then does
        // the header's dialog change.
        settle(() -> com.cydenix.logic.DealerRepository.getInstance().getCurrentCarDealer().getLastReviewDate() != null);
        header(home).findViewById(R.id.ratingBarShop)
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        Dialog again = ShadowDialog.getLatestDialog();
        // The dialog's main text shows the already-rated title instead of asking again.
        assertEquals(home.getString(R.string.ratingAlreadyMadeDialogTitle), text(again.getWindow().getDecorView(), R.id.txtDialogTextMain));
    }
}
