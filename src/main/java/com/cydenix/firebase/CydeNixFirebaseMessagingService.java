/*
 * Receives FCM events: onNewToken saves each new token to shared preferences through
 * storeRegIdInPref, and onMessageReceived turns data-payload messages into system notifications.
 * For each such message it bumps a stored counter and parses the payload into a PushMessage. It
 * then builds a one-shot intent that opens ContractActivity with that message, picks a channel by
 * message type on Android O and later, and posts the notification under the counter value.
 * Messages with no data entries are only logged, and an exception while building is logged, with
 * no notification shown.
 */
package com.cydenix.firebase;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cydenix.activities.ContractActivity;
import com.cydenix.application.CydeNixApplication;
import com.cydenix.model.gcm.PushMessage;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;
import com.yc.utils.common.SharedPrefsUtil;
import com.yc.utils.common.Util;

import timber.log.Timber;

/**
 * Handle incoming messages/notifications via {@link com.google.firebase.messaging.FirebaseMessaging}
 */
public class CydeNixFirebaseMessagingService extends FirebaseMessagingService {
	
	/**
	 * Assigned on Android O and later before each notification is built; on older versions it
	 * stays null, where channels do not exist.
	 */
	public String CHANNEL_ID;
	
	/**
	 * Called when a new FCM token is generated; stores it locally.
	 */
	@Override
	public void onNewToken(@NonNull final String refreshedToken) {
		
		super.onNewToken(refreshedToken);
		Timber.d("Token refreshed");
		
		storeRegIdInPref(refreshedToken);
	}
	
	@Override
	public void onMessageReceived(@Nullable final RemoteMessage remoteMessage) {
		
		if (remoteMessage == null)
			return;
		
		final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
		
		Timber.d("FirebaseMessage From:" + remoteMessage.getFrom());
		
		// Check if message contains a data payload.
		if (remoteMessage.getData().size() > 0) {
			
			Timber.d("Data Payload: " + remoteMessage.getData().toString());
			
			try {
				// The persisted counter serves as the notification id, the badge number, the
				// PendingIntent request code and the displayed count, e.g. a stored 4 becomes 5
				// for all four uses. It is incremented before parsing, so a later failure still
				// uses up a value.
				int notificationId = SharedPrefsUtil.getInt(this, "push_message_counter", 0);
				SharedPrefsUtil.setInt(this, "push_message_counter", ++notificationId);
				
				IntentUtils.setBadgeNumber(getApplicationContext(), notificationId);
				
				final PushMessage pushMessage = PushMessage.parse(remoteMessage.getData());
				// The payload is parsed first, and the FCM message id then overrides its
				// notification id.
				pushMessage.setNotificationId(remoteMessage.getMessageId());
				// A message without a notification part keeps the message parsed from its data.
				final RemoteMessage.Notification notification = remoteMessage.getNotification();
				if (notification != null)
					pushMessage.setMessage(notification.getBody());
				
				final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
				final Intent notificationIntent = new Intent(this, ContractActivity.class);
				notificationIntent.putExtra("push_message", pushMessage);
				
				
				// CLEAR_TASK together with NEW_TASK replaces any existing task, and the stack
				// builder adds the activity's declared parents so that back navigation has a
				// stack.
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				notificationIntent.setAction("OPEN_INBOX");
				
				stackBuilder.addNextIntentWithParentStack(notificationIntent);
				
				final PendingIntent pendingNotificationIntent;
				// FLAG_IMMUTABLE exists only from API 23, so older versions pass FLAG_ONE_SHOT
				// alone; a different request code per message keeps each PendingIntent separate.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					pendingNotificationIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
				} else {
					pendingNotificationIntent = stackBuilder.getPendingIntent(notificationId, PendingIntent.FLAG_ONE_SHOT);
				}
				
				// configure Vibration pattern
				final long[] vibrationPattern = {0, 500};
				
				
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					
					CHANNEL_ID = CydeNixApplication.getNotificationHelper().getNotificationChanel(pushMessage.getType());
					
				}
				
				final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID).setContentIntent(pendingNotificationIntent).setSmallIcon(R.drawable.notif_icon).setColor(getResources().getColor(R.color.primary_light)).setContentTitle(getString(R.string.real_garant_label_name)).setStyle(new NotificationCompat.BigTextStyle().bigText(pushMessage.getTitle())).setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true).setTicker(getString(R.string.real_garant_label_name)).setContentText(pushMessage.getMessage()).setNumber(notificationId).setVibrate(vibrationPattern).setContentIntent(pendingNotificationIntent);
				notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
				// Blue light, 500 ms on and 500 ms off.
				notificationBuilder.setLights(Color.BLUE, 500, 500);
				
				// Because the counter is reused as the id, each message gets its own notification
				// instead of replacing the previous one.
				notificationManager.notify(notificationId, notificationBuilder.build());
				
			} catch (final Exception e) {
				Timber.d("Exception: " + e.getMessage());
			}
		}
	}
	
	/**
	 * Store the FCM token in shared preferences.
	 *
	 * @param refreshedToken The new token.
	 */
	public final void storeRegIdInPref(final String refreshedToken) {
		
		// Start time for measuring the preference write; the finally block logs the elapsed
		// milliseconds whether or not the write succeeded.
		long nonBlockingThreadTime = System.currentTimeMillis();
		
		try {
			
			SharedPrefsUtil.setString(getApplicationContext(), "firebase_token", refreshedToken);
			
		} catch (final Exception e) {
			Timber.w(e, "Error while storing firebase token");
		} finally {
			nonBlockingThreadTime = System.currentTimeMillis() - nonBlockingThreadTime;
			Timber.w("Stored firebase token in %d ", nonBlockingThreadTime, Util.descName(5));
		}
		
	}
}
