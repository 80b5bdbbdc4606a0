/*
 * Stores init's context and debug flag; LogUtil.i logs only while the flag is true.
 */
package com.belvavia.daymaster.utils;

import android.content.Context;

public class CommonUtil {
    static Context context;
    static boolean debug;

    public static void init(Context context, boolean debug) {
        CommonUtil.context = context;
        CommonUtil.debug = debug;
    }
}
