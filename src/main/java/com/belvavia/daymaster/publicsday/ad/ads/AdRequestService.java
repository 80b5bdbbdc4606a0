/*
 * Sends one ad event as a form POST. initAdRequest stores the six values, and each reportRequest
 * call starts its own thread that encodes them, posts them to Const.reportUrl and logs the HTTP
 * status or the failure.
 */
package com.belvavia.daymaster.publicsday.ad.ads;

import android.util.Log;

import com.belvavia.daymaster.publicsday.config.Const;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Reports one ad event to the report address: type "0" a show, "1" a click, "2" a request.
 */
public class AdRequestService {
    private String type;
    private String adStyle;
    private String ecpm;
    private String adId;
    private String slotId;
    private String extra;

    public void initAdRequest(String type, String adStyle, String ecpm, String adId, String slotId, String extra) {
        this.type = type;
        this.adStyle = adStyle;
        this.ecpm = ecpm;
        this.adId = adId;
        this.slotId = slotId;
        this.extra = extra;
    }

    /** Sends the values as one form POST, off the main thread. */
    public void reportRequest() {
        // initAdRequest must come first, because the body is built from the fields inside the
        // thread rather than at this call.
        new Thread(() -> {
            try {
                // The fields go in this fixed order and a null value is sent empty; for example, a
                // request with no ecpm or slotId gives
                // "type=2&adStyle=4&ecpm=&adId=103210001&slotId=&extra=".
                String body = "type=" + encode(type) + "&adStyle=" + encode(adStyle) + "&ecpm=" + encode(ecpm)
                        + "&adId=" + encode(adId) + "&slotId=" + encode(slotId) + "&extra=" + encode(extra);
                HttpURLConnection connection = (HttpURLConnection) new URL(Const.reportUrl).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                // Reading the response code completes the exchange, and the status is only logged,
                // never checked.
                Log.i("AdRequestService", "report " + body + ": HTTP " + connection.getResponseCode());
                connection.disconnect();
            } catch (Exception e) {
                // Any failure, from a malformed URL to a refused connection, is logged and
                // dropped, and nothing is retried.
                Log.w("AdRequestService", "report type " + type + " of ad " + adId + " failed: " + e);
            }
        }).start();
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        // URLEncoder turns spaces into '+' and reserved signs into %XX escapes, so "a b&c" becomes
        // "a+b%26c".
        return value == null ? "" : URLEncoder.encode(value, "UTF-8");
    }
}
