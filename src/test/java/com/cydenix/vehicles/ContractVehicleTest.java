/*
 * Runs the app against the stub backend to check a contract's vehicle screen and its photo
 * picking, then storing, reopening and navigating to a parked-car position, and the prompt shown
 * when locating with all location providers off. Each test starts from homeWithContract, which
 * registers one contract and leaves its detail on screen. The two parking tests go back to the
 * home list first, because the locate action lives on the contract row there. Location permission
 * and provider state are set through Robolectric's shadows before the locate dialog is opened.
 */
package com.cydenix.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.cydenix.activities.ContractActivity;
import com.cydenix.fragments.LocateCarFragment;
import com.cydenix.fragments.VehicleDetailsFragment;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.google.android.gms.maps.model.LatLng;
import com.yc.utils.common.SharedPrefsUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;

/**
 * The contract's vehicle and its photo; where I parked, remembered and found again; placing the
 * car with location off asks to turn it on (a harmless mistake).
 */
@RunWith(AppTestRunner.class)
public class ContractVehicleTest {

    @BeforeClass
    public static void up() throws IOException {
        // The backend has to be running before any test's Application is created, so it starts
        // once for the whole class.
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /** Home with contract 10001 (its detail opens when added; back leads to the list). */
    static ContractActivity homeWithContract() {
        // The contract is registered with the external id 100100, and the test waits until the
        // vehicle card is shown on the contract detail.
        ContractActivity home = Vehicles.home();
        Vehicles.addContract(home, "100100", "WVWZZZ1KZAW000001");
        Vehicles.settle("contract detail", () -> App.shown(home, R.id.cardViewVehicle));
        return home;
    }

    @Test
    public void contractVehicleShowsItsDataAndKeepsThePickedPhoto() throws IOException {
        ContractActivity home = homeWithContract();
        // Clicks the vehicle card that is actually shown, since several views can share the id.
        App.clickShown(home, R.id.cardViewVehicle);
        Vehicles.settle("vehicle data", () -> home.getCurrentFragment() instanceof VehicleDetailsFragment);
        VehicleDetailsFragment vehicle = (VehicleDetailsFragment) home.getCurrentFragment();
        Vehicles.settle("vehicle shown", () -> Vehicles.showsText(vehicle.getView(), "Volkswagen"));
        // The plate and the VIN shown here are expected to come from the backend's data for this
        // contract.
        assertEquals("B-AB 1234", vehicle.binding.idLicencePlateLayout.txtLicencePlate.getText().toString());
        assertTrue(Vehicles.showsText(vehicle.getView(), "WVWZZZ1KZAW000001"));

        // Cancelling the picker changes nothing.
        vehicle.binding.fabAddVehiclePicture.performClick();
        // Passing null stands for the user leaving the picker without a photo, so the placeholder
        // has to stay visible.
        Vehicles.pick(home, null);
        assertTrue(Vehicles.visible(vehicle.binding.imgVehiclePlaceholder));

        // The photo is made in a gallery folder under the app's files directory.
        File photo = Vehicles.plainPhoto(new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery"));
        vehicle.binding.fabAddVehiclePicture.performClick();
        Vehicles.pick(home, photo);
        assertFalse(Vehicles.visible(vehicle.binding.imgVehiclePlaceholder));
        // The picked image is stored under a preference key made from "vehicle_image" and the
        // contract's id.
        String kept = SharedPrefsUtil.getString(RuntimeEnvironment.getApplication(), "vehicle_image10001", null);
        assertNotNull(kept);
        // The file at the stored path must have the same byte length as the picked photo.
        assertEquals(photo.length(), new File(kept).length());
    }

    @Test
    public void parkedCarIsRememberedThenFoundAgain() {
        ContractActivity home = homeWithContract();
        // Back leaves the contract detail, and the contract row on the home list is what offers
        // the locate action.
        home.onBackPressed();
        Vehicles.settle("home list", () -> Vehicles.row(home, Contract.class) != null);

        Context app = RuntimeEnvironment.getApplication();
        // Permission granted and GPS on, so tapping locate leads to placing the car, not to the
        // enable-location prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        // Nothing stored yet, so the dialog only offers to place the car.
        Dialog dialog = openLocateCarDialog(home);
        // With no position saved, the second dialog button is hidden.
        assertFalse(Vehicles.visible(dialog.findViewById(R.id.btn_dialog_two)));
        dialog.findViewById(R.id.btn_dialog_one).performClick();
        Vehicles.settle("locate screen", () -> home.getCurrentFragment() instanceof LocateCarFragment);
        LocateCarFragment place = (LocateCarFragment) home.getCurrentFragment();
        // While a new position is being placed, the directions button is hidden.
        assertFalse(Vehicles.visible(place.fab_directions));

        // An accurate, current GPS fix at the position that is then tapped on the map.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(48.1374);
        fix.setLongitude(11.5755);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        Vehicles.settle("the fix", () -> place.locateCarViewModel.currentCarLocation().getValue() != null);
        // The map reports the user's tap on the marker position (Google Maps draws no map here).
        place.onMapClick(new LatLng(48.1374, 11.5755));
        // The save action only shows after the map tap has picked a position.
        assertTrue(Vehicles.visible(place.txtSave));
        place.txtSave.performClick();
        Vehicles.settle("back on the list", () -> Vehicles.row(home, Contract.class) != null);

        // The stored place is offered and opened read-only; directions go to the maps app.
        Dialog again = openLocateCarDialog(home);
        // Once a position is stored, the dialog shows its second button as well.
        assertTrue(Vehicles.visible(again.findViewById(R.id.btn_dialog_two)));
        again.findViewById(R.id.btn_dialog_one).performClick();
        Vehicles.settle("stored place", () -> home.getCurrentFragment() instanceof LocateCarFragment
                && ((LocateCarFragment) home.getCurrentFragment()).locateCarViewModel.carLocationFromDatabase().getValue() != null);
        LocateCarFragment found = (LocateCarFragment) home.getCurrentFragment();
        // A stored place opens in last-known-location mode, where the directions button is shown.
        assertTrue(found.isLastKnownLocationMode);
        assertTrue(Vehicles.visible(found.fab_directions));
        found.fab_directions.performClick();
        Intent directions;
        // Other activities may have been started earlier, so started intents are skipped until the
        // first view intent.
        do {
            directions = shadowOf(home).getNextStartedActivity();
        } while (!Intent.ACTION_VIEW.equals(directions.getAction()));
        // The geo URI repeats the stored coordinates as both the position and the query.
        assertEquals("geo:48.1374,11.5755?q=48.1374,11.5755", directions.getDataString());
    }

    @Test
    public void placingTheCarWithLocationOffAsksToTurnItOn() {
        ContractActivity home = homeWithContract();
        home.onBackPressed();
        Vehicles.settle("home list", () -> Vehicles.row(home, Contract.class) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) home.getSystemService(Context.LOCATION_SERVICE);
        // GPS and network are both turned off, so no provider can supply a position.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);

        openLocateCarDialog(home).findViewById(R.id.btn_dialog_one).performClick();
        String question = home.getString(R.string.GpsDisabledDialogMessage);
        Vehicles.settle("enable-GPS dialog", () -> ShadowDialog.getLatestDialog().isShowing()
                && Vehicles.showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), question));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains every intent started so far and succeeds as soon as one of them opens the
        // location source settings.
        Vehicles.settle("location settings opened", () -> {
            Intent started;
            while ((started = shadowOf(home).getNextStartedActivity()) != null) {
                if (android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS.equals(started.getAction())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Opens the locate dialog from the contract row's action bar, and returns the dialog only if
     * it is showing.
     */
    private static Dialog openLocateCarDialog(ContractActivity home) {
        View row = Vehicles.row(home, Contract.class).itemView;
        // The info button toggles the actions, so it is clicked only when they are hidden, or a
        // second click would hide them again.
        if (!Vehicles.visible(row.findViewById(R.id.rlContractActions))) {
            row.findViewById(R.id.imgInfoButton).performClick();
        }
        // The row is looked up again each time, because the view found before the click may no
        // longer be the one on screen.
        Vehicles.settle("row actions", () -> Vehicles.visible(Vehicles.row(home, Contract.class).itemView.findViewById(R.id.rlContractActions)));
        Vehicles.row(home, Contract.class).itemView.findViewById(R.id.ibtn_LocateCar).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
