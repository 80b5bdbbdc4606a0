// Stand-in for the Pangle ad SDK, which is not served: it lets the app's splash code run.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

/**
 * A loaded splash ad whose view is a placeholder: a solid blue panel with the word "AD" and a
 * "Skip" button. It reports a show when its view is attached to a window, a click on a tap, and a
 * close on Skip (type 1) or when its countdown from the show ends (type 2).
 */
public class CSJSplashAd {
    private static final long SHOW_MILLIS = 3000;

    private final FrameLayout splashView;
    private final MediationSplashManager mediationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable countdownEnd = () -> close(2);
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        mediationManager = new MediationSplashManager(codeId);
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.rgb(21, 101, 192));
        TextView label = new TextView(context);
        label.setText("AD");
        label.setTextColor(Color.WHITE);
        label.setTextSize(48);
        splashView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(v -> close(1));
        splashView.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        splashView.setOnClickListener(v -> listener.onSplashAdClick(this));
        splashView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onSplashAdShow(CSJSplashAd.this);
                handler.postDelayed(countdownEnd, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                handler.removeCallbacks(countdownEnd);
            }
        });
    }

    private void close(int type) {
        handler.removeCallbacks(countdownEnd);
        listener.onSplashAdClose(this, type);
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public MediationSplashManager getMediationManager() {
        return mediationManager;
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd csjSplashAd);

        void onSplashAdClick(CSJSplashAd csjSplashAd);

        void onSplashAdClose(CSJSplashAd csjSplashAd, int type);
    }
}
