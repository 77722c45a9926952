package com.cydenix.maintenance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.activities.PushSettingsActivity;
import com.cydenix.fragments.ContractDetailFragment;
import com.cydenix.fragments.RepairCreateFragment;
import com.cydenix.photoGallery.GalleryPagerFragment;
import com.cydenix.photoGallery.SingleImageFragment;
import com.cydenix.register.RegisterActivity;
import com.cydenix.register.RegisterManualActivity;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The MOT screen of a contract and its two service book tabs, each from the
 * launcher through the backend stand-in.
 */
@RunWith(AppTestRunner.class)
public class MotScreenTest {

    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /** First start, add the contract (the app opens its detail), tap its "repairs" card. */
    static NextMOTFragment openMot(String externalId, String vin) {
        ContractActivity first = App.toContracts();
        // The notification screen shakes its bell forever (and later screens animate too):
        // frames run only as the clock moves (see settle).
        ShadowChoreographer.setPaused(true);
        PushSettingsActivity push = App.next(first, PushSettingsActivity.class);
        App.clickShown(push, R.id.btnRegister);
        ContractActivity home = App.next(push, ContractActivity.class);
        // App.addContract's steps, with waits that let the clock run (a loaded host is slow)
        RegisterActivity.Companion.startForResult(home);
        RegisterActivity register = App.next(home, RegisterActivity.class);
        register.findViewById(R.id.btnRegisterNum).performClick();
        RegisterManualActivity manual = App.next(register, RegisterManualActivity.class);
        ((EditText) manual.findViewById(R.id.etNumber)).setText(externalId);
        ((EditText) manual.findViewById(R.id.etChassisNumber)).setText(vin);
        manual.findViewById(R.id.btnRegister).performClick();
        settle(manual::isFinishing);
        App.returnResult(register, manual, RegisterManualActivity.class);
        settle(register::isFinishing);
        App.returnResult(home, register, RegisterActivity.class);
        settle(() -> home.getCurrentFragment() instanceof ContractDetailFragment && App.shown(home, R.id.cardViewRepairs));
        App.clickShown(home, R.id.cardViewRepairs);
        settle(() -> home.getCurrentFragment() instanceof NextMOTFragment);
        return (NextMOTFragment) home.getCurrentFragment();
    }

    /** Lets the clock run too, so animations and delayed posts finish (up to 90 s: the first test of a JVM is slow). */
    static void settle(BooleanSupplier condition) {
        for (int i = 0; i < 6 && !condition.getAsBoolean(); i++) {
            try {
                App.await("condition", () -> {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    return condition.getAsBoolean();
                });
            } catch (AssertionError e) {
                if (i == 5) {
                    throw e;
                }
            }
        }
    }

    /** Taps a tab (0 official history, 1 own book) and returns its page once it shows rows or its empty view. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(NextMOTFragment mot, int position, Class<T> type) {
        mot.tabLayout.getTabAt(position).select();
        // The tab's smooth scroll can stall under the paused choreographer: finish it at once.
        mot.viewPagerMot.setCurrentItem(position, false);
        Fragment[] page = new Fragment[1];
        settle(() -> {
            for (Fragment f : mot.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && mot.viewPagerMot.getCurrentItem() == position) {
                    page[0] = f;
                }
            }
            return page[0] != null;
        });
        return (T) page[0];
    }

    /** The row of the list showing this text in the given view (null while not there). */
    static View row(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(textId);
            if (view != null && text.contentEquals(view.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Own book tab of contract 10001, then the entry with this title opened (view mode). */
    static RepairCreateFragment openEntry(NextMOTFragment mot, String title) {
        MotPersonalFragment book = tab(mot, 1, MotPersonalFragment.class);
        settle(() -> book.mServiceBookItems.stream().anyMatch(item -> title.equals(item.getTitle())));
        int position = 0;
        while (!title.equals(book.mServiceBookItems.get(position).getTitle())) {
            position++;
        }
        // The list shows few rows: scroll to the entry, as a user does.
        book.rvServiceBook.scrollToPosition(position);
        int at = position;
        settle(() -> book.rvServiceBook.findViewHolderForAdapterPosition(at) != null);
        book.rvServiceBook.findViewHolderForAdapterPosition(at).itemView.performClick();
        ContractActivity home = (ContractActivity) mot.getActivity();
        settle(() -> home.getCurrentFragment() instanceof RepairCreateFragment);
        return (RepairCreateFragment) home.getCurrentFragment();
    }

    @Test
    public void j24_dueDateAndNotificationSwitchThatOpensSystemSettings() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");

        TextView due = mot.getView().findViewById(R.id.idNextService).findViewById(R.id.subText);
        assertEquals("03.2026", due.getText().toString());
        assertTrue(mot.pushSwitch.isChecked());
        assertEquals(2, mot.tabLayout.getTabCount());

        // X: switching off while the system still allows MOT notifications leads to the system settings.
        mot.pushSwitch.performClick();
        Intent settings = shadowOf(mot.getActivity()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
    }

    @Test
    public void j25_ownServiceBookListsTheVehiclesEntries() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");

        MotPersonalFragment book = tab(mot, 1, MotPersonalFragment.class);
        settle(() -> row(book.rvServiceBook, R.id.txtRepairShopName, "Autohaus Nord") != null);
        View entry = row(book.rvServiceBook, R.id.txtRepairShopName, "Autohaus Nord");
        assertTrue(((TextView) entry.findViewById(R.id.txtRepairCost)).getText().toString().matches(".*(389,50|60,00).*"));
        assertEquals(View.GONE, book.txtFirstItemText.getVisibility());
    }

    @Test
    public void j29_officialHistoryTabListsTheDamageData() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");

        MotCydenixFragment history = tab(mot, 0, MotCydenixFragment.class);
        settle(() -> history.serviceBookItems.size() == 2);
        settle(() -> row(history.rvRepairs, R.id.txtRepairTitle, "Gearbox repair") != null);
        assertEquals(View.GONE, history.txtNoContent.getVisibility());
    }

    @Test
    public void j25_j29_emptyBooksShowTheirEmptyViews() {
        NextMOTFragment mot = openMot("200200", "WDB9630321L000002");

        MotCydenixFragment history = tab(mot, 0, MotCydenixFragment.class);
        settle(() -> history.txtNoContent.getVisibility() == View.VISIBLE);
        MotPersonalFragment book = tab(mot, 1, MotPersonalFragment.class);
        settle(() -> book.txtFirstItemText.getVisibility() == View.VISIBLE);

        // The "add first item" image opens an empty entry form.
        book.imgAddFirstItem.performClick();
        settle(() -> ((ContractActivity) mot.getActivity()).getCurrentFragment() instanceof RepairCreateFragment);
    }

    @Test
    public void j30_receiptPhotoOpensFullScreen() {
        NextMOTFragment mot = openMot("100100", "WVWZZZ1KZAW000001");
        RepairCreateFragment entry = openEntry(mot, "Annual service");
        ContractActivity home = (ContractActivity) entry.getActivity();

        entry.getView().findViewById(R.id.imgReceipt).performClick();

        settle(() -> home.getCurrentFragment() instanceof GalleryPagerFragment);
        GalleryPagerFragment gallery = (GalleryPagerFragment) home.getCurrentFragment();
        settle(() -> !gallery.getChildFragmentManager().getFragments().isEmpty());
        SingleImageFragment page = (SingleImageFragment) gallery.getChildFragmentManager().getFragments().get(0);
        assertTrue(page.mImage.getURL().endsWith("images/receipt-3001.png"));
        assertTrue(page.photoView.isShown());
    }
}
