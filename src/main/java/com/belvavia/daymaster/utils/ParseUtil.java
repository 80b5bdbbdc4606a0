/*
 * Stores the context passed to init in a static field.
 */
package com.belvavia.daymaster.utils;

import android.content.Context;

public class ParseUtil {
    static Context context;

    public static void init(Context context) {
        ParseUtil.context = context;
    }
}
