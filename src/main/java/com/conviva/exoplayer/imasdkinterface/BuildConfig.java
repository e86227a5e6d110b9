package com.conviva.exoplayer.imasdkinterface;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.conviva.exoplayer.imasdkinterface";
    public static final String BUILD_TYPE = "release";
    public static final String CI_JOB_ID = "9";
    public static final String VERSION_NAME = "4.0.0";
}
