package com.cydenix.contracts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.PushSettingsActivity;
import com.cydenix.dialogs.DefaultDialog;
import com.cydenix.dialogs.MakeCallDIalog;
import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.logic.ApplicationController;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.register.QRCaptureActivity;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterManualActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;

/**
 * The home list, adding, opening, deleting a contract and its roadside call, each from the
 * launcher. Tests of one class share the app's singletons, so each looks
 * only at its own contracts.
 */
@RunWith(AppTestRunner.class)
public class ContractsTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * First start as a user goes, adding these contracts (external id, VIN, ...) on the way: each
     * goes through the register screens; the first one added leads to the push-settings step, and
     * that to the home list. The push-settings screen shakes its icon forever, so from there frames
     * run only as the clock moves (see settle).
     */
    public static ContractActivity home(String... contracts) {
        ContractActivity first = App.toContracts();
        for (int i = 0; i < contracts.length; i += 2) {
            App.addContract(first, contracts[i], contracts[i + 1]);
        }
        ShadowChoreographer.setPaused(true);
        PushSettingsActivity push = App.next(first, PushSettingsActivity.class);
        App.clickShown(push, R.id.btnRegister);
        ContractActivity home = App.next(push, ContractActivity.class);
        settle(home::isListFragment);
        return home;
    }

    /**
     * Like App.await, but lets the clock run so layout, animations and delayed posts happen (and
     * the sync barrier a pending layout pass leaves in the main queue goes away). 40 s: this host
     * is slow.
     */
    public static void settle(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 40000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
        }
    }

    /** App.next, letting the clock run (screens that wait for an animation to end). */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        settle(() -> {
            Intent intent;
            while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    /** The home list's row of the first item the test accepts, scrolled to (null until drawn). */
    public static View row(ContractActivity home, java.util.function.Predicate<Object> item) {
        if (!(home.getCurrentFragment() instanceof ContractListFragment)) {
            return null;
        }
        ContractListFragment list = (ContractListFragment) home.getCurrentFragment();
        for (int i = 0; i < list.objectList.size(); i++) {
            if (item.test(list.objectList.get(i))) {
                RecyclerView.ViewHolder holder = list.mRecyclerView.findViewHolderForAdapterPosition(i);
                if (holder == null) {
                    list.mRecyclerView.scrollToPosition(i);
                }
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    public static View row(ContractActivity home, int contractNumber) {
        return row(home, o -> o instanceof Contract && ((Contract) o).getContractNumber() == contractNumber);
    }

    /**
     * Taps the info button of a contract's row until its action bar shows (the list may still be
     * redrawn with fresh data and its expanded row with it while the app starts).
     */
    public static View expand(ContractActivity home, int contractNumber) {
        long[] nextTap = {0};
        settle(() -> {
            View row = row(home, contractNumber);
            if (row == null) {
                return false;
            }
            if (row.findViewById(R.id.rlContractActions).getVisibility() == View.VISIBLE) {
                return true;
            }
            if (System.currentTimeMillis() > nextTap[0]) {
                row.findViewById(R.id.imgInfoButton).performClick();
                nextTap[0] = System.currentTimeMillis() + 3000;
            }
            return false;
        });
        return row(home, contractNumber);
    }

    /** Taps a contract's row on the home list; its detail opens and its cards come in. */
    public static void open(ContractActivity home, int contractNumber) {
        settle(() -> row(home, contractNumber) != null);
        row(home, contractNumber).performClick();
        settle(() -> true);
        if (row(home, contractNumber) != null) {
            // That tap closed the walkthrough's hint on the row; the next one opens the contract.
            row(home, contractNumber).performClick();
        }
        try {
            settle(() -> home.getSelectedContract() != null && home.getSelectedContract().getContractNumber() == contractNumber);
        } catch (AssertionError e) {
            throw new AssertionError("detail not open: " + home.getCurrentFragment() + " "
                    + home.getSupportFragmentManager().getFragments(), e);
        }
        settle(() -> App.shown(home, R.id.cardViewVehicle));
    }

    @Test
    public void homeListsTheDealerAndTheContractWhoseRowShowsItsActions() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");

        expand(home, 10001);
        settle(() -> row(home, o -> o instanceof CarDealer) != null);
        assertFalse(App.shown(home, R.id.txtNoContract));
    }

    /** Hands a finished child's result to its parent, as App.returnResult, with the clock running. */
    static void handBack(Activity parent, Activity child, Class<?> childType) {
        settle(child::isFinishing);
        shadowOf(parent).receiveResult(new Intent(parent, childType), shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
    }

    @Test
    public void contractAddedFromHomeByNumberAndVinOpensItsDetail() {
        ContractActivity home = home();

        App.clickShown(home, R.id.fabAddNewContract);
        RegisterActivity register = next(home, RegisterActivity.class);
        register.findViewById(R.id.btnRegisterNum).performClick();
        RegisterManualActivity manual = next(register, RegisterManualActivity.class);
        ((EditText) manual.findViewById(R.id.etNumber)).setText("200200");
        ((EditText) manual.findViewById(R.id.etChassisNumber)).setText("WDB9630321L000002");
        manual.findViewById(R.id.btnRegister).performClick();
        handBack(register, manual, RegisterManualActivity.class);
        handBack(home, register, RegisterActivity.class);

        settle(() -> home.getSelectedContract() != null && home.getSelectedContract().getContractNumber() == 10002);
        String token = ApplicationController.getInstance().getContractAccessToken("10002");
        assertTrue(App.backend.requests("mobile/contracts/getall/v2").stream()
                .anyMatch(r -> token.equals(r.header("X-WMSMobileAPI-Auth"))));
    }

    @Test
    public void emptyNumberAndUnknownVinAreRefused() {
        ContractActivity first = App.toContracts();
        RegisterActivity.Companion.startForResult(first);
        RegisterActivity register = App.next(first, RegisterActivity.class);
        register.findViewById(R.id.btnRegisterNum).performClick();
        RegisterManualActivity manual = App.next(register, RegisterManualActivity.class);
        EditText number = manual.findViewById(R.id.etNumber);
        EditText vin = manual.findViewById(R.id.etChassisNumber);
        int logins = App.backend.requests("mobile/authenticate/v4").size();

        vin.setText("WVWZZZ1KZAW000001");
        manual.findViewById(R.id.btnRegister).performClick();
        assertNotNull(number.getError());

        number.setText("100100");
        vin.setText("WVWZZZ1KZAW999999");
        // The button takes taps again 1.5 s later.
        settle(() -> manual.findViewById(R.id.btnRegister).isEnabled());
        manual.findViewById(R.id.btnRegister).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof DefaultDialog && ShadowDialog.getLatestDialog().isShowing());
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.txtDialogTitle);
        assertEquals(manual.getString(R.string.LoginFailedAlert_Title), title.getText().toString());
        assertEquals(logins + 1, App.backend.requests("mobile/authenticate/v4").size());
        assertFalse(manual.isFinishing());
    }

    @Test
    public void qrCodeRegistersTheContractCancelledScanChangesNothing() {
        // A device with a camera, the user allows its use.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ContractActivity first = App.toContracts();
        RegisterActivity.Companion.startForResult(first);
        RegisterActivity hub = App.next(first, RegisterActivity.class);

        hub.findViewById(R.id.btnRegisterQr).performClick();
        QRCaptureActivity scan = App.next(hub, QRCaptureActivity.class);
        scan.onBackPressed();
        App.returnResult(hub, scan, QRCaptureActivity.class);
        assertFalse(hub.isFinishing());

        hub.findViewById(R.id.btnRegisterQr).performClick();
        QRCaptureActivity rescan = App.next(hub, QRCaptureActivity.class);
        // What the camera decodes (Robolectric has no camera frames to decode).
        rescan.barcodeResult(new BarcodeResult(new Result("https://qr.example.org/contract?contract_number=10002&contract_code=K10002B",
                null, null, BarcodeFormat.QR_CODE), null));
        App.returnResult(hub, rescan, QRCaptureActivity.class);
        App.returnResult(first, hub, RegisterActivity.class);

        ShadowChoreographer.setPaused(true);
        PushSettingsActivity push = App.next(first, PushSettingsActivity.class);
        App.clickShown(push, R.id.btnRegister);
        ContractActivity home = App.next(push, ContractActivity.class);
        settle(() -> row(home, 10002) != null);
    }

    /** The detail's four cards are filled when its enter animation (a legacy view animation) ends. */
    @Test
    public void rowTapOpensTheContract() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");

        open(home, 10001);

        assertTrue(home.getCurrentFragment() instanceof ContractDetailFragment);
        assertEquals("100100", home.getSelectedContract().getExternalId());
    }

    @Test
    public void deleteFromDetailMenuRemovesTheContractCancelKeepsIt() {
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001");
        open(home, 10001);

        shadowOf(home).clickMenuItem(R.id.action_remove);
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(10001, home.getSelectedContract().getContractNumber());

        shadowOf(home).clickMenuItem(R.id.action_remove);
        settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        settle(() -> home.isListFragment() && ((ContractListFragment) home.getCurrentFragment()).objectList.stream()
                .noneMatch(o -> o instanceof Contract && ((Contract) o).getContractNumber() == 10001));
        assertTrue(App.backend.requests("mobile/devicesettings/v3").stream().anyMatch(r -> r.method.equals("DELETE")));
    }

    @Test
    public void roadsideRowDialsTheNumberAndIsHiddenWithoutOne() {
        // Seed contract 10005 has no roadside number.
        ContractActivity home = home("100100", "WVWZZZ1KZAW000001", "500500", "VF1RFB00X55000005");

        expand(home, 10001).findViewById(R.id.ibtn_Roadside).performClick();
        settle(() -> ShadowDialog.getLatestDialog() instanceof MakeCallDIalog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_one).performClick();

        Intent dial = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertEquals("+49 800 1234567", dial.getData().getSchemeSpecificPart());

        assertEquals(View.GONE, expand(home, 10005).findViewById(R.id.ibtn_Roadside).getVisibility());
    }
}
