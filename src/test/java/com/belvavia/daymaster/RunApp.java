package com.belvavia.daymaster;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app with Robolectric as its host: Robolectric creates App, this opens the launcher
 * activity of the manifest, then each activity that the app starts, and finishes the ones that
 * it finishes, while the app's clock runs. It prints each screen as it appears or changes, taps
 * the first ad once as a user would, and ends when the app rests on the main screen.
 * Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
    private ActivityController<? extends Activity> top;
    private String shown = "";
    private boolean tapped;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application " + app.getClass().getName() + " created");
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        for (int step = 0; step < 600; step++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                open(next);
            }
            print();
            if (!tapped && tapAd(top.get().getWindow().getDecorView())) {
                System.out.println("[user taps the ad]");
                tapped = true;
            }
            if (top.get() instanceof YXMainActivity && !top.get().isFinishing()) {
                System.out.println("the app rests on the main screen after " + (step + 1) * 100 + " ms");
                Thread.sleep(500); // lets the last reports leave
                return;
            }
        }
        fail("the app did not reach the main screen");
    }

    private void open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> previous = top;
        if (previous != null) {
            previous.pause();
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        top = Robolectric.buildActivity(type, intent).setup();
        print();
        if (previous != null) {
            previous.stop();
            if (previous.get().isFinishing()) {
                previous.destroy();
                System.out.println(previous.get().getClass().getSimpleName() + " finished");
            }
        }
    }

    private void print() {
        StringBuilder screen = new StringBuilder("screen " + top.get().getClass().getSimpleName() + "\n");
        describe(top.get().findViewById(android.R.id.content), "  ", screen);
        if (!screen.toString().equals(shown)) {
            shown = screen.toString();
            System.out.print(shown);
        }
    }

    private static void describe(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof TextView) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }

    /** Taps the view that holds the text "AD", if the screen shows one. */
    private static boolean tapAd(View view) {
        if (view instanceof TextView && "AD".contentEquals(((TextView) view).getText())) {
            return ((View) view.getParent()).performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tapAd(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
