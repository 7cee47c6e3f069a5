package com.dorsavex.module.weex;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.module.weex";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.module.weex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.6.0.4";
  public static final String BUILD_USER_ID = "null";
  public static final String REVISION = "e94b62a";
}
