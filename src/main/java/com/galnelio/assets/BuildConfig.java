package com.galnelio.assets;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean LOG_DEBUG = BuildConfig.DEBUG;
  public static final String APPLICATION_ID = "com.galnelio.assets";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "3.6.0";
  public static final int VERSION_CODE = 360;
}
