/*
 * Checks the home screen of a first start with no contracts added: the empty-state text is shown,
 * and the list holds no Contract items, though it may hold other rows.
 */
package com.cydenix.contracts;

import static com.cydenix.contracts.ContractsTest.home;
import static com.cydenix.contracts.ContractsTest.settle;
import static org.junit.Assert.assertFalse;

import com.cydenix.activities.ContractActivity;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.persistance.entities.Contract;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;

/**
 * The home screen before any contract is added: its own class (own JVM), so the app holds no
 * contract from another test.
 */
@RunWith(AppTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void homeWithoutContractsShowsTheEmptyState() {
        ContractActivity home = home();

        // The empty-state view is polled, not asserted at once, because the list appears only
        // after its data has loaded.
        settle(() -> App.shown(home, R.id.txtNoContract));
        assertFalse(((ContractListFragment) home.getCurrentFragment()).objectList.stream()
                .anyMatch(o -> o instanceof Contract));
    }
}
