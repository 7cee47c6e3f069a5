package com.dorsavex.modules.cms;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.modules.cms";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.12.0";
  public static final String REVISION = "ff30c45";
  public static final String BUILD_USER_ID = "buildbot";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.modules.cms";
}
