package com.dorsavex.module.social;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.module.social";
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.module.social";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.12.0";
  public static final String BUILD_USER_ID = "builduser";
  public static final String REVISION = "ae59907";
}
