package tv.chili.player.android;

import ch.qos.logback.classic.Level;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final Level LOG_LEVEL = Level.INFO;
  public static final String EXOPLAYER_VERSION = "2.19.1";
  public static final String LIBRARY_PACKAGE_NAME = "tv.chili.player.android";
  public static final String BUILD_TYPE = "release";
  public static final String LOG_MESSAGE_PATTERN = "[%thread] %msg%n";
  public static final String VERSION_NAME = "8.1.18";
  public static final String LOG_TAG_PATTERN = "ACME-PLAYER";
  public static final String FLAVOR = "generic";
}
