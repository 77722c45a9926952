package com.cydenix.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.cydenix.persistance.entities.Address;

import timber.log.Timber;

/**
 * Hands actions to other apps: dialer, maps, e-mail, social pages, system settings, store.
 */
public class IntentUtils {

    public static final String FACEBOOK_PACKAGE = "com.facebook.katana";
    public static final String INSTAGRAM_PACKAGE = "com.instagram.android";

    /**
     * Opens the dialer with the number; nothing happens without a number.
     */
    public static void dialNumberIfPossible(Context context, String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) {
            return;
        }
        executeIntent(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber.trim(), null)));
    }

    /**
     * Starts the intent; outside an activity it starts in a new task. Returns false when no app
     * can handle it.
     */
    public static boolean executeIntent(Context context, Intent intent) {
        if (context == null || intent == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Timber.w(e, "No activity for %s", intent);
            return false;
        }
    }

    /**
     * Shows the dealer's address in a maps app.
     */
    public static void openDealersLocationInMaps(Context context, Address address) {
        if (address == null) {
            return;
        }
        executeIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address.toString()))));
    }

    /**
     * Opens the e-mail app with the address filled in; name is the title of the app chooser.
     */
    public static void openEmailIntent(Context context, String email, String name) {
        if (email == null || email.trim().isEmpty()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email.trim(), null));
        executeIntent(context, Intent.createChooser(intent, name));
    }

    /**
     * Opens the page in the Facebook app when it is installed and a page id is known, otherwise
     * the page url in the browser.
     */
    public static void openFacebookPageIntent(Context context, String url, String pageId) {
        if (context == null) {
            return;
        }
        if (pageId != null && !pageId.isEmpty() && isAppInstalled(context, FACEBOOK_PACKAGE)) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + pageId));
            appIntent.setPackage(FACEBOOK_PACKAGE);
            if (executeIntent(context, appIntent)) {
                return;
            }
        }
        openInBrowser(context, url);
    }

    /**
     * Opens the profile in the Instagram app when it is installed, otherwise in the browser.
     */
    public static void openInstagramIntent(Context context, String url) {
        if (context == null || url == null || url.isEmpty()) {
            return;
        }
        if (isAppInstalled(context, INSTAGRAM_PACKAGE)) {
            Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            appIntent.setPackage(INSTAGRAM_PACKAGE);
            if (executeIntent(context, appIntent)) {
                return;
            }
        }
        openInBrowser(context, url);
    }

    /**
     * Shows the coordinates in a maps app.
     */
    public static void openMaps(Context context, double latitude, double longitude) {
        String position = latitude + "," + longitude;
        executeIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + position + "?q=" + position)));
    }

    /**
     * Opens the system notification settings of this app.
     */
    public static void openNotificationSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        }
        executeIntent(context, intent);
    }

    /**
     * Opens this app's page in the Play Store app, or on the store's web site without it.
     */
    public static void openPlayStoreApp(Context context) {
        if (context == null) {
            return;
        }
        String packageName = context.getPackageName();
        if (!executeIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))) {
            openInBrowser(context, "https://play.google.com/store/apps/details?id=" + packageName);
        }
    }

    /**
     * Sets the count shown on the launcher icon. Launchers that take the count by broadcast get
     * it here; others show the count of the app's notifications themselves.
     */
    public static void setBadgeNumber(Context context, int count) {
        if (context == null) {
            return;
        }
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName launcherActivity = launchIntent != null ? launchIntent.getComponent() : null;
        if (launcherActivity == null) {
            return;
        }
        Intent badgeIntent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        badgeIntent.putExtra("badge_count", Math.max(count, 0));
        badgeIntent.putExtra("badge_count_package_name", context.getPackageName());
        badgeIntent.putExtra("badge_count_class_name", launcherActivity.getClassName());
        context.sendBroadcast(badgeIntent);
    }

    public static void openInBrowser(Context context, String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        executeIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
