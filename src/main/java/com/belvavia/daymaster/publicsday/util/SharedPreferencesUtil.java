package com.belvavia.daymaster.publicsday.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvavia.daymaster.App;

/**
 * The app's one SharedPreferences file, read through the application context.
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "daymaster";
    private static final String AGREEMENT_STATUS = "agreementStatus";
    /** Stored true when the second splash ad is to be requested. */
    public static final String AD_SWITCH = "AD_SWITCH";

    private static SharedPreferences preferences() {
        return App.getMyApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /** Whether the user agreement is stored as accepted; false until it is. */
    public static boolean getAgreementStatus() {
        return getStatus(AGREEMENT_STATUS);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static boolean getStatus(String key) {
        return preferences().getBoolean(key, false);
    }
}
