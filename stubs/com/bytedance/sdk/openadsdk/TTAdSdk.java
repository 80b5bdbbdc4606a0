// Stand-in for the Pangle ad SDK, which is not served: it lets the app's splash code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    static Context context;
    private static final TTAdManager manager = new TTAdManager();

    /** Ads load only after this. */
    public static void init(Context context) {
        TTAdSdk.context = context;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
