/*
 * Counts resumed activities through lifecycle callbacks registered on the application, and keeps a
 * weak reference to the one resumed last, so callers can ask whether the app is in the foreground
 * and which activity is visible. get(Application) creates and registers the shared instance;
 * get(Context) does so only through an Application context, and get() throws until one exists.
 */
package com.yc.utils.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks whether one of the application's activities is in the foreground, and which one. It is
 * set up once with get(Application), usually in Application.onCreate.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared singleton; null until a get method that reaches an Application creates it.
     */
    public static Foreground instance;

    /**
     * Up on each resume, down on each pause but never below zero; above zero means foreground.
     */
    public int resumedActivities;
    /**
     * Weak, so a paused or finished activity is not kept alive here.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static synchronized Foreground get(Application application) {
        if (instance == null) {
            instance = new Foreground();
            // Registering only on first creation keeps each resume from being counted twice.
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static Foreground get(Context context) {
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                return get((Application) appContext);
            }
            throw new IllegalStateException("Foreground is not initialised and cannot be initialised from a non-Application context");
        }
        return instance;
    }

    public static Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - first call get(Application)");
        }
        return instance;
    }

    public boolean isForeground() {
        return resumedActivities > 0;
    }

    /**
     * The activity resumed last, or null when none is resumed.
     */
    public Activity getCurrentVisibleActivity() {
        return isForeground() ? currentActivity.get() : null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivities++;
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedActivities > 0) {
            resumedActivities--;
        }
        // Cleared only when the paused activity is the recorded one and no other stays resumed.
        if (currentActivity.get() == activity && resumedActivities == 0) {
            currentActivity.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
