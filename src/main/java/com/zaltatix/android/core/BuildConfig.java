package com.zaltatix.android.core;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zaltatix.android.core";
  public static final String BUILD_TYPE = "release";
  public static final String HOST = "https://test-api./";
  public static final String APP_ID = "appId_123456";
}
