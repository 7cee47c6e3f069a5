package com.milania.bi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.bi";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.8.6";
  public static final String REVISION = "a61182d";
  public static final String BUILD_USER_ID = "devuser";
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.bi";
}
