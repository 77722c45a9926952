package com.cydenix.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cydenix.activities.ContractActivity;
import com.cydenix.contracts.ContractsTest;
import com.cydenix.stubs.server.BackendServer;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.cydenix.vouchers.Home;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.util.List;

/**
 * A contract's device settings are created with it, read back on the home list by the id
 * the server gave, and deleted with the contract. (Updates: the warranty switch, contracts' tests.)
 */
@RunWith(AppTestRunner.class)
public class DeviceSettingsTest {

    static final String PATH = "mobile/devicesettings/v3";

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void settingsAreCreatedReadAndDeletedWithTheContract() {
        // registration, then the home list with the contract checks the settings
        ContractActivity home = Home.withContract("100100", "WVWZZZ1KZAW000001");
        Home.await("created", () -> App.backend.state.deviceSettings().size() == 1);
        long id = App.backend.state.deviceSettings().get(0).get("id").getAsLong();
        assertEquals(10001, App.backend.state.deviceSettings().get(0).get("contractNumber").getAsInt());
        Home.await("read by the home list", () -> sent("GET").stream().anyMatch(r -> r.path.contains("id=" + id)));

        ContractsTest.open(home, 10001);
        Home.deleteContract(home);
        Home.await("deleted", () -> App.backend.state.deviceSettings().isEmpty());
        assertTrue(sent("DELETE").get(0).path.contains("id=" + id));
    }

    static List<BackendServer.Request> sent(String method) {
        return App.backend.requests(PATH).stream().filter(r -> r.method.equals(method)).toList();
    }
}
