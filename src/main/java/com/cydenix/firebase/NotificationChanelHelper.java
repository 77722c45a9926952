/*
 * Manages the app's notification channels on Android O and later. The constructor registers three
 * high-importance channels (default, MOT and warranty), and getNotificationChanel maps a
 * PushMessageType to one of those ids for the messaging service. All channel operations go through
 * getManager, which fetches the NotificationManager once and caches it. The helper can also list,
 * look up and delete channels, report whether a channel is enabled, and open a channel's system
 * settings screen.
 */
package com.cydenix.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.cydenix.model.gcm.PushMessageType;
import com.cydenix.stadel.clientapp.R;
import com.cydenix.util.IntentUtils;

import java.util.List;

/**
 * NotificationChannel and these manager methods exist only from API 26, so callers check the
 * version first, as the messaging service does before calling getNotificationChanel.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NotificationChanelHelper extends ContextWrapper {
	
	public NotificationManager notificationManager;
	
	
	public NotificationChanelHelper(final Context base) {
		super(base);
		// Runs on every construction; creating a channel whose id already exists does not fail, so
		// there is still one channel per id.
		initNotificationChannels();
	}
	
	public void addNotificationChannel(final NotificationChannel notificationChannel) {
		
		final NotificationManager notificationManager = getManager();
		notificationManager.createNotificationChannel(notificationChannel);
		
	}
	
	public void deleteNotificationChannel(final String notificationChannelId) {
		final NotificationManager notificationManager = getManager();
		
		notificationManager.deleteNotificationChannel(notificationChannelId);
	}
	
	@Nullable
	public NotificationChannel getNotificationChannel(final String notificationChannelId) {
		
		final NotificationManager notificationManager = getManager();
		
		return notificationManager.getNotificationChannel(notificationChannelId);
		
	}
	
	public List<NotificationChannel> getAllChannels() {
		
		final NotificationManager notificationManager = getManager();
		
		return notificationManager.getNotificationChannels();
		
	}
	
	public final void initNotificationChannels() {
		
		// These ids must match the strings returned by getNotificationChanel and
		// getDefaultNotificationChanel, and the names are what users see in system settings.
		final NotificationChannel defaultNotificationChannel = new NotificationChannel("DEFAULT_NOTIFICATION_CHANNEL", "Default Notifications", NotificationManager.IMPORTANCE_HIGH);
		defaultNotificationChannel.setDescription(getString(R.string.GeneralNotificationChannelDescription));
		
		addNotificationChannel(defaultNotificationChannel);
		
		final NotificationChannel mobMOTNotificationChannel = new NotificationChannel("MOT_NOTIFICATION_CHANNEL", "MOT Notifications", NotificationManager.IMPORTANCE_HIGH);
		mobMOTNotificationChannel.setDescription(getString(R.string.MOTScreen_NotificationEnabledText));
		
		addNotificationChannel(mobMOTNotificationChannel);
		
		final NotificationChannel mobWarrantyNotificationChannel = new NotificationChannel("WARRANTY_NOTIFICATION_CHANNEL", "Warranty Notifications", NotificationManager.IMPORTANCE_HIGH);
		mobWarrantyNotificationChannel.setDescription(getString(R.string.WarrantyScreen_NotificationEnabledText));
		
		addNotificationChannel(mobWarrantyNotificationChannel);
	}
	
	
	public String getNotificationChanel(final PushMessageType pushMessageType) {
		
		// WARRANTY and MOT each get their own channel, and every other type falls back to the
		// default channel.
		switch (pushMessageType) {
			case WARRANTY:
				return "WARRANTY_NOTIFICATION_CHANNEL";
			case MOT:
				return "MOT_NOTIFICATION_CHANNEL";
			default:
				return "DEFAULT_NOTIFICATION_CHANNEL";
		}
		
	}
	
	public String getDefaultNotificationChanel() {
		
		return "DEFAULT_NOTIFICATION_CHANNEL";
		
	}
	
	
	public final NotificationManager getManager() {
		// Lazy lookup: the first call fetches the system service and later calls reuse it.
		if (notificationManager == null) {
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		}
		return notificationManager;
	}
	
	public void openNotificationChannelSettings(final String channel) {
		
		// Opens the system settings page for one channel of this app, using the channel id exactly
		// as given.
		final Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
		intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
		intent.putExtra(Settings.EXTRA_CHANNEL_ID, channel);
		
		IntentUtils.executeIntent(this, intent);
	}
	
	public boolean isChannelEnabled(String chanelId) {
		
		NotificationChannel notificationChannel = getManager().getNotificationChannel(chanelId);
		
		// True only when the channel exists and its importance is neither IMPORTANCE_NONE, which a
		// user sets by switching the channel off, nor -1.
		return notificationChannel != null && notificationChannel.getImportance() != NotificationManager.IMPORTANCE_NONE && notificationChannel.getImportance() != -1;
		
	}
}
