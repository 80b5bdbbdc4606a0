package com.belvavia.daymaster.publicsday.util.oaid;

import android.content.Context;
import android.provider.Settings;

public class StringId {
    private static String id;

    /**
     * Reads the device's id string (ANDROID_ID) once and returns the cached value after that.
     */
    public static String idCache(Context context) {
        if (id == null) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return id;
    }
}
