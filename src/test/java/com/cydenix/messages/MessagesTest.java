/*
 * Checks incoming pushes, the inbox list and one opened message against the test backend. Each
 * test starts from ContractsTest.home, which adds the contract and reaches the home list. The push
 * test calls the messaging service directly with a hand-built message bundle and follows the
 * notification's content intent into a new ContractActivity. The inbox test navigates by the
 * toolbar menu instead. Conditions are polled through settle, which moves the main looper clock,
 * and the backend's request log shows which calls the app made.
 */
package com.cydenix.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydenix.activities.ContractActivity;
import com.cydenix.contracts.ContractsTest;
import com.cydenix.firebase.CydeNixFirebaseMessagingService;
import com.cydenix.fragments.InboxFragment;
import com.cydenix.fragments.SingleNotificationFragment;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.testing.App;
import com.cydenix.testing.AppTestRunner;
import com.google.firebase.messaging.RemoteMessage;
import com.yc.utils.common.SharedPrefsUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Messages (push, inbox, one message), each from the launcher with contract 10001.
 */
@RunWith(AppTestRunner.class)
public class MessagesTest {

    /**
     * Started once for the class, so both tests share the backend's messages and recorded
     * requests.
     */
    @BeforeClass
    public static void up() throws IOException {
        App.startBackend();
    }

    @AfterClass
    public static void down() {
        App.stopBackend();
    }

    /**
     * First start, contract 10001 added, past the push-settings step to the home list
     * (ContractsTest.home). Frames run only as the clock moves, see settle.
     */
    static ContractActivity home() {
        return ContractsTest.home("100100", "WVWZZZ1KZAW000001");
    }

    /** App.await, letting the clock run so layout passes and animations happen. */
    static void settle(String what, BooleanSupplier condition) {
        // Each poll first advances the main looper by 100 ms of clock time, then evaluates the
        // condition. Delayed posts, layout passes and animations can therefore complete between
        // checks. App.await does the repeated polling, with what as its label.
        App.await(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void pushMessageIsShownAndOpensTheInbox() {
        home();
        Context app = RuntimeEnvironment.getApplication();
        Bundle fcm = new Bundle();
        fcm.putString("google.message_id", "fb-msg-802");
        fcm.putString("type", "WARRANTY");
        fcm.putString("contract", "10001");
        fcm.putString("title", "Warranty");
        fcm.putString("gcm.n.e", "1");
        fcm.putString("gcm.n.body", "Your warranty ends soon.");
        // setupService creates and starts the service, so onMessageReceived can be called on it
        // directly.
        CydeNixFirebaseMessagingService service = Robolectric.setupService(CydeNixFirebaseMessagingService.class);
        // The home list stores its unread count as the counter when its sync ends; the push adds one.
        int before = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().size();
        // The broadcast count taken before the push marks where the push's first broadcast will
        // sit. The expected badge value is the stored counter plus one: a counter of 2 must give
        // badge_count 3. The -1 default makes a missing extra fail the check.
        int counter = SharedPrefsUtil.getInt(app, "push_message_counter", 0);
        service.onMessageReceived(new RemoteMessage(fcm));

        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Index before is the first broadcast sent after the push.
        Intent badge = broadcasts.get(before);
        assertEquals(counter + 1, badge.getIntExtra("badge_count", -1));
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Exactly one notification must exist at this point, on the warranty channel.
        assertEquals(1, shown.size());
        assertEquals("WARRANTY_NOTIFICATION_CHANNEL", shown.get(0).getChannelId());

        // A push whose text comes in its data alone is shown as well.
        Bundle dataOnly = new Bundle(fcm);
        // The copy keeps type, contract and title but drops the two gcm.n keys, adds the text
        // under body, and gets a new message id. The check passes if any shown notification
        // carries that text.
        dataOnly.remove("gcm.n.e");
        dataOnly.remove("gcm.n.body");
        dataOnly.putString("body", "Your warranty ends in a week.");
        dataOnly.putString("google.message_id", "fb-msg-803");
        service.onMessageReceived(new RemoteMessage(dataOnly));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().stream()
                .anyMatch(n -> "Your warranty ends in a week.".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)))));

        // The user taps the first: the app opens on the inbox and reports the message seen.
        Intent[] stack = shadowOf(shown.get(0).contentIntent).getSavedIntents();
        // A content intent can hold a stack of intents; the last one is the activity opened on
        // top.
        Intent tap = stack[stack.length - 1];
        assertEquals("OPEN_INBOX", tap.getAction());
        // A fresh activity built from that intent stands for the tap. It must land on the inbox,
        // post seen for fb-msg-802, and report no pending push message.
        ContractActivity opened = Robolectric.buildActivity(ContractActivity.class, tap).setup().get();
        settle("inbox", () -> opened.getCurrentFragment() instanceof InboxFragment);
        settle("seen sent", () -> !App.backend.requests("mobile/notifications/seen/fb-msg-802").isEmpty());
        assertFalse(opened.hasPushMessage());
    }

    @Test
    public void inboxListsTheContractsMessagesAndOpensOneMarkingItSeen() {
        ContractActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_inbox);
        settle("inbox", () -> home.getCurrentFragment() instanceof InboxFragment);
        // A one-element array lets the lambda hand out the match. Every RecyclerView in the window
        // is searched for one that is shown, has exactly two adapter items and has two laid-out
        // children, since the hierarchy can hold other lists.
        RecyclerView[] list = new RecyclerView[1];
        settle("two messages listed", () -> {
            for (RecyclerView view : recyclers(home.getWindow().getDecorView(), new java.util.ArrayList<>())) {
                if (view.isShown() && view.getAdapter() != null && view.getAdapter().getItemCount() == 2
                        && view.getChildCount() == 2) {
                    list[0] = view;
                    return true;
                }
            }
            return false;
        });
        // Row texts go into the assertion message so a failure shows what was listed; the row
        // whose text contains "general inspection" is the one tapped.
        View unseen = null;
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < list[0].getChildCount(); i++) {
            TextView text = list[0].getChildAt(i).findViewById(R.id.subText);
            rows.append('[').append(text.getText()).append(']');
            if (text.getText().toString().contains("general inspection")) {
                unseen = list[0].getChildAt(i);
            }
        }
        assertNotNull(rows.toString(), unseen);
        unseen.performClick();
        settle("message open", () -> home.getCurrentFragment() instanceof SingleNotificationFragment);
        // The opened message must show the seen-status string and must have posted seen for
        // fb-msg-801.
        settle("seen label", () -> App.shown(home, R.id.txtNotificationSeen));
        assertEquals(home.getString(R.string.txtSeenStatus),
                ((TextView) home.findViewById(R.id.txtNotificationSeen)).getText().toString());
        assertTrue(!App.backend.requests("mobile/notifications/seen/fb-msg-801").isEmpty());
    }

    /**
     * Depth-first walk that appends every RecyclerView, nested ones included, to found in tree
     * order and returns that same list. Visibility is not checked here.
     */
    static List<RecyclerView> recyclers(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                recyclers(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
