package com.cydenix.vouchers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.cydenix.activities.ContractActivity;
import com.cydenix.contracts.ContractsTest;
import com.cydenix.fragments.VoucherDetailFragment;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Steps the voucher and background tests share: first start up to the home list with a contract
 * added, the voucher list of a row, the device going off and on line.
 */
public final class Home {

    private static NetworkInfo network;

    private Home() {
    }

    /**
     * First start as a user goes, up to the home list with this contract (ContractsTest.home);
     * from there on frames run only as the clock moves (see await).
     */
    public static ContractActivity withContract(String externalId, String vin) {
        return ContractsTest.home(externalId, vin);
    }

    /** App.await letting the clock run (layout, animations, delayed posts), with room for a busy machine. */
    public static void await(String what, BooleanSupplier condition) {
        for (int attempt = 1; ; attempt++) {
            try {
                App.await(what, () -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    return condition.getAsBoolean();
                });
                return;
            } catch (AssertionError e) {
                if (attempt == 3) {
                    throw e;
                }
            }
        }
    }

    /** The next start: launcher to home list (the splash routes straight there now). */
    public static ContractActivity relaunch() {
        ShadowActivity splash = shadowOf(App.launch());
        Intent[] started = new Intent[1];
        await("ContractActivity started", () -> {
            Intent intent;
            while ((intent = splash.getNextStartedActivity()) != null) {
                if (intent.getComponent() != null
                        && ContractActivity.class.getName().equals(intent.getComponent().getClassName())) {
                    started[0] = intent;
                }
            }
            return started[0] != null;
        });
        ContractActivity home = Robolectric.buildActivity(ContractActivity.class, started[0]).setup().get();
        await("home list", home::isListFragment);
        return home;
    }

    /** Toolbar "delete", confirmed. */
    public static void deleteContract(ContractActivity home) {
        shadowOf(home).clickMenuItem(R.id.action_remove);
        await("delete asked", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Row action 2 of contract 10001: its vouchers, once listed. */
    public static VoucherFragment vouchers(ContractActivity home, int count) {
        ContractsTest.expand(home, 10001).findViewById(R.id.ibtn_Voucher).performClick();
        await("vouchers listed", () -> home.getCurrentFragment() instanceof VoucherFragment
                && ((VoucherFragment) home.getCurrentFragment()).mVoucherList.size() == count);
        return (VoucherFragment) home.getCurrentFragment();
    }

    /** Taps the voucher's row; its detail screen comes up. */
    public static VoucherDetailFragment detail(ContractActivity home, VoucherFragment list, long voucherId) {
        int position = -1;
        for (int i = 0; i < list.mVoucherList.size(); i++) {
            if (list.mVoucherList.get(i).getId() == voucherId) {
                position = i;
            }
        }
        int row = position;
        await("voucher row", () -> list.rvVouchers.findViewHolderForAdapterPosition(row) != null);
        list.rvVouchers.findViewHolderForAdapterPosition(row).itemView.performClick();
        await("voucher detail", () -> home.getCurrentFragment() instanceof VoucherDetailFragment
                && ((VoucherDetailFragment) home.getCurrentFragment()).binding != null);
        return (VoucherDetailFragment) home.getCurrentFragment();
    }

    /** "Scan QR code": the scanner is asked for a QR code and answers with this one. */
    public static void scan(ContractActivity home, String code) {
        App.clickShown(home, R.id.btnCheckout);
        ShadowActivity.IntentForResult scanner = shadowOf(home).getNextStartedActivityForResult();
        assertEquals("com.google.zxing.client.android.SCAN", scanner.intent.getAction());
        shadowOf(home).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", code).putExtra("SCAN_RESULT_FORMAT", "QR_CODE"));
    }

    /** The backend's record of a voucher. */
    public static JsonObject served(long voucherId) {
        for (JsonObject voucher : App.backend.state.vouchers()) {
            if (voucher.get("id").getAsLong() == voucherId) {
                return voucher;
            }
        }
        throw new AssertionError("no voucher " + voucherId);
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    public static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        network = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static void online() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(network);
    }
}
