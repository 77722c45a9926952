package com.cydenix.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.PrivacyPolicyActivity;
import com.cydenix.activities.SplashScreenActivity;
import com.cydenix.activities.WelcomeActivity;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterManualActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.stubs.server.BackendServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Drives the app from its launcher the way a user does. Test classes run with
 * {@code @RunWith(AppTestRunner.class)} and call {@link #startBackend()} in {@code @BeforeClass}
 * (the backend stand-in must run before the Application is created), {@link #stopBackend()} in
 * {@code @AfterClass}.
 */
public final class App {

    public static BackendServer backend;

    private App() {
    }

    public static BackendServer startBackend() throws IOException {
        backend = new BackendServer();
        backend.start();
        return backend;
    }

    public static void stopBackend() {
        backend.stop();
    }

    /** Runs posted main-thread work until the condition holds; background work gets 30 s. */
    public static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The launcher activity, created as Android starts it. */
    public static SplashScreenActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashScreenActivity.class);
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    /** Waits until {@code from} starts an activity of {@code type} and brings that up. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        ShadowActivity shadow = shadowOf(from);
        Intent[] started = new Intent[1];
        await(type.getSimpleName() + " started", () -> {
            return (started[0] = pending(shadow, type)) != null;
        });
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static Intent pending(ShadowActivity shadow, Class<?> type) {
        Intent intent;
        while ((intent = shadow.getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Hands what {@code child} finished with back to {@code parent}, as Android does. */
    public static void returnResult(Activity parent, Activity child, Class<?> childType) {
        await(childType.getSimpleName() + " finished", child::isFinishing);
        ShadowActivity result = shadowOf(child);
        shadowOf(parent).receiveResult(new Intent(parent, childType), result.getResultCode(),
                result.getResultIntent());
        await("result handled", () -> true);
    }

    /** First start: splash, onboarding, privacy policy accepted; the contract screen is up. */
    public static ContractActivity toContracts() {
        SplashScreenActivity splash = launch();
        WelcomeActivity welcome = next(splash, WelcomeActivity.class);
        ViewPager pager = welcome.findViewById(R.id.vpOnBoarding);
        pager.setCurrentItem(welcome.boardingAdapter.getCount() - 1);
        await("last onboarding page", () -> shown(welcome, R.id.btnGetStarted));
        clickShown(welcome, R.id.btnGetStarted);
        PrivacyPolicyActivity policy = next(welcome, PrivacyPolicyActivity.class);
        await("policy shown", () -> policy.findViewById(R.id.chAcceptLicence).isEnabled());
        ((CheckBox) policy.findViewById(R.id.chAcceptLicence)).setChecked(true);
        policy.findViewById(R.id.idAcceptPrivacyPolicyButton).performClick();
        return next(policy, ContractActivity.class);
    }

    /**
     * Adds a contract through the register screens as this app asks for it: the number field takes
     * the contract's external id (seed: 100100, 200200, 300300), with the vehicle's VIN.
     */
    public static void addContract(ContractActivity contracts, String externalId, String vin) {
        RegisterActivity.Companion.startForResult(contracts);
        RegisterActivity register = next(contracts, RegisterActivity.class);
        register.findViewById(R.id.btnRegisterNum).performClick();
        RegisterManualActivity manual = next(register, RegisterManualActivity.class);
        ((EditText) manual.findViewById(R.id.etNumber)).setText(externalId);
        ((EditText) manual.findViewById(R.id.etChassisNumber)).setText(vin);
        manual.findViewById(R.id.btnRegister).performClick();
        returnResult(register, manual, RegisterManualActivity.class);
        returnResult(contracts, register, RegisterActivity.class);
    }

    public static boolean shown(Activity activity, int id) {
        for (View view : views(activity, id)) {
            if (view.isShown()) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the shown view with this id (pagers keep several pages' views alive). */
    public static void clickShown(Activity activity, int id) {
        for (View view : views(activity, id)) {
            if (view.isShown()) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no shown view " + activity.getResources().getResourceEntryName(id));
    }

    private static java.util.List<View> views(Activity activity, int id) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, java.util.List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, found);
            }
        }
    }

    /**
     * First start up to the home list: {@link #toContracts()}, then the one-time notification
     * screen (PushSettingsActivity) and its button.
     */
    public static ContractActivity toHome() {
        ContractActivity contracts = toContracts();
        com.cydenix.activities.PushSettingsActivity push = toPushSettings(contracts);
        push.findViewById(R.id.btnRegister).performClick();
        return leavePushSettings(push);
    }

    /**
     * Brings up the notification screen {@code from} started. Its bell shakes without end, and
     * Robolectric's idling would run those animation frames for ever: while it is up, frames run
     * only when a test moves the clock on (ShadowChoreographer paused).
     */
    public static com.cydenix.activities.PushSettingsActivity toPushSettings(Activity from) {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        return next(from, com.cydenix.activities.PushSettingsActivity.class);
    }

    /**
     * After the notification screen's button: the screen is gone, so its endless shake is ended and
     * frames run again; returns the contract screen it opened, showing the home list.
     */
    public static ContractActivity leavePushSettings(com.cydenix.activities.PushSettingsActivity push) {
        await("notification screen left", push::isFinishing);
        try {
            Object handler = Class.forName("android.animation.AnimationHandler")
                    .getMethod("getInstance").invoke(null);
            java.lang.reflect.Field running = handler.getClass().getDeclaredField("mAnimationCallbacks");
            running.setAccessible(true);
            for (Object callback : new java.util.ArrayList<>((java.util.List<?>) running.get(handler))) {
                if (callback instanceof android.animation.Animator) {
                    ((android.animation.Animator) callback).removeAllListeners();
                    ((android.animation.Animator) callback).end();
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // The frame asked for while paused waits for its time to come; then frames run again.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        ContractActivity home = next(push, ContractActivity.class);
        await("home list", home::isListFragment);
        return home;
    }
}
