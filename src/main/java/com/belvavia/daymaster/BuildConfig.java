package com.belvavia.daymaster;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belvavia.daymaster";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 100;
  public static final String VERSION_NAME = "1.0.0.7";
  public static final String UMENG_CHANNEL = "UMENG_CHANNEL_VALUE";
  public static final String releaseTime = "20241016_1107";
}
