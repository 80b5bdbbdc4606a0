package com.belvavia.daymaster.utils;

import java.util.Locale;

public class MyStringUtil {
    /**
     * The manufacturer name trimmed and in lower case, so that spellings of one maker compare equal.
     */
    public static String getmanufacturer(String manufacturer) {
        return manufacturer.trim().toLowerCase(Locale.ROOT);
    }
}
