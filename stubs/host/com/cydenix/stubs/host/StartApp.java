package com.cydenix.stubs.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.activities.BasicActivity;
import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.PrivacyPolicyActivity;
import com.cydenix.activities.PushSettingsActivity;
import com.cydenix.activities.WelcomeActivity;
import com.cydenix.contracts.ContractsTest;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The start command (not a test): runs the app in its host, Robolectric. The backend stand-in
 * serves on 127.0.0.1, Robolectric creates the manifest's Application (CydeNixApplication through
 * Hilt) and starts the manifest's launcher activity, and from there each screen the app starts is
 * brought up as Android would. Where a screen waits for the user, it does what a first-time user
 * does (onboarding "get started", tick and accept the privacy policy, the notification screen's
 * button), and on the home list it adds contract 10001 (id 100100 and its VIN) through the register
 * screens, whose detail it shows. Each screen reached is printed and drawn to
 * target/start/NN-Name.png, at a common phone's size. The backend stand-in also serves the
 * payment provider and the vehicle-document scanner, so the extension and document-scan flows
 * reach them from here.
 * <p>
 * Run: {@code mvn -B -ntp test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    private int shot;

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
        System.out.println("backend stand-in: " + System.getProperty("cydenix.server.url"));
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    @Test
    public void run() throws IOException {
        Activity screen = App.launch();
        show(screen);
        while (!(screen instanceof ContractActivity && ((ContractActivity) screen).isListFragment())) {
            if (screen instanceof PushSettingsActivity) {
                screen.findViewById(R.id.btnRegister).performClick();
                screen = App.leavePushSettings((PushSettingsActivity) screen);
            } else {
                act(screen);
                screen = follow(screen);
            }
            show(screen);
        }
        ContractActivity home = (ContractActivity) screen;
        App.addContract(home, "100100", "WVWZZZ1KZAW000001");
        App.await("new contract shown", () -> home.getSelectedContract() != null);
        // Its detail cards come in as the screen's enter animation ends.
        ContractsTest.settle(() -> App.shown(home, R.id.cardViewVehicle));
        System.out.println("contract shown: " + home.getSelectedContract().getContractNumber());
        show(home);
    }

    /** What the user does on a screen that waits for them. */
    private void act(Activity screen) {
        if (screen instanceof WelcomeActivity) {
            WelcomeActivity welcome = (WelcomeActivity) screen;
            ViewPager pager = welcome.findViewById(R.id.vpOnBoarding);
            for (int page = 1; page < welcome.boardingAdapter.getCount(); page++) {
                pager.setCurrentItem(page);
                show(welcome);
            }
            App.clickShown(welcome, R.id.btnGetStarted);
        } else if (screen instanceof PrivacyPolicyActivity) {
            ((CheckBox) screen.findViewById(R.id.chAcceptLicence)).setChecked(true);
            screen.findViewById(R.id.idAcceptPrivacyPolicyButton).performClick();
        }
    }

    /** Brings up the activity the app started from {@code from}, as Android would. */
    private static Activity follow(Activity from) {
        Intent[] next = new Intent[1];
        App.await("next screen after " + from.getClass().getSimpleName(),
                () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        try {
            Class<? extends Activity> type =
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
            if (type == PushSettingsActivity.class) {
                // Its bell shakes for ever: frames run only as show() moves the clock on.
                ShadowChoreographer.setPaused(true);
            }
            return Robolectric.buildActivity(type, next[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Prints the screen, after what it loads has arrived, and saves a PNG of it. */
    private void show(Activity screen) {
        if (screen instanceof PrivacyPolicyActivity) {
            App.await("policy PDF", () -> screen.findViewById(R.id.chAcceptLicence).isEnabled());
            sleep(3000); // the first page is drawn after the document has loaded
        }
        App.await("screen idle", () -> true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        String name = screen.getClass().getSimpleName();
        if (screen instanceof BasicActivity) {
            Fragment fragment = ((BasicActivity) screen).getCurrentFragment();
            if (fragment != null) {
                name += "-" + fragment.getClass().getSimpleName();
            }
        }
        File file = new File("target/start", String.format("%02d-%s.png", ++shot, name));
        ActionBar bar = screen instanceof AppCompatActivity ? ((AppCompatActivity) screen).getSupportActionBar() : null;
        CharSequence title = bar != null && bar.getTitle() != null ? bar.getTitle() : screen.getTitle();
        System.out.println("screen " + shot + ": " + name + " \"" + title + "\" -> " + file);
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
