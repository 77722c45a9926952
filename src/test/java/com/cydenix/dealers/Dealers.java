package com.cydenix.dealers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.DealerDetailActivity;
import com.cydenix.activities.PushSettingsActivity;
import com.cydenix.fragments.ContractListFragment;
import com.cydenix.persistance.entities.CarDealer;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Steps the dealer tests share: the first start up to the home list with contract 10001 (dealer
 * 101, "Autohaus Nord") on it, its dealer header row, and what the app handed to other apps.
 */
final class Dealers {

    private Dealers() {
    }

    /** First start as a user goes: onboarding, policy, notification screen, contract 10001 added. */
    static ContractActivity home() {
        ContractActivity first = App.toContracts();
        // The notification screen shakes its bell for as long as it is open; Robolectric would run
        // that animation forever while idling, so frames wait until it is left and stopped.
        ShadowChoreographer.setPaused(true);
        PushSettingsActivity push = App.next(first, PushSettingsActivity.class);
        push.findViewById(R.id.btnRegister).performClick();
        Object animations = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(
                Dealers.class.getClassLoader(), "android.animation.AnimationHandler"), "getInstance");
        ((List<?>) ReflectionHelpers.getField(animations, "mAnimationCallbacks")).clear();
        ShadowChoreographer.setPaused(false);
        // The frame that was due while paused still holds the layout barrier: let it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ContractActivity home = App.next(push, ContractActivity.class);
        App.await("home list", home::isListFragment);
        App.addContract(home, "100100", "WVWZZZ1KZAW000001");
        // The app opens the new contract; back on the list the dealer heads it. The header's
        // buttons act once the list has loaded the dealer with its address.
        settle(() -> App.shown(home, R.id.cardViewVehicle));
        home.onBackPressed();
        settle(() -> home.isListFragment() && header(home) != null
                && ((ContractListFragment) home.getCurrentFragment()).currentCarDealer != null);
        return home;
    }

    /** The dealer page {@code from} opened, once its dealer has come: the pager is set up last. */
    static DealerDetailActivity page(Activity from) {
        DealerDetailActivity detail = App.next(from, DealerDetailActivity.class);
        settle(() -> ((ViewPager) detail.findViewById(R.id.vpDealer)).getAdapter() != null);
        return detail;
    }

    /** The dealer row at the top of the home list. */
    static View header(ContractActivity home) {
        ContractListFragment list = (ContractListFragment) home.getCurrentFragment();
        for (int i = 0; i < list.objectList.size(); i++) {
            if (list.objectList.get(i) instanceof CarDealer) {
                RecyclerView.ViewHolder holder = list.mRecyclerView.findViewHolderForAdapterPosition(i);
                return holder == null ? null : holder.itemView;
            }
        }
        return null;
    }

    /** Like App.await, but lets the clock run so animations and delayed posts finish. */
    static void settle(BooleanSupplier condition) {
        App.await("condition", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    /** The next intent the app handed to Android (another app or a screen of its own). */
    static Intent handedOut(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // A chooser wraps the intent the user picks an app for.
        if (intent != null && Intent.ACTION_CHOOSER.equals(intent.getAction())) {
            return intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        return intent;
    }
}
