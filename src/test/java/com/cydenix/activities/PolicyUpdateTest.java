/*
 * Checks the flow when the backend publishes a new privacy policy version: the next launch passes
 * from the contract screen to the policy screen, denying sends the user to the home launcher and
 * posts a refusal, and ticking the box then accepting posts acceptance of that version and returns
 * to contracts. The backend stub runs once for the class, and answers() reads the requests it
 * recorded on the activation path.
 */
package com.cydenix.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.widget.CheckBox;

import com.cydenix.stadel.clientapp.R;
import com.cydenix.stubs.server.BackendServer;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.util.List;

/** The server asks for a new policy version to be accepted; deny, then accept. */
@RunWith(AppTestRunner.class)
public class PolicyUpdateTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void newPolicyVersionMustBeAcceptedAgain() {
        ContractActivity home = App.toHome();
        App.addContract(home, "100100", "WVWZZZ1KZAW000001");
        App.await("contract opened", () -> home.getSelectedContract() != null);

        // The returned version id is checked later in the acceptance request body.
        int version = App.backend.publishPrivacyPolicy();
        ContractActivity next = App.next(App.launch(), ContractActivity.class);
        PrivacyPolicyActivity policy = App.next(next, PrivacyPolicyActivity.class);
        // The contract screen finishes itself once it hands over to the policy screen.
        assertTrue(next.isFinishing());
        App.await("new policy shown", () -> policy.findViewById(R.id.chAcceptLicence).isEnabled());

        policy.findViewById(R.id.idDenyPrivacyPolicyButton).performClick();
        Intent launcher = shadowOf(policy).getNextStartedActivity();
        // Denying leaves the app by starting the home launcher, not by going back.
        assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
        App.await("deny sent", () -> answers().size() == 1);
        assertTrue(answers().get(0).body.contains("\"accepted\":false"));

        ((CheckBox) policy.findViewById(R.id.chAcceptLicence)).setChecked(true);
        policy.findViewById(R.id.idAcceptPrivacyPolicyButton).performClick();
        App.next(policy, ContractActivity.class);
        App.await("accept sent", () -> answers().size() == 2);
        // Index 1 is the acceptance because index 0 is the denial; requests are listed in send
        // order.
        assertTrue(answers().get(1).body.contains("\"docId\":" + version + ",\"accepted\":true"));
    }

    private static List<BackendServer.Request> answers() {
        return App.backend.requests("mobile/privacy/activate");
    }
}
