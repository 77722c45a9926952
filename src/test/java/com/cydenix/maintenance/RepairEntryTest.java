/*
 * Runs the own service book's add, edit and delete flows against the test backend, with the
 * required-title rule as the one failing case. Each test opens the MOT screen through
 * MotScreenTest.openMot and reaches RepairCreateFragment through newEntry or
 * MotScreenTest.openEntry. It then drives the form by menu items and Yes/No dialogs and polls the
 * backend's stored book with entry, or its request log. The backend is started once for the class,
 * so all tests share its entries and requests. The static helpers expect the form to be hosted by
 * a ContractActivity.
 */
package com.cydenix.maintenance;

import static com.cydenix.maintenance.MotScreenTest.openEntry;
import static com.cydenix.maintenance.MotScreenTest.openMot;
import static com.cydenix.maintenance.MotScreenTest.settle;
import static com.cydenix.maintenance.MotScreenTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.service.UploadImageService;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Entries of the own service book added, edited and deleted from the launcher
 * through the backend stand-in, with the required-field rule (X: empty title).
 */
@RunWith(AppTestRunner.class)
public class RepairEntryTest {

    /**
     * Runs once before any test, so entries saved, edited or deleted by one test stay visible to
     * the others; lookups go by title, so they do not depend on which other entries are present.
     */
    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * Scans the backend's service book for the first entry whose title matches exactly, or returns
     * null. Tests wait for non-null after a save and for null after a delete. An entry without a
     * title field makes Gson's get return null and the call throw.
     */
    static JsonObject entry(String title) {
        for (JsonObject entry : App.backend.state.serviceBook()) {
            if (title.equals(entry.get("title").getAsString())) {
                return entry;
            }
        }
        return null;
    }

    /** Opens the empty form from the own book's add button. */
    static RepairCreateFragment newEntry(NextMOTFragment mot) {
        // Tab index 1 of the MOT pager is the own book; the test waits until its add button is
        // shown before clicking it.
        MotPersonalFragment book = tab(mot, 1, MotPersonalFragment.class);
        settle(() -> book.fabAddRepair.isShown());
        book.fabAddRepair.performClick();
        ContractActivity home = (ContractActivity) mot.getActivity();
        // The click changes the current fragment asynchronously, so the cast only succeeds after
        // settle has seen the form as current.
        settle(() -> home.getCurrentFragment() instanceof RepairCreateFragment);
        return (RepairCreateFragment) home.getCurrentFragment();
    }

    /** Fills the form as a user does: title, date from the picker, dealer, mileage, one sub-item. */
    static void fill(RepairCreateFragment form, String title) {
        View view = form.getView();
        ContractActivity home = (ContractActivity) form.getActivity();
        ((EditText) view.findViewById(R.id.etRepairTitle)).setText(title);
        // The date field opens a DatePickerDialog tagged "dialog". Its OK button is looked up by
        // resource name from the picker library, and the test waits until the picker is removed
        // before going on.
        view.findViewById(R.id.txtRepairDate).performClick();
        settle(() -> home.getSupportFragmentManager().findFragmentByTag("dialog") instanceof DatePickerDialog);
        DatePickerDialog picker = (DatePickerDialog) home.getSupportFragmentManager().findFragmentByTag("dialog");
        picker.onDayOfMonthSelected(2025, 4, 20);
        picker.getDialog().findViewById(home.getResources().getIdentifier("mdtp_ok", "id", home.getPackageName())).performClick();
        settle(() -> !picker.isAdded());
        ((EditText) view.findViewById(R.id.autoCompleteRepairDealer)).setText("Autohaus Nord");
        ((EditText) view.findViewById(R.id.etRepairMileage)).setText("52000");
        // The sub-item list is expected to start with one row. After the description is committed
        // with Done, the test waits for adapter updates and layout to finish and looks row 0 up
        // again, rather than reusing the earlier row view.
        RecyclerView subItems = view.findViewById(R.id.rvRepairSubItems);
        settle(() -> subItems.getChildCount() == 1);
        EditText description = subItems.getChildAt(0).findViewById(R.id.etSubItemDescription);
        description.setText("Oil change");
        description.onEditorAction(EditorInfo.IME_ACTION_DONE);
        settle(() -> !subItems.hasPendingAdapterUpdates() && !subItems.isLayoutRequested());
        EditText price = subItems.getChildAt(0).findViewById(R.id.etSubItemPrice);
        // The price is typed with a decimal comma; the save test expects it back as a total cost
        // of 89.9.
        price.setText("89,90");
        price.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Clicks a button by id in the most recently shown dialog, then waits until that dialog stops
     * showing, so the next step sees the state after the choice.
     */
    static void clickDialog(int button) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        settle(() -> !dialog.isShowing());
    }

    @Test
    public void j26_newEntryWithSubItemIsSaved() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");
        RepairCreateFragment form = newEntry(mot);
        ContractActivity home = (ContractActivity) form.getActivity();
        fill(form, "Oil service");

        // Save is an options menu item of the activity, not a view inside the form.
        shadowOf(home).clickMenuItem(R.id.menu_repair_save);

        // Once the entry exists, its mileage must be the typed 52000, its first item must be "Oil
        // change", and its total must be 89.9 from the price "89,90". After that the app must
        // return to the MOT screen.
        settle(() -> entry("Oil service") != null);
        JsonObject saved = entry("Oil service");
        assertEquals(52000, saved.get("mileageKm").getAsInt());
        assertEquals("Oil change", saved.getAsJsonArray("items").get(0).getAsJsonObject().get("description").getAsString());
        assertEquals(89.9, saved.get("totalCost").getAsDouble(), 0.001);
        settle(() -> home.getCurrentFragment() instanceof NextMOTFragment);
    }

    @Test
    public void j26_pickedReceiptPhotoGoesToTheUploadJob() throws IOException {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");
        RepairCreateFragment form = newEntry(mot);
        ContractActivity home = (ContractActivity) form.getActivity();
        fill(form, "Brake pads");

        // The receipt image opens the system picker; the user picks one photo.
        form.getView().findViewById(R.id.imgReceipt).performClick();
        // The receipt click must start an activity for result. The test answers it with RESULT_OK
        // and a file URI to a 40×30 JPEG it wrote into the cache directory, then waits for the
        // delete-receipt button as the sign the form took the photo.
        ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull(pick);
        File photo = new File(home.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle(() -> form.getView().findViewById(R.id.btnDeleteReceipt).getVisibility() == View.VISIBLE);

        shadowOf(home).clickMenuItem(R.id.menu_repair_save);

        // With photos the entry is handed to the background upload job (run by the system's job scheduler).
        JobScheduler jobs = (JobScheduler) home.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Only checks that a job is pending under UploadImageService.JOB_ID and that the progress
        // bar is visible; no backend entry is awaited.
        settle(() -> jobs.getPendingJob(UploadImageService.JOB_ID) != null);
        assertEquals(View.VISIBLE, form.getView().findViewById(R.id.progressRepair).getVisibility());
    }

    @Test
    public void x_entryWithEmptyTitleIsNotSaved() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");
        RepairCreateFragment form = newEntry(mot);
        ContractActivity home = (ContractActivity) form.getActivity();
        // Every other field is filled, so the empty title is the only thing that can block the
        // save.
        fill(form, "");
        // Counts add requests before saving, because other tests may already have posted some to
        // the shared backend.
        int posted = App.backend.requests("mobile/vehicle/addhistory").size();

        shadowOf(home).clickMenuItem(R.id.menu_repair_save);
        // A condition that is always true only lets queued work run before the checks.
        settle(() -> true);

        // The title field must show an error, no new add request may be posted, and the form must
        // still be current.
        assertNotNull(((EditText) form.getView().findViewById(R.id.etRepairTitle)).getError());
        assertEquals(posted, App.backend.requests("mobile/vehicle/addhistory").size());
        assertTrue(home.getCurrentFragment() instanceof RepairCreateFragment);
    }

    @Test
    public void j27_editedEntryIsSavedAfterConfirming() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");
        // The opened entry starts with its fields disabled, as checked on mileage; the edit menu
        // item enables them.
        RepairCreateFragment form = openEntry(mot, "Annual service");
        ContractActivity home = (ContractActivity) form.getActivity();
        EditText mileage = form.getView().findViewById(R.id.etRepairMileage);
        assertFalse(mileage.isEnabled());

        shadowOf(home).clickMenuItem(R.id.menu_repair_edit);
        settle(mileage::isEnabled);
        mileage.setText("40500");
        // The dealer suggestions have loaded (the save matches the dealer text against them).
        settle(() -> ((AutoCompleteTextView) form.getView().findViewById(R.id.autoCompleteRepairDealer)).getAdapter() != null);
        // The first save is answered No and must post nothing to the update endpoint. The second
        // is answered Yes, and the entry's mileage must then become 40500.
        shadowOf(home).clickMenuItem(R.id.menu_repair_save);
        clickDialog(R.id.btnDialogNo);
        assertTrue(App.backend.requests("mobile/vehicle/updatehistoryentry").isEmpty());

        shadowOf(home).clickMenuItem(R.id.menu_repair_save);
        clickDialog(R.id.btnDialogYes);

        settle(() -> entry("Annual service").get("mileageKm").getAsInt() == 40500);
        settle(() -> home.getCurrentFragment() instanceof NextMOTFragment);
    }

    @Test
    public void j28_entryIsDeletedAfterConfirming() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");
        RepairCreateFragment form = openEntry(mot, "Tyre change");
        ContractActivity home = (ContractActivity) form.getActivity();

        // Same two-step pattern for delete: No keeps the entry; Yes removes it from the backend
        // and returns to the MOT screen.
        shadowOf(home).clickMenuItem(R.id.menu_repair_delete);
        clickDialog(R.id.btnDialogNo);
        assertNotNull(entry("Tyre change"));

        shadowOf(home).clickMenuItem(R.id.menu_repair_delete);
        clickDialog(R.id.btnDialogYes);

        settle(() -> entry("Tyre change") == null);
        settle(() -> home.getCurrentFragment() instanceof NextMOTFragment);
    }
}
