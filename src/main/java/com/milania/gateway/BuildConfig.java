package com.milania.gateway;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.gateway";
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.gateway";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "11.8.6";
  public static final String BUILD_USER_ID = "ci_builder";
  public static final String REVISION = "d46992a";
}
