package com.belvavia.daymaster.publicsday.ad;

import com.belvavia.daymaster.App;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class MobileAdsUtil {
    /** Initialises the ad SDK with the app's context; ads load only after this. */
    public static void init() {
        TTAdSdk.init(App.getMyApplicationContext());
    }
}
