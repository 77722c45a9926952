/*
 * Checks the launcher shortcuts built for a stored contract, by replaying their intents the way a
 * launcher would. A contract is added, the shortcut controller's singleton is cleared and the app
 * relaunched, so the shortcuts are built again in what stands for a new process. The dynamic
 * shortcuts are then polled from the system ShortcutManager until both the contract's entry and
 * the add-contract entry exist. Each saved intent starts a fresh ContractActivity: the contract's
 * intent must show its voucher list, and the "contract" intent must lead on to RegisterActivity.
 */
package com.cydenix.background;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import com.cydenix.activities.ContractActivity;
import com.cydenix.appShortcuts.AppShortCutController;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.register.RegisterActivity;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.cydenix.vouchers.Home;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Launcher shortcuts for a stored premium contract: its vouchers, and adding a contract. */
@RunWith(AppTestRunner.class)
public class ShortcutsTest {

    @BeforeClass
    public static void up() throws IOException {
        // One backend serves every test of the class, so it is started before any activity exists.
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void shortcutsOpenVouchersAndRegistration() {
        Home.withContract("100100", "WVWZZZ1KZAW000001");
        // The shortcuts are built once per process, when ContractActivity first registers; the
        // next start is a new process.
        AppShortCutController.mInstance = null;
        Home.relaunch();
        ShortcutManager manager = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager.class);
        Map<String, Intent> shortcuts = new HashMap<>();
        // Each round re-reads the manager and overwrites by id, so the map holds the latest intent
        // per shortcut; the poll ends only once both ids are present.
        Home.await("shortcuts", () -> {
            for (ShortcutInfo shortcut : manager.getDynamicShortcuts()) {
                shortcuts.put(shortcut.getId(), shortcut.getIntent());
            }
            return shortcuts.containsKey("10001") && shortcuts.containsKey("contract");
        });

        // Building the activity with the shortcut's own intent stands in for a tap on that
        // shortcut.
        ContractActivity vouchers = Robolectric.buildActivity(ContractActivity.class, shortcuts.get("10001")).setup().get();
        // The wait needs the voucher fragment shown with exactly three vouchers loaded, not just
        // the fragment.
        Home.await("vouchers of 10001", () -> vouchers.getCurrentFragment() instanceof VoucherFragment
                && ((VoucherFragment) vouchers.getCurrentFragment()).mVoucherList.size() == 3);

        ContractActivity add = Robolectric.buildActivity(ContractActivity.class, shortcuts.get("contract")).setup().get();
        App.next(add, RegisterActivity.class);
    }
}
