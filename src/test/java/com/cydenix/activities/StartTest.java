package com.cydenix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

/** The start (its pages on first use) and a contract added from the home screen. */
@RunWith(AppTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void firstStartPassesOnboardingAndPolicyThenAddsAContract() {
        // First use: after the policy, the notification screen comes before the list.
        ContractActivity home = App.toHome();
        assertFalse(App.backend.requests("mobile/configuration").isEmpty());

        App.addContract(home, "100100", "WVWZZZ1KZAW000001");
        // The new contract opens at once.
        App.await("new contract opened", () -> home.getSelectedContract() != null);
        assertEquals(10001, home.getSelectedContract().getContractNumber());
        assertTrue(home.getCurrentFragment() instanceof ContractDetailFragment);

        // Next start: onboarding and policy are done, the splash goes straight home.
        ContractActivity again = App.next(App.launch(), ContractActivity.class);
        App.await("home list", again::isListFragment);
    }
}
