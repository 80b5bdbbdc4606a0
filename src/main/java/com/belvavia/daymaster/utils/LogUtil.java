package com.belvavia.daymaster.utils;

import android.util.Log;

public class LogUtil {
    /**
     * Logs only when CommonUtil was initialised with the debug flag on.
     */
    public static void i(String tag, String msg) {
        if (CommonUtil.debug) {
            Log.i(tag, msg);
        }
    }
}
