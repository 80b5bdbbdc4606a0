/*
 * Counts started activities and logs when the count moves between zero and one. It skips both
 * moves while the stopping activity is being recreated for a configuration change.
 */
package com.belvavia.daymaster.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Logs when the app goes to the background (no activity started) and when it comes back; a screen
 * that is recreated for a configuration change does neither.
 */
public class AppRunningStatusCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AppRunningStatus";
    private int startedActivities = 0;
    /**
     * Set only in onActivityStopped and read again on the next start, so it covers both halves of
     * a rotation's stop-then-start pair.
     */
    private boolean isChangingConfigurations = false;

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment compares the old count, so only the start that takes it from 0 to 1
        // can log.
        if (startedActivities++ == 0 && !isChangingConfigurations) {
            LogUtil.i(TAG, "app comes to the foreground: " + activity.getClass().getSimpleName());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        isChangingConfigurations = activity.isChangingConfigurations();
        // In a rotation the old screen stops and the count goes from 1 to 0, but the flag is true,
        // so nothing is logged; the new screen's start then sees the same flag.
        if (--startedActivities == 0 && !isChangingConfigurations) {
            LogUtil.i(TAG, "app goes to the background");
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
