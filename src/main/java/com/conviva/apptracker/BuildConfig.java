package com.conviva.apptracker;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.conviva.apptracker";
    public static final String BUILD_TYPE = "release";
    public static final String TRACKER_VERSION = "1.3.1";
    public static final String TRACKER_LABEL = "andr-" + TRACKER_VERSION;
    public static final String VERSION = TRACKER_VERSION + " ";
    public static final String CI_JOB_ID = "921";
}
