package com.dorsavex.modules.yit_live;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.modules.yit_live";
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.modules.yit_live";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.11.0";
  public static final String BUILD_USER_ID = "dev_alpha";
  public static final String REVISION = "caa6a93";
}
