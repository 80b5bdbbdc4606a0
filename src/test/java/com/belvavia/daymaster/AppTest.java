/*
 * Robolectric tests of App's startup and background handling. They check that the launcher intent
 * opens the splash, that device info is collected only once after the agreement is stored, and
 * that returning from the background opens the splash only when the main screen exists.
 */
package com.belvavia.daymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import com.belvavia.daymaster.publicsday.util.SharedPreferencesUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final App app = (App) RuntimeEnvironment.getApplication();

    @Before
    public void resetAppState() {
        // App's statics carry over between tests, so each test starts with no counted activities
        // and no main screen.
        App.runningActivities = 0;
        App.ifMainActivity = false;
    }

    @Test
    public void startOpensTheLauncherSplashWhoseAdLoadsWithTheSdkThatAppInitialised() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(YXSplashActivity.class.getName(), launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(YXSplashActivity.class, launch).setup().get();
        FrameLayout container1 = splash.findViewById(R.id.splash_container1);
        // One child means the first splash container already holds an ad view once setup is done.
        assertEquals(1, container1.getChildCount());
    }

    @Test
    public void storedAgreementCollectsDeviceInfoOnceAndStoresDjId() {
        // commit writes at once, so the App.onCreate call below reads the agreement as accepted.
        app.getSharedPreferences("daymaster", Context.MODE_PRIVATE).edit().putBoolean("agreementStatus", true).commit();
        YXSplashActivity.mymanufacturer = "";
        app.onCreate();
        String djId = SharedPreferencesUtil.getString("djId");
        assertNotEquals("", djId);
        // The stored manufacturer is Build.MANUFACTURER trimmed and lowercased, which this test
        // expects to be robolectric.
        assertEquals("robolectric", YXSplashActivity.mymanufacturer);

        YXSplashActivity.mymanufacturer = "";
        // A second launch finds the stored djId and skips collection, so the manufacturer stays
        // empty and the djId is unchanged.
        app.onCreate();
        assertEquals("", YXSplashActivity.mymanufacturer);
        assertEquals(djId, SharedPreferencesUtil.getString("djId"));
    }

    @Test
    public void withoutAgreementNoDeviceInfoIsRead() {
        YXSplashActivity.mymanufacturer = "";
        app.onCreate();
        assertEquals("", SharedPreferencesUtil.getString("djId"));
        assertEquals("", YXSplashActivity.mymanufacturer);
    }

    @Test
    public void returnFromBackgroundAfterMainScreenOpensSplashInNewTaskButRotationDoesNot() {
        ActivityController<YXMainActivity> main = Robolectric.buildActivity(YXMainActivity.class).setup();
        shadowOf(app).clearNextStartedActivities();
        // recreate acts as a configuration change: the app stays in the foreground and no splash
        // is started.
        main.recreate();
        assertTrue(App.isAppInForeground());
        assertNull(shadowOf(app).getNextStartedActivity());
        main.pause().stop();
        assertFalse(App.isAppInForeground());
        main.restart();
        assertTrue(App.isAppInForeground());
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(YXSplashActivity.class.getName(), started.getComponent().getClassName());
        // The splash is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void returnFromBackgroundWithoutMainScreenOpensNothing() {
        // ifMainActivity is false after @Before, so coming back with a plain Activity starts
        // nothing.
        Robolectric.buildActivity(Activity.class).setup().pause().stop().restart();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
