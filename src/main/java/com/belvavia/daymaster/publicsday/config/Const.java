package com.belvavia.daymaster.publicsday.config;

public class Const {
    /** How long the SDK may take to load a splash ad, in ms. */
    public static final int splashAdtime = 3000;

    /** Mediation code ids of the two splash ads, and their fallback Pangle slot ids. */
    public static final String splashMediaId1 = "103210001";
    public static final String csjSplash1 = "889210001";
    public static final String splashMediaId2 = "103210002";
    public static final String csjSplash2 = "889210002";

    /** Where ad events are reported: the report server on this machine. */
    public static String reportUrl = "http://127.0.0.1:8765/report";
}
