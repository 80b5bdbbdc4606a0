/*
 * Sets up app-wide helpers at startup and watches activity starts and stops to notice when the app
 * returns to the foreground. onCreate stores the application context and initialises CommonUtil in
 * every process, and parsing, ads and running-status callbacks only in the main process. Once the
 * stored agreement flag is true, it also caches an id and collects device information. It then
 * registers itself for activity callbacks. onActivityStarted and onActivityStopped keep a shared
 * count of started activities. That count, the configuration-change flag and ifMainActivity
 * together decide when the splash screen is launched again.
 */
package com.belvavia.daymaster;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belvavia.daymaster.publicsday.ad.MobileAdsUtil;
import com.belvavia.daymaster.publicsday.base.BaseApplication;
import com.belvavia.daymaster.publicsday.util.SharedPreferencesUtil;
import com.belvavia.daymaster.publicsday.util.oaid.StringId;
import com.belvavia.daymaster.utils.AppRunningStatusCallbacks;
import com.belvavia.daymaster.utils.BaseUtil;
import com.belvavia.daymaster.utils.CommonUtil;
import com.belvavia.daymaster.utils.DeviceInfoUtil;
import com.belvavia.daymaster.utils.MyStringUtil;
import com.belvavia.daymaster.utils.ParseUtil;

public class App extends BaseApplication implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "QuickFrame";
    private static App appContext;

     public static Context mAppInstance;

    private boolean isAppInBackground = true;
    /**
     * Number of activities that are started and not yet stopped. It is static so isAppInForeground
     * can read it without an instance.
     */
    public  static  int runningActivities=0;
    public  static  boolean ifMainActivity=false;
    /**
     * Set by the last activity that stopped, so onActivityStarted can tell a recreated screen from
     * a real return from the background.
     */
    private boolean isChangingConfigurations = false;

    public static  boolean isAppInForeground(){
        return  runningActivities>0;
    }
    public static App getInstance() {
        if (appContext == null) {
            appContext = new App();
        }
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppInstance=getApplicationContext();
        CommonUtil.init(this, BuildConfig.DEBUG);
        // Other processes still get CommonUtil and this class's own lifecycle callbacks, but not
        // this setup.
        if (BaseUtil.isMainProcess(this)) {
            ParseUtil.init(this);
            MobileAdsUtil.init();

            registerActivityLifecycleCallbacks(new AppRunningStatusCallbacks());
        }
        appContext = this;

        boolean agreementStatus = SharedPreferencesUtil.getAgreementStatus();

        // The id and device work is skipped entirely until the stored agreement flag is true.
        if(agreementStatus){
            String djId = SharedPreferencesUtil.getString("djId");
            StringId.idCache(App.this);
            // The manufacturer and device info are collected only while no djId has been stored.
            if(TextUtils.isEmpty(djId)){
                YXSplashActivity.mymanufacturer= MyStringUtil.getmanufacturer(Build.MANUFACTURER);
                DeviceInfoUtil.INSTANCE.init(App.this);
            }
        }

        registerActivityLifecycleCallbacks(this);

    }
    public static final Context getMyApplicationContext() {
        return mAppInstance;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.i("distancedays", "App-------onActivityPaused");
        isAppInBackground = true;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.i("distancedays", "App-------onActivityResumed");
        isAppInBackground = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Log.i("distancedays", "App-------onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.i("distancedays", "App-------onActivityStarted");
        // Checked before the increment, so this branch runs only for the first start after every
        // activity has stopped, and not when the last stop was a screen being recreated.
        if(runningActivities==0 && !isChangingConfigurations) {
            Log.i("distancedays", "App-------onActivityStarted----切换到前台++++ifMainActivity："+ifMainActivity);
            // Coming back to the foreground from the main screen shows the splash again
            if(ifMainActivity){
                Intent intent = new Intent(this, YXSplashActivity.class);
                // NEW_TASK is required because the start comes from the Application context rather
                // than from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        }
        runningActivities++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.i("distancedays", "App-------onActivityStopped");
        // This is read before the decrement. For example, on rotation the count drops from 1 to 0
        // with the flag true, so the recreated screen's start does not show the splash.
        isChangingConfigurations = activity.isChangingConfigurations();
        runningActivities--;
        if(runningActivities==0 && !isChangingConfigurations){
            Log.i("distancedays", "App-------onActivityStopped---切换到后台");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.i("distancedays", "App-------onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Log.i("distancedays", "App-------onActivityDestroyed");
    }
}
