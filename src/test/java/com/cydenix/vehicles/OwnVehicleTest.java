/*
 * Robolectric tests that drive the own-vehicle flow against a stub backend started once for the
 * class. A generated QR photo of a registration document is handed to the form's image picker, the
 * filled form is sent, and each activity result is passed back by hand to the home list. The
 * helpers build on each other: openForm reaches the form, scan answers the picker and waits, and
 * homeWithOwnVehicle chains them into the full registration that two tests reuse. The tests check
 * the request bodies the backend recorded and the values the vehicle screen shows. They also check
 * that a blank field, an unreadable photo or a cancelled delete sends nothing.
 */
package com.cydenix.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cydenix.activities.ContractActivity;
import com.cydenix.adapters.holders.VehicleViewHolder;
import com.cydenix.persistance.entities.UserVehicle;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterVehicleActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.cydenix.vehicle.VehicleInfoFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** An own vehicle registered by scanning its registration document, viewed, deleted. */
@RunWith(AppTestRunner.class)
public class OwnVehicleTest {

    /**
     * Printed into the photo as the E line and compared on the form, the home row and the info
     * screen, so all three checks point back to the one scanned value.
     */
    static final String VIN = "WDD2040011A000042";

    /**
     * The backend lives for the whole class, so its recorded requests can include ones from other
     * tests; the tests therefore compare against a count taken before they act, or read the last
     * request rather than the first.
     */
    @BeforeClass
    public static void up() throws Exception {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * Each call writes a fresh PNG through createTempFile into the gallery directory. Every
     * argument is one "code: value" line, joined with newlines into a single QR code.
     */
    static File document() throws Exception {
        return Vehicles.documentPhoto(gallery(), "A: M-XY 42", "B: 2019-03-15", "E: " + VIN,
                "D.1: Mercedes-Benz", "D.3: C 200", "P.1: 1991", "P.2/P.4: 135/5500", "15.1: 225/45 R17",
                "15.2: 245/40 R17", "C.1.1: Muster", "C.1.2: Erika", "C.1.3: Hauptstr. 5, 10115 Berlin");
    }

    /**
     * Lives under the app's files directory; Vehicles.write creates it with mkdirs on first use.
     */
    static File gallery() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery");
    }

    /**
     * Every section wraps its value in a child with id subText, so the lookup starts from the
     * section; searching from the root alone would find whichever subText comes first.
     */
    static android.widget.TextView field(android.view.View root, int section) {
        return root.findViewById(section).findViewById(R.id.subText);
    }

    /** Home FAB -> add-contract hub -> "add vehicle": the vehicle form. */
    static RegisterVehicleActivity openForm(ContractActivity home, RegisterActivity[] hub) {
        App.clickShown(home, R.id.fabAddNewContract);
        // The hub goes back through the one-slot array because the form's result must later be
        // passed through it before it reaches home.
        hub[0] = App.next(home, RegisterActivity.class);
        hub[0].findViewById(R.id.btnAddVehicle).performClick();
        return App.next(hub[0], RegisterVehicleActivity.class);
    }

    /**
     * Waits until the progress bar is no longer visible and the scan button is enabled again. A
     * failed scan ends the same way, so callers check the outcome themselves.
     */
    static void scan(RegisterVehicleActivity form, File photo) {
        form.findViewById(R.id.buttonScanVehicleDocuments).performClick();
        Vehicles.pick(form, photo);
        Vehicles.settle("scan answered", () -> !Vehicles.visible(form.findViewById(R.id.progress_bar))
                && form.findViewById(R.id.buttonScanVehicleDocuments).isEnabled());
    }

    /** The registration's path: the document scanned, the filled form sent, back home with the vehicle listed. */
    static ContractActivity homeWithOwnVehicle() throws Exception {
        ContractActivity home = Vehicles.home();
        RegisterActivity[] hub = new RegisterActivity[1];
        RegisterVehicleActivity form = openForm(home, hub);
        scan(form, document());
        // The chassis field is checked before Continue, so a scan that filled nothing fails here
        // and not later at the backend check.
        assertEquals(VIN, field(form.getWindow().getDecorView(), R.id.idChassisSection).getText().toString());
        form.findViewById(R.id.buttonContinue).performClick();
        // Results are delivered by hand with receiveResult, innermost first: the form to the hub,
        // then the hub to home.
        Vehicles.returnResult(hub[0], form);
        Vehicles.returnResult(home, hub[0]);
        // row returns null until the list fragment is current and the row's holder is laid out. If
        // the row is off screen, row scrolls to it, so a later retry finds it.
        Vehicles.settle("vehicle row", () -> Vehicles.row(home, UserVehicle.class) != null);
        return home;
    }

    @Test
    public void scannedDocumentRegistersTheVehicleWhichOpensFromHome() throws Exception {
        ContractActivity home = homeWithOwnVehicle();
        // Taking the last add request picks this registration's body, even if earlier ones exist.
        List<com.cydenix.stubs.server.BackendServer.Request> added = App.backend.requests("mobile/vehicle/add");
        String sent = added.get(added.size() - 1).body;
        // contains matches the raw JSON text, so the body must have exactly
        // "identification_number":"<VIN>" with no space after the colon.
        assertTrue(sent.contains("\"identification_number\":\"" + VIN + "\""));
        assertTrue(sent.contains("\"first_name\":\"Erika\""));
        VehicleViewHolder row = (VehicleViewHolder) Vehicles.row(home, UserVehicle.class);
        assertEquals(VIN, row.getRowVehicleItemBinding().titleText3.getText().toString());

        // The row opens the vehicle with what the document said.
        row.itemView.performClick();
        // The click replaces home's current fragment; the check waits until it is a
        // VehicleInfoFragment.
        Vehicles.settle("vehicle info", () -> home.getCurrentFragment() instanceof VehicleInfoFragment);
        android.view.View info = home.getCurrentFragment().getView();
        // The view exists before its values are filled, so the chassis field is polled first and
        // the other fields are then read once.
        Vehicles.settle("vehicle data", () -> VIN.equals(field(info, R.id.idChassisSection).getText().toString()));
        assertEquals("Erika", field(info, R.id.idFirstNameSection).getText().toString());
        assertEquals("Mercedes-Benz", field(info, R.id.idManufacturerSection).getText().toString());
        // The document's P.2/P.4 line reads "135/5500", and only the first part, 135, appears as
        // power.
        assertEquals("135", field(info, R.id.idPowerSection).getText().toString());
        assertEquals("M-XY 42", field(info, R.id.idLicencePlateSection).getText().toString());
    }

    @Test
    public void blankFieldOrUnreadablePhotoSendsNothing() throws Exception {
        ContractActivity home = Vehicles.home();
        RegisterVehicleActivity form = openForm(home, new RegisterActivity[1]);
        android.view.View root = form.getWindow().getDecorView();
        // This count is taken before scanning, so the later equality sees only add requests this
        // test would have caused.
        int added = App.backend.requests("mobile/vehicle/add").size();

        // The document read, the user edits and leaves the first name blank: nothing is sent.
        scan(form, document());
        // Continue shows only after a successful scan; the plain-photo step below checks that it
        // goes away again.
        assertTrue(Vehicles.visible(form.findViewById(R.id.buttonContinue)));
        // Edit mode comes first; the next lines assert the first-name field is enabled before
        // typing into it.
        shadowOf(form).clickMenuItem(R.id.menu_edit);
        EditText firstName = (EditText) field(root, R.id.idFirstNameSection);
        assertTrue(firstName.isEnabled());
        // Two spaces rather than an empty string: the error that follows shows whitespace-only
        // input counts as blank.
        firstName.setText("  ");
        form.findViewById(R.id.buttonContinue).performClick();
        Vehicles.settle("field error", () -> firstName.getError() != null);
        // Only the blanked field gets an error; the last name filled by the scan still passes.
        assertNull(field(root, R.id.idLastNameSection).getError());
        assertFalse(form.isFinishing());
        // No add request was sent, and the unfinished form above shows nothing moved on.
        assertEquals(added, App.backend.requests("mobile/vehicle/add").size());

        // A photo with no document on it: the scan fails, Continue is gone until a scan succeeds.
        scan(form, Vehicles.plainPhoto(gallery()));
        Vehicles.settle("scan error", () -> Vehicles.showsText(root, "Error scanning document"));
        assertFalse(Vehicles.visible(form.findViewById(R.id.buttonContinue)));
    }

    @Test
    public void ownVehicleIsDeletedOnlyWhenConfirmed() throws Exception {
        ContractActivity home = homeWithOwnVehicle();
        Vehicles.row(home, UserVehicle.class).itemView.performClick();
        Vehicles.settle("vehicle info", () -> home.getCurrentFragment() instanceof VehicleInfoFragment);
        android.view.View info = home.getCurrentFragment().getView();
        Vehicles.settle("vehicle data", () -> VIN.equals(field(info, R.id.idChassisSection).getText().toString()));

        // The delete count is taken before either dialog, so both the cancel check and the confirm
        // check compare against it.
        int deletes = App.backend.requests("mobile/vehicle/delete").size();
        shadowOf(home).clickMenuItem(R.id.menu_vehicle_delete);
        // The latest dialog is the confirmation the menu click just opened.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Vehicles.settle("cancelled", () -> !confirm.isShowing());
        // Cancelling keeps the info screen and sends no delete request.
        assertTrue(home.getCurrentFragment() instanceof VehicleInfoFragment);
        assertEquals(deletes, App.backend.requests("mobile/vehicle/delete").size());

        shadowOf(home).clickMenuItem(R.id.menu_vehicle_delete);
        // The dialog is fetched again because the first one was dismissed; a new confirmation
        // comes up for the second click.
        AlertDialog delete = (AlertDialog) ShadowDialog.getLatestDialog();
        delete.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming leaves the info screen, and the wait ends when home shows its list again.
        Vehicles.settle("back home", home::isListFragment);
        assertEquals(deletes + 1, App.backend.requests("mobile/vehicle/delete").size());
        // The list can refresh after the screen change, so the check keeps polling until no
        // UserVehicle is left in objectList.
        Vehicles.settle("vehicle gone from home", () -> ((com.cydenix.fragments.ContractListFragment) home.getCurrentFragment())
                .objectList.stream().noneMatch(UserVehicle.class::isInstance));
    }
}
