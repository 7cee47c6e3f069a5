package com.milania.module.flutterlib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.module.flutterlib";
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.module.flutterlib";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 99999999;
  public static final String VERSION_NAME = "5.10.0.4";
  public static final String BUILD_USER_ID = "ci_builder";
  public static final String REVISION = "4ab9c47";
}
