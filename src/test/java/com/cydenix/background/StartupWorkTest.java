/*
 * Checks that the startup work chain of the next launch finishes what an offline session left
 * undone. A contract is added and the backend's single device-settings entry is awaited, then a
 * calendar file is placed on mounted shadow external storage. The contract is deleted while
 * offline, so the home list comes back but the backend keeps its entry. Back online, a relaunch
 * under the AppProcess application must empty the backend's device settings and remove the
 * calendar file.
 */
package com.cydenix.background;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.cydenix.activities.ContractActivity;
import com.cydenix.contracts.ContractsTest;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.cydenix.util.CalendarFileHelper;
import com.cydenix.vouchers.Home;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;

/**
 * The work chain of the next start finishes a contract deletion that failed offline and
 * clears the calendar files.
 */
@RunWith(AppTestRunner.class)
@Config(application = AppProcess.class)
public class StartupWorkTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void nextStartFinishesOfflineDeletionAndClearsCalendarFiles() throws IOException {
        ContractActivity home = Home.withContract("100100", "WVWZZZ1KZAW000001");
        // Exactly one entry proves registration reached the backend, so its later emptiness can
        // only come from the deletion.
        Home.await("settings created", () -> App.backend.state.deviceSettings().size() == 1);
        // an appointment exported to the calendar earlier
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File dir = new File(Environment.getExternalStorageDirectory(), CalendarFileHelper.FILE_PATH);
        dir.mkdirs();
        File appointment = new File(dir, "10001_1-de.ics");
        // createNewFile returns false if the file already exists, so this assert shows the file is
        // new and only startup work can remove it.
        assertTrue(appointment.createNewFile());

        ContractsTest.open(home, 10001);
        Home.offline();
        Home.deleteContract(home);
        Home.await("home list", home::isListFragment);
        // The offline deletion must leave the backend's entry in place; otherwise the relaunch
        // would have nothing left to send.
        assertFalse(App.backend.state.deviceSettings().isEmpty());

        Home.online();
        Home.relaunch();
        Home.await("deletion sent", () -> App.backend.state.deviceSettings().isEmpty());
        Home.await("calendar files cleared", () -> !appointment.exists());
    }
}
