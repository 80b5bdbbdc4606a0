package com.belvavia.daymaster;

import android.app.Activity;
import android.os.Bundle;

import com.belvavia.daymaster.publicsday.ad.ads.MediationSplashService;
import com.belvavia.daymaster.publicsday.config.Const;

/**
 * The launcher screen: shows the splash ads, which lead on to the main screen.
 */
public class YXSplashActivity extends Activity {
    /** True while the splash is in front. */
    public static boolean ifSplashActivity = false;
    /** The normalised manufacturer, set by App on the launch that collects the device info. */
    public static String mymanufacturer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MediationSplashService splashService = new MediationSplashService();
        splashService.intiDate(this, this, findViewById(R.id.splash_container1), Const.splashMediaId1, Const.csjSplash1,
                findViewById(R.id.splash_container2), Const.splashMediaId2, Const.csjSplash2);
        // Takes the user home when no ad can show.
        splashService.timeJob();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ifSplashActivity = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        ifSplashActivity = false;
    }
}
