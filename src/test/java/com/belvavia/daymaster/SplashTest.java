/*
 * Robolectric tests of the splash flow that drive the stub SDK's timers with the main looper's
 * clock. They cover one ad showing and closing, the ad switch chaining a second ad, failed loads
 * and no loads both going home, and reporting of the request, show and click over HTTP to a local
 * server.
 */
package com.belvavia.daymaster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.belvavia.daymaster.publicsday.ad.ads.MediationSplashService;
import com.belvavia.daymaster.publicsday.config.Const;
import com.belvavia.daymaster.publicsday.util.SharedPreferencesUtil;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private static void idle(int seconds) {
        // idleFor moves the main looper's clock forward and runs the tasks posted within that
        // time, such as the stub ad's 3000 ms countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertWentHome(Activity splash) {
        // Going home means the main screen was started from this activity and the activity is
        // finishing.
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(YXMainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void storeAdSwitchOn() {
        // commit makes AD_SWITCH visible before the splash activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("daymaster", Context.MODE_PRIVATE).edit()
                .putBoolean(SharedPreferencesUtil.AD_SWITCH, true).commit();
    }

    @Test
    public void adOneShowsClosesAndLeadsToMainScreen() {
        Activity splash = Robolectric.buildActivity(YXSplashActivity.class).setup().get();
        FrameLayout container1 = splash.findViewById(R.id.splash_container1);
        assertEquals(1, container1.getChildCount());
        // The show flag is already set after setup because the ad view is attached to the window
        // during setup.
        assertTrue(MediationSplashService.onSplashAdShow1);
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.splash_container2)).getChildCount());
        // Three seconds end the stub's countdown, which closes the ad with type 2 and leads home.
        idle(3);
        assertTrue(MediationSplashService.onSplashAdClose1);
        assertWentHome(splash);
    }

    @Test
    public void withAdSwitchOnSecondAdIsSwitchedInWhenFirstCloses() {
        storeAdSwitchOn();
        Activity splash = Robolectric.buildActivity(YXSplashActivity.class).setup().get();
        FrameLayout container2 = splash.findViewById(R.id.splash_container2);
        assertTrue(MediationSplashService.onSplashRenderSuccess2);
        // With the switch on, the second ad renders at once but stays out of its container until
        // the first ad closes at 3 s. It then counts down its own 3 s, and nothing is started
        // until it closes and goes home.
        assertEquals(0, container2.getChildCount());
        idle(3);
        assertEquals(1, container2.getChildCount());
        assertTrue(MediationSplashService.onSplashAdShow2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(3);
        assertWentHome(splash);
    }

    @Test
    public void emptyCodeIdsFailBothLoadsAndGoHome() {
        storeAdSwitchOn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Set by hand because the host is a plain Activity, whose onResume does not set it.
        YXSplashActivity.ifSplashActivity = true;
        MediationSplashService service = new MediationSplashService();
        service.intiDate(host, host, new FrameLayout(host), "", "", new FrameLayout(host), "", "");
        // idle(0) runs the tasks already due without moving the clock.
        idle(0);
        assertTrue(service.onLoadErr1 && service.onLoadErr2);
        assertWentHome(host);
    }

    @Test
    public void whenNoAdLoadsTheSplashTimerGoesHome() {
        TTAdSdk.init(null);
        Activity splash = Robolectric.buildActivity(YXSplashActivity.class).setup().get();
        // The test expects no ad to load after TTAdSdk.init(null), so only the splash timer acts:
        // the app is still on the splash at 6 s and goes home by 7 s.
        idle(6);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        idle(1);
        assertWentHome(splash);
    }

    @Test
    public void requestShowAndClickOfAdOneAreReported() throws Exception {
        BlockingQueue<String> reports = new LinkedBlockingQueue<>();
        // Port 0 lets the system pick a free loopback port, which is read back into reportUrl.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/report", exchange -> {
            reports.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // A 204 status with length -1 sends no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        Const.reportUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/report";
        try {
            Activity splash = Robolectric.buildActivity(YXSplashActivity.class).setup().get();
            // The request and the show report leave on threads of their own, in either order.
            assertEquals(Set.of("type=2&adStyle=4&ecpm=&adId=103210001&slotId=&extra=",
                            "type=0&adStyle=4&ecpm=0&adId=103210001&slotId=103210001&extra="),
                    Set.of(reports.poll(5, TimeUnit.SECONDS), reports.poll(5, TimeUnit.SECONDS)));
            FrameLayout container1 = splash.findViewById(R.id.splash_container1);
            // The ad view's click listener reports a type 1 event; performClick returns true
            // because a listener is set.
            assertTrue(container1.getChildAt(0).performClick());
            assertEquals("type=1&adStyle=4&ecpm=0&adId=103210001&slotId=103210001&extra=", reports.poll(5, TimeUnit.SECONDS));
        } finally {
            // Stopped in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }
}
