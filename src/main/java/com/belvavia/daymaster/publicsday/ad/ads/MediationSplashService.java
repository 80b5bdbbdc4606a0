/*
 * Loads two mediated splash ads at once, puts whichever renders first on screen, and when that ad
 * ends either swaps in the other rendered ad or opens the home screen. intiDate resets the shared
 * flags and starts the loads. Each load gets its own pair of listeners from initListeners1 or
 * initListeners2, whose callbacks set flags, report request, show and click events through
 * AdRequestService, and call goActivity. goActivity either shows the second ad and starts timeJob
 * as a cap, or, while the splash activity is in front, opens the main activity and finishes the
 * splash. showJob sends an ad that rendered but did not show within three seconds down the same
 * path as a close.
 */
package com.belvavia.daymaster.publicsday.ad.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;
import com.umeng.umcrash.UMCrash;
import com.belvavia.daymaster.YXMainActivity;
import com.belvavia.daymaster.YXSplashActivity;
import com.belvavia.daymaster.publicsday.config.Const;
import com.belvavia.daymaster.publicsday.util.SharedPreferencesUtil;
import com.belvavia.daymaster.publicsday.util.UIUtils;
import com.belvavia.daymaster.utils.LogUtil;

/**
 * 展示开屏广告的类
 */
public class MediationSplashService {
    /**
     * Slot 1 state: the container its view goes into and the ad kept after it renders, so
     * goActivity can show it later as the second ad. Each field ending in 1 has a twin ending in 2
     * for slot 2.
     */
    private FrameLayout mSplashContainer1;
    private CSJSplashAd mCsjSplashAd1;

    /**
     * These flags are static, so every instance shares them and intiDate resets them before each
     * load. goActivity and showJob read them to choose between a second showing and the home
     * screen.
     */
    public static boolean onSplashAdShow1;
    public static boolean doubleShowOK1;
    public static boolean onSplashRenderSuccess1;
    private FrameLayout mSplashContainer2;
    private CSJSplashAd mCsjSplashAd2;

    public static boolean onSplashAdShow2;
    public static boolean doubleShowOK2;
    public static boolean onSplashRenderSuccess2;
    /**
     * Used by goActivity and timeJob to open the main screen and finish the splash activity; set
     * in intiDate, so the load methods must run after it.
     */
    public Activity activity;
    public Context context;
    public View splashView1;
    public View splashView2;
    public static boolean onSplashAdClose1;
    public static boolean onSplashAdClose2;
    public String csjSplash1;
    public String csjSplash2;
    public MediationSplashManager manager1;
    public MediationSplashManager manager2;
    /**
     * Filled from the mediation manager when the ad shows or is clicked; on a fresh instance the
     * request report in loadFeedAd1 sends them as empty strings.
     */
    public String ecpm1 = "";
    public String slotId1 = "";
    public String splashMediaId1;
    public boolean onSplashLoadSuccess1 = false;
    /**
     * Set only by goActivity for types other than "6" (load fail "4", render fail "5", exception
     * "7"); unlike the show and close flags, these belong to the instance.
     */
    public boolean onLoadErr1 = false;
    public boolean onSplashLoadSuccess2 = false;
    public boolean onLoadErr2 = false;
    public String ecpm2 = "";
    public String slotId2 = "";
    public String splashMediaId2;

    /**
     * Sent unchanged as the style field of every request, show and click report.
     */
    public String adStyle = "4";
    public String errType1 = "";

    public String classNames = "";

    /**
     * 初始化开屏广告的上下文、布局容器等数据
     */
    public void intiDate(Context context, Activity activity, FrameLayout mSplashContainer1, String splashMediaId1, String csjSplash1,
                         FrameLayout mSplashContainer2, String splashMediaId2, String csjSplash2) {
        // Used as the prefix of each log line below.
        classNames = getClass().getSimpleName();
        Log.i("distancedays", classNames + "" + "___1____intiDate" + "---------------" + "success");
        this.activity = activity;
        this.context = context;
        //是否显示过广告
        onSplashAdShow1 = false;
        //是否点击跳过广告或广告显示结束
        onSplashAdClose1 = false;
        //是否展示过两次
        doubleShowOK1 = false;
        //是否加载渲染成功
        onSplashRenderSuccess1 = false;
        //是否加载出错
        onLoadErr1 = false;
        //兜底的穿山甲广告位id
        this.csjSplash1 = csjSplash1;
        //广告位id
        this.splashMediaId1 = splashMediaId1;
        //父布局
        this.mSplashContainer1 = mSplashContainer1;

        //是否显示过广告
        onSplashAdShow2 = false;
        //是否点击跳过广告或广告显示结束
        onSplashAdClose2 = false;
        //是否展示过两次
        doubleShowOK2 = false;
        //是否加载渲染成功
        onSplashRenderSuccess2 = false;
        //是否加载出错
        onLoadErr2 = false;
        //兜底的穿山甲广告位id
        this.csjSplash2 = csjSplash2;
        //父布局
        this.mSplashContainer2 = mSplashContainer2;
        //广告位id
        this.splashMediaId2 = splashMediaId2;
        // Ad 1 always loads, but ad 2 loads only when the AD_SWITCH preference is on. If ad 2
        // never loads its flags stay false, so ad 1's close goes straight home through the "6"
        // branch of goActivity.
        loadFeedAd1();
        if (SharedPreferencesUtil.getStatus(SharedPreferencesUtil.AD_SWITCH)) {
            loadFeedAd2();
        }
    }


    /**
     * 加载穿山甲开屏广告1
     */
    public void loadFeedAd1() {
        // The Pangle request with csjSplash1 is wrapped into the mediation slot built below.
        MediationSplashRequestInfo mediationAdSlot = new MediationSplashRequestInfo("pangle", csjSplash1, "YOUR_PANGLE_APP_ID", null) {
        };

        try {
            // Asks for an image the size of the full screen in pixels, under the mediation code id
            // splashMediaId1.
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(splashMediaId1)
                    .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenHeightInPx(context))
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationSplashRequestInfo(mediationAdSlot)
                            .build())
                    .build();
            Log.i("distancedays", classNames + "" + "___1____AdSlot" + "---------------" + "success");
            TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
            Log.i("distancedays", classNames + "" + "___1____adNativeLoader" + "---------------" + "success");
            // Must run before loadSplashAd: it creates mCSJSplashAdListener1, which would
            // otherwise still be null when passed in.
            initListeners1();
            Log.i("distancedays", classNames + "" + "___1____initListeners" + "---------------" + "success");
            // Const.splashAdtime is the third argument, the load timeout; results come back only
            // through the listener callbacks.
            adNativeLoader.loadSplashAd(slot, mCSJSplashAdListener1, Const.splashAdtime);
            Log.i("distancedays", classNames + "" + "___1____loadSplashAd" + "---------------" + "success");
        } catch (Exception e) {
            // An exception while building or loading is logged to UMCrash and marked as an ad 1
            // error through goActivity type "7", so the both-failed check can still fire once ad 2
            // fails too.
            UMCrash.generateCustomLog(e, "MediationSplashManager");
            e.printStackTrace();
            //标记出错，必要时进入首页
            goActivity("1", "7");
        } finally {
            // Runs whether or not the load threw, so every load attempt sends one request report
            // of kind "2".
            AdRequestService adRequestService = new AdRequestService();
            adRequestService.initAdRequest("2", adStyle, ecpm1, splashMediaId1, slotId1, null);
            adRequestService.reportRequest();
        }
    }


    /**
     * 加载穿山甲开屏广告2
     */
    public void loadFeedAd2() {
        // Same steps as loadFeedAd1, using slot 2's ids, container and listeners.
        MediationSplashRequestInfo mediationAdSlot = new MediationSplashRequestInfo("pangle", csjSplash2, "YOUR_PANGLE_APP_ID", null) {
        };

        try {
            AdSlot slot = new AdSlot.Builder()
                    .setCodeId(splashMediaId2)
                    .setImageAcceptedSize(UIUtils.getScreenWidthInPx(context), UIUtils.getScreenHeightInPx(context))
                    .setMediationAdSlot(new MediationAdSlot.Builder()
                            .setMediationSplashRequestInfo(mediationAdSlot)
                            .build())
                    .build();

            Log.i("distancedays", classNames + "" + "___2____AdSlot" + "---------------" + "success");
            TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(context);
            Log.i("distancedays", classNames + "" + "___2____adNativeLoader" + "---------------" + "success");
            initListeners2();
            Log.i("distancedays", classNames + "" + "___2____initListeners" + "---------------" + "success");
            adNativeLoader.loadSplashAd(slot, mCSJSplashAdListener2, Const.splashAdtime);
            Log.i("distancedays", classNames + "" + "___2____loadSplashAd" + "---------------" + "success");
        } catch (Exception e) {
            UMCrash.generateCustomLog(e, "MediationSplashManager");
            e.printStackTrace();
            goActivity("2", "7"); //标记出错，必要时进入首页
        } finally {
            AdRequestService adRequestService = new AdRequestService();
            adRequestService.initAdRequest("2", adStyle, ecpm2, splashMediaId2, slotId2, null);
            adRequestService.reportRequest();
        }
    }

    /**
     * Created anew by initListeners1 on each load; receives ad 1's load and render results.
     */
    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener1;

    /**
     * Attached to the ad only after it renders; receives show, click and close.
     */
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener1;

    /**
     * 初始化广告监听器
     */
    private void initListeners1() {
        mCSJSplashAdListener1 = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                // Only records success; the ad goes on screen in onSplashRenderSuccess.
                onSplashLoadSuccess1 = true;
                Log.d("distancedays", classNames + "" + "___1____splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "" + "___1____splash load fail, errCode: " + YXSplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                // Errors are recorded only while the splash activity is in front; a failure after
                // that is only logged.
                if (YXSplashActivity.ifSplashActivity)
                    goActivity("1", "4");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                onSplashRenderSuccess1 = true;
                Log.d("distancedays", classNames + "" + "___1____splash render success--1--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);

                // Kept so goActivity can show this ad later as the second ad if ad 2 ends first;
                // its manager supplies ecpm and slot id for the reports.
                mCsjSplashAd1 = csjSplashAd;

                manager1 = mCsjSplashAd1.getMediationManager();

                // Without this, ad 1's show, click and close would never reach the flags, the
                // reports or goActivity.
                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener1);

                // Detaches the view of an earlier showing before a new one is fetched.
                UIUtils.removeFromParent(splashView1);

                Log.d("distancedays", classNames + "" + "___1____splash render success--2--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);
                // Ad 1 goes on screen only if ad 2 has not already rendered, so the first ad to
                // render wins the screen. The one that renders later is kept for the second
                // showing in goActivity.
                if (mSplashContainer1 != null && !onSplashRenderSuccess2) {
                    splashView1 = csjSplashAd.getSplashView();
                    mSplashContainer1.removeAllViews();
                    mSplashContainer1.addView(splashView1);

                    Log.d("distancedays", classNames + "" + "___1____splash render success--ok--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);

                    // Starts the three-second check that treats this ad as finished if its show
                    // callback has not fired by then.
                    showJob("1", "6");
                }

                Log.d("distancedays", classNames + "" + "___1____splash render success--3--onSplashAdShow2:" + onSplashAdShow2 + "----onSplashRenderSuccess2:" + onSplashRenderSuccess2);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "" + "___1____splash render fail, errCode:" + YXSplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                if (YXSplashActivity.ifSplashActivity)
                    goActivity("1", "5");
            }
        };

        mCSJSplashInteractionListener1 = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                // Read by goActivity and showJob: once true, this ad is never swapped in again and
                // showJob leaves it to its close callback.
                onSplashAdShow1 = true;
                Log.d("distancedays", classNames + "" + "___1____splash show");
                if (manager1 != null) {
                    // Takes the ecpm and network slot id of the ad actually shown, so the show
                    // report carries real values instead of the empty defaults.
                    ecpm1 = manager1.getShowEcpm().getEcpm();
                    slotId1 = manager1.getShowEcpm().getSlotId();
                }
                AdRequestService adRequestService = new AdRequestService();
                // Report kinds: "0" for a show, "1" for a click, "2" for a request.
                adRequestService.initAdRequest("0", adStyle, ecpm1, splashMediaId1, slotId1, null);
                adRequestService.reportRequest();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("distancedays", classNames + "" + "___1____splash click");

                if (manager1 != null) {
                    ecpm1 = manager1.getShowEcpm().getEcpm();
                    slotId1 = manager1.getShowEcpm().getSlotId();
                }
                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest("1", adStyle, ecpm1, splashMediaId1, slotId1, null);
                adRequestService.reportRequest();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                // Set before goActivity so its final check can see both closes, as when ad 1,
                // shown second, closes after ad 2 has already closed.
                onSplashAdClose1 = true;
                Log.d("distancedays", classNames + "" + "____1___splash click Close-----ifSplashActivity:" + YXSplashActivity.ifSplashActivity);

                // Type "6" marks the ad as ended, so goActivity tries the other ad before going
                // home.
                goActivity("1", "6");
            }
        };
    }

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener2;

    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener2;

    /**
     * 初始化广告监听器
     */
    private void initListeners2() {
        mCSJSplashAdListener2 = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                onSplashLoadSuccess2 = true;
                Log.d("distancedays", classNames + "" + "___2____splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "" + "___2____splash load fail, errCode: " + YXSplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                if (YXSplashActivity.ifSplashActivity)
                    goActivity("2", "4");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                // Setting this flag first is what keeps ad 1 off screen if ad 1 renders after
                // this; the ad whose render callback runs first takes the screen.
                onSplashRenderSuccess2 = true;
                Log.d("distancedays", classNames + "" + "___2____splash render success--1--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);

                mCsjSplashAd2 = csjSplashAd;

                manager2 = mCsjSplashAd2.getMediationManager();

                csjSplashAd.setSplashAdListener(mCSJSplashInteractionListener2);

                UIUtils.removeFromParent(splashView2);

                Log.d("distancedays", classNames + "" + "___2____splash render success--2--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);
                // Example: ad 1 renders at 1 s and shows; ad 2 renders at 2 s, sees
                // onSplashRenderSuccess1 true, stays off screen and starts no showJob, waiting for
                // goActivity to swap it in.
                if (mSplashContainer2 != null && !onSplashRenderSuccess1) {
                    splashView2 = csjSplashAd.getSplashView();
                    mSplashContainer2.removeAllViews();
                    mSplashContainer2.addView(splashView2);

                    Log.d("distancedays", classNames + "" + "___2____splash render success--ok--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);

                    showJob("2", "6");
                }

                Log.d("distancedays", classNames + "" + "___2____splash render success--3--onSplashAdShow1:" + onSplashAdShow1 + "----onSplashRenderSuccess1:" + onSplashRenderSuccess1);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                Log.d("distancedays", classNames + "" + "___2____splash render fail, errCode:" + YXSplashActivity.ifSplashActivity + "-------" + csjAdError.getCode() + ", errMsg: " + csjAdError.getMsg());
                if (YXSplashActivity.ifSplashActivity)
                    goActivity("2", "5");
            }
        };

        mCSJSplashInteractionListener2 = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                onSplashAdShow2 = true;
                Log.d("distancedays", classNames + "" + "___2____splash show");
                if (manager2 != null) {
                    ecpm2 = manager2.getShowEcpm().getEcpm();
                    slotId2 = manager2.getShowEcpm().getSlotId();
                }
                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest("0", adStyle, ecpm2, splashMediaId2, slotId2, null);
                adRequestService.reportRequest();
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                Log.d("distancedays", classNames + "" + "___2____splash click");

                if (manager2 != null) {
                    ecpm2 = manager2.getShowEcpm().getEcpm();
                    slotId2 = manager2.getShowEcpm().getSlotId();
                }
                AdRequestService adRequestService = new AdRequestService();
                adRequestService.initAdRequest("1", adStyle, ecpm2, splashMediaId2, slotId2, null);
                adRequestService.reportRequest();
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int type) {
                // When ad 1 has already shown, goActivity skips the swap and reaches the final
                // check, where both close flags lead home.
                onSplashAdClose2 = true;
                Log.d("distancedays", classNames + "" + "____2___splash click Close-----ifSplashActivity:" + YXSplashActivity.ifSplashActivity);

                goActivity("2", "6");
            }
        };
    }

    /**
     * 决定是否跳转至首页
     */
    public void goActivity(String adType, String type) {
        // Type "6" means the ad ended, by closing or by not showing within showJob's three
        // seconds; every other type is an error that only sets a flag below.
        if ("6".equals(type)) {

            if ("1".equals(adType)) {
                // If ad 2 has already shown there is nothing left to swap in, so control falls to
                // the final check.
                if (!onSplashAdShow2) {

                    Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "1");

                    // Second showing: ad 2 rendered but has not shown, so its view is moved into
                    // container 2 and timeJob caps how long it stays.
                    if (onSplashRenderSuccess2) {

                        Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "2");

                        if (mCsjSplashAd2 != null) {

                            Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "3");

                            if (mSplashContainer2 != null) {
                                splashView2 = mCsjSplashAd2.getSplashView();
                                //再次展示广告时，先移除父View，避免出现“ has a parent View”异常
                                UIUtils.removeFromParent(splashView2);

                                Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "4");

                                mSplashContainer2.removeAllViews();
                                mSplashContainer2.addView(splashView2);

                                doubleShowOK2 = true;
                                timeJob();
                                // Returning here keeps the final check from sending the app home
                                // while ad 2 is on screen.
                                return;
                            }
                        }
                    }
                    // Ad 2 cannot be swapped in, so ad 1's end goes straight home when the splash
                    // activity is in front; otherwise control falls to the final check.
                    Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "5");
                    if (YXSplashActivity.ifSplashActivity) {
                        Log.i("distancedays", classNames + "---YXMainActivity--" + "666666666");
                        YXMainActivity.gotoActivity(context);
                        activity.finish();
                        return;
                    }
                }
            } else {
                // Mirror of the branch above for ad 2 ending, swapping ad 1 into container 1.
                if (!onSplashAdShow1) {
                    Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "1");

                    if (onSplashRenderSuccess1) {

                        Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "2");

                        if (mCsjSplashAd1 != null) {

                            Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "3");

                            if (mSplashContainer1 != null) {
                                splashView1 = mCsjSplashAd1.getSplashView();
                                //再次展示广告时，先移除父View，避免出现“ has a parent View”异常
                                UIUtils.removeFromParent(splashView1);
                                // Ad 2's view is detached as well before ad 1's view goes in.
                                UIUtils.removeFromParent(splashView2);

                                Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "4");

                                mSplashContainer1.removeAllViews();
                                mSplashContainer1.addView(splashView1);

                                doubleShowOK1 = true;
                                timeJob();
                                return;
                            }
                        }
                    }
                    Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "5");
                    if (YXSplashActivity.ifSplashActivity) {
                        Log.i("distancedays", classNames + "---YXMainActivity--" + "777777777");
                        YXMainActivity.gotoActivity(context);
                        activity.finish();
                        return;
                    }
                }
            }
        } else {
            // Error types mark the matching ad as failed; an adType other than "1" or "2" sets
            // nothing.
            if ("1".equals(adType)) {
                onLoadErr1 = true;
            } else if ("2".equals(adType)) {
                onLoadErr2 = true;
            }
        }
        Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------" + "onLoadErr1:" + onLoadErr1 + "----onLoadErr2:" + onLoadErr2 + "---onSplashAdShow1:" + onSplashAdShow1 + "------onSplashAdShow2:" + onSplashAdShow2 + "----onSplashAdClose1：" + onSplashAdClose1 + "-----onSplashAdClose2：" + onSplashAdClose2 + "---onSplashRenderSuccess1:" + onSplashRenderSuccess1 + "---onSplashRenderSuccess2:" + onSplashRenderSuccess2);
        // Example: ad 1's load fails (type "4", onLoadErr1 true), then ad 2's render fails (type
        // "5", onLoadErr2 true); that second call matches the both-failed case and, with the
        // splash activity in front, opens home.
        boolean ifgoActivity = false;
        // Navigation to the home screen happens when both ads failed, both closed, or one was
        // shown and closed while the other failed. The error flags are set only by the non-"6"
        // branch above, so a close alone never counts as an error. Even when a case matches,
        // nothing happens unless the splash activity is still in front.
        if ((onLoadErr1 && onLoadErr2)
                || (onSplashAdClose1 && onSplashAdClose2)
                || (onSplashAdShow1 && onSplashAdClose1 && onLoadErr2)
                || (onSplashAdShow2 && onSplashAdClose2 && onLoadErr1)
        ) {
            ifgoActivity = true;
        }
        Log.i("distancedays", classNames + "" + "___adType:" + adType + "---YXMainActivity:" + type + "------ifgoActivity:" + ifgoActivity);
        if (ifgoActivity && YXSplashActivity.ifSplashActivity) {
            Log.i("distancedays", classNames + "---YXMainActivity--" + "8888888888");
            YXMainActivity.gotoActivity(context);
            activity.finish();
        }
    }

    /**
     * Called when an ad is placed on screen; three seconds later it checks that ad's show flag,
     * and the 200 ms ticks do nothing.
     */
    public void showJob(String adType, String type) {
        new CountDownTimer(3000, 200) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                boolean ifbo;
                if ("1".equals(adType)) {
                    // Only "1" selects ad 1; any other adType checks ad 2.
                    ifbo = onSplashAdShow1;
                } else {
                    ifbo = onSplashAdShow2;
                }
                LogUtil.i("", "MediationSplashService---showJob-----ifbo:" + !ifbo+"-----adType:"+adType+"---type:"+type);
                // An ad that did show is left to its own close callback.
                if (!ifbo) {
                    // Both callers pass type "6", so an ad that stayed silent is handled as if it
                    // had closed: the other ad is swapped in or the app goes home.
                    goActivity(adType, type);
                }
            }
        }.start();
    }

    /**
     * 用1个定时器定时进入首页，防止两个广告都不能展示的时候用于进入首页
     */
    public void timeJob() {
        // Seven seconds after the start, the app goes home whether or not an ad has closed, but
        // only if the splash activity is still in front.
        new CountDownTimer(7000, 200) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Checked when the timer ends, so nothing happens if the splash activity is no
                // longer in front by then.
                if (YXSplashActivity.ifSplashActivity) {
                    Log.i("distancedays", classNames + "---YXMainActivity--" + "999999999" + "---job");
                    YXMainActivity.gotoActivity(context);
                    activity.finish();
                }
            }
        }.start();
    }
}
