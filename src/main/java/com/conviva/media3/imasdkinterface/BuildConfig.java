package com.conviva.media3.imasdkinterface;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.conviva.media3.imasdkinterface";
  public static final String BUILD_TYPE = "release";
  public static final String CI_JOB_ID = "3";
  public static final String VERSION_NAME = "4.0.0";
}
