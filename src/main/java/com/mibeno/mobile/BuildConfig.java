package com.mibeno.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.mibeno.plus.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "generic";

  public static final int VERSION_CODE = 8821;

  public static final String VERSION_NAME = "8.6.13";

  public static final String PLATFORM = "https://platform.example";

  public static final String LOG_TAG_PATTERN = "AppLog";

  public static final String LOG_MESSAGE_PATTERN = "[%thread] %msg%n";

  public static final int HEARTBEAT_PERIOD = 150000;
}
