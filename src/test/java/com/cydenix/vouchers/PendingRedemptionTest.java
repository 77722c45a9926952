/*
 * Runs with AppProcess as the application so the work chain of a start is part of the test.
 * Voucher 501 is scanned while offline and must not reach the backend. After going online, a
 * relaunch must send it, raising usageNum from 0 to 1.
 */
package com.cydenix.vouchers;

import static org.junit.Assert.assertEquals;

import com.cydenix.activities.ContractActivity;
import com.cydenix.background.AppProcess;
import com.cydenix.fragments.VoucherFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.io.IOException;

/**
 * Redeeming offline: a voucher scanned without a connection counts as used and is queued; the
 * work chain of the next start sends it.
 */
@RunWith(AppTestRunner.class)
@Config(application = AppProcess.class)
public class PendingRedemptionTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void offlineRedemptionIsSentAtTheNextStart() {
        ContractActivity home = Home.withContract("100100", "WVWZZZ1KZAW000001");
        VoucherFragment vouchers = Home.vouchers(home, 3);
        // The detail screen of voucher 501 must be open for the scan button to redeem it.
        Home.detail(home, vouchers, 501);

        // offline saves the active network before clearing it, and online restores that saved
        // object, so online only works after offline.
        Home.offline();
        Home.scan(home, "WASH-601");
        Home.await("queued", () -> home.getString(R.string.VoucherRedeemOfflineMessage).equals(Home.toast()));
        // Only the offline toast appeared; the backend still has usageNum 0.
        assertEquals(0, Home.served(501).get("usageNum").getAsInt());

        Home.online();
        Home.relaunch();
        // The send happens during the relaunched start, so the backend is polled until it counts
        // the use.
        Home.await("sent", () -> Home.served(501).get("usageNum").getAsInt() == 1);
    }
}
