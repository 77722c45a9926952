/*
 * Tests the screens around start-up: launching offline, paging through onboarding to the
 * first-time policy, an accept button that ignores taps until the box is ticked, the notification
 * settings screen, and the read-only policy reached from help and from about. One backend stub
 * serves the whole class; the tests start from App.launch, App.toHome or App.toContracts and walk
 * the screens with App.next and App.await.
 */
package com.cydenix.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.fragments.AboutFragment;
import com.cydenix.fragments.HelpFragment;
import com.cydenix.fragments.PrivacyPolicyFragment;
import com.cydenix.fragments.SettingsFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

/** Offline start, the start pages, accepting before ticking, the notification screen, help/about. */
@RunWith(AppTestRunner.class)
public class StartScreensTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void offlineStartStillRoutesToOnboarding() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network, so the start must not reach the server.
        shadowOf(cm).setActiveNetworkInfo(null);
        // Counted before launch because earlier tests in the class may already have asked; equal
        // counts afterwards mean no new configuration request.
        int asked = App.backend.requests("mobile/configuration").size();
        App.next(App.launch(), WelcomeActivity.class);
        assertEquals(asked, App.backend.requests("mobile/configuration").size());
    }

    @Test
    public void onboardingPagesEndInGetStartedThenFirstTimePolicy() {
        WelcomeActivity welcome = App.next(App.launch(), WelcomeActivity.class);
        // The get-started button is hidden before the last onboarding page.
        assertFalse(App.shown(welcome, R.id.btnGetStarted));
        ViewPager pager = welcome.findViewById(R.id.vpOnBoarding);
        // Jumps to index 2, the page where the button must appear.
        pager.setCurrentItem(2);
        App.await("last page", () -> App.shown(welcome, R.id.btnGetStarted));
        App.clickShown(welcome, R.id.btnGetStarted);
        PrivacyPolicyActivity policy = App.next(welcome, PrivacyPolicyActivity.class);
        // A first-time policy is not an update, so no deny button is offered.
        assertFalse(policy.isUpdateNeeded);
        App.await("policy shown", () -> policy.findViewById(R.id.chAcceptLicence).isEnabled());
        assertFalse(policy.findViewById(R.id.idDenyPrivacyPolicyButton).isShown());
    }

    @Test
    public void acceptBeforeTickingDoesNothing() {
        WelcomeActivity welcome = App.next(App.launch(), WelcomeActivity.class);
        ((ViewPager) welcome.findViewById(R.id.vpOnBoarding)).setCurrentItem(2);
        App.await("last page", () -> App.shown(welcome, R.id.btnGetStarted));
        App.clickShown(welcome, R.id.btnGetStarted);
        PrivacyPolicyActivity policy = App.next(welcome, PrivacyPolicyActivity.class);
        View accept = policy.findViewById(R.id.idAcceptPrivacyPolicyButton);
        App.await("policy shown", () -> policy.findViewById(R.id.chAcceptLicence).isEnabled());
        // A real touch instead of performClick, which would call the listener even on a disabled
        // view.
        tap(accept);
        // A condition that holds at once; the step still passes through App.await before the
        // checks below.
        App.await("tap handled", () -> true);
        // Nothing started and the screen not finishing means the tap before ticking was ignored.
        assertNull(shadowOf(policy).getNextStartedActivity());
        assertFalse(policy.isFinishing());

        ((CheckBox) policy.findViewById(R.id.chAcceptLicence)).setChecked(true);
        tap(accept);
        App.next(policy, ContractActivity.class);
    }

    @Test
    public void notificationScreenOpensSystemSettingsThenHome() {
        PushSettingsActivity push = App.toPushSettings(App.toContracts());
        assertEquals(push.getString(R.string.PushSettingsScreen_ShortText),
                ((TextView) push.findViewById(R.id.subText)).getText().toString());
        SwitchCompat toggle = push.findViewById(R.id.idNotifSwitchItem).findViewById(R.id.btn_toggle);
        assertTrue(toggle.isChecked());
        // Turning the switch off must open the system's notification settings for the app.
        toggle.setChecked(false);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS,
                shadowOf(push).getNextStartedActivity().getAction());
        push.findViewById(R.id.btnRegister).performClick();
        App.leavePushSettings(push);
    }

    @Test
    public void helpAndAboutShowThePolicyReadOnly() {
        ContractActivity home = App.toHome();
        shadowOf(home).clickMenuItem(R.id.action_help);
        App.await("help", () -> home.getCurrentFragment() instanceof HelpFragment);
        TextView accepted = home.findViewById(R.id.txtPrivacyHelpDateAccepted);
        assertTrue(accepted.getText().toString().startsWith(home.getString(R.string.Accepted)));
        home.findViewById(R.id.viewPrivacy).performClick();
        assertReadOnlyPolicy(home);

        // Two pops, off the policy and then off help, before opening settings.
        home.getSupportFragmentManager().popBackStackImmediate();
        home.getSupportFragmentManager().popBackStackImmediate();
        shadowOf(home).clickMenuItem(R.id.action_settings);
        App.await("settings", () -> home.getCurrentFragment() instanceof SettingsFragment);
        SettingsFragment settings = (SettingsFragment) home.getCurrentFragment();
        // Calls the preference handler directly with its about entry instead of clicking through
        // the preference list.
        settings.onPreferenceClick(settings.about);
        App.await("about", () -> home.getCurrentFragment() instanceof AboutFragment);
        // The about text must end with the app's version string.
        assertTrue(((TextView) home.findViewById(R.id.txtAbout)).getText().toString().endsWith("version 4.4.6"));
        home.findViewById(R.id.txtAboutPolicy).performClick();
        assertReadOnlyPolicy(home);
    }

    private static void assertReadOnlyPolicy(ContractActivity home) {
        App.await("policy", () -> home.getCurrentFragment() instanceof PrivacyPolicyFragment);
        PrivacyPolicyFragment policy = (PrivacyPolicyFragment) home.getCurrentFragment();
        // Waits for the PDF to load so the hidden controls are checked on a rendered page.
        App.await("policy PDF", () -> policy.pdfView.getPageCount() > 0);
        // Read-only: neither the accept button nor the checkbox is shown.
        assertFalse(policy.acceptButton.isShown());
        assertFalse(policy.checkAccept.isShown());
    }

    /** A finger tap: a disabled button swallows it without a click. */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // The centre of the view, so the touch lands inside its bounds.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        // A down and an up 50 ms apart at one point make a tap, which the view turns into a click
        // only when enabled.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
