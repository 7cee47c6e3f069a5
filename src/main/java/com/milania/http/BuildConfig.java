package com.milania.http;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.http";
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.http";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.7.3";
  public static final String BUILD_USER_ID = "ci_builder";
  public static final String REVISION = "a9f77f4";
}
