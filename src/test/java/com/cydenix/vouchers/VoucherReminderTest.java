/*
 * Runs under AppProcess so the start's work chain runs in the test. A first start adds a contract,
 * and a relaunch must post a notification with id 10004 whose text is the reminder string
 * formatted with 7 days. Started as a new ContractActivity, the notification's content intent must
 * open the vouchers of contract 10004, with two listed.
 */
package com.cydenix.vouchers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/**
 * At the next start the work chain reminds of a voucher that runs out in a week; the
 * reminder opens that contract's vouchers.
 */
@RunWith(AppTestRunner.class)
@Config(application = AppProcess.class)
public class VoucherReminderTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void remindsOfAVoucherEndingInAWeek() {
        // one login, contracts 10003 and 10004; 10004's tyre voucher ends in 7 days
        Home.withContract("300300", "WBA1234567Z000003");
        // The reminder is expected from this relaunch's start.
        Home.relaunch();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The work runs as the clock moves, so the notification is polled for.
        Home.await("reminder", () -> shadowOf(manager).getNotification(10004) != null);
        Notification reminder = shadowOf(manager).getNotification(10004);
        // The expected text is the app's own format string filled with 7, the days left on the
        // tyre voucher.
        assertEquals(String.format(RuntimeEnvironment.getApplication().getString(R.string.VoucherNotificationReminderMessage), 7),
                shadowOf(reminder).getContentText().toString());

        // getSavedIntent gives the intent wrapped in the PendingIntent; building an activity from
        // it stands for the tap.
        Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
        ContractActivity opened = Robolectric.buildActivity(ContractActivity.class, tap).setup().get();
        Home.await("vouchers of 10004", () -> opened.getCurrentFragment() instanceof VoucherFragment
                && ((VoucherFragment) opened.getCurrentFragment()).mVoucherList.size() == 2);
        // The opened list belongs to contract 10004, the same number as the notification id.
        assertEquals(10004, ((VoucherFragment) opened.getCurrentFragment()).mContractNumber);
    }
}
