package com.cydenix.background;

import android.content.Context;

import com.cydenix.application.CydeNixApplication;

/**
 * The app as Android starts it in its own process: Android names the process after the package
 * (ApplicationInfo.processName), which Robolectric leaves null from API 28 on. WorkManager compares
 * the two and, in what it then takes for a secondary process, runs no work at all.
 */
public class AppProcess extends CydeNixApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        getApplicationInfo().processName = getPackageName();
    }
}
