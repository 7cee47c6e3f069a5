package com.dorsavex.lib.modules.mine;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.lib.modules.mine";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.lib.modules.mine";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.11.2";
  public static final String REVISION = "ae59907";
  public static final String BUILD_USER_ID = "devbuilder";
}
