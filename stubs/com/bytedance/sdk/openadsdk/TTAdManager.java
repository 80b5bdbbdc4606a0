// Stand-in for the Pangle ad SDK, which is not served: it lets the app's splash code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class TTAdManager {
    /**
     * A loader that answers on the main looper: load failure when the SDK was not initialised or
     * the code id is empty, else load success then render success. No auction, no network.
     */
    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(() -> {
            if (TTAdSdk.context == null) {
                listener.onSplashLoadFail(new CSJAdError(4000, "the SDK is not initialised"));
            } else if (TextUtils.isEmpty(adSlot.getCodeId())) {
                listener.onSplashLoadFail(new CSJAdError(40006, "empty code id"));
            } else {
                CSJSplashAd ad = new CSJSplashAd(context, adSlot.getCodeId());
                listener.onSplashLoadSuccess(ad);
                listener.onSplashRenderSuccess(ad);
            }
        });
    }
}
