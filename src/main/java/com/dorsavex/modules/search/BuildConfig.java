package com.dorsavex.modules.search;

public final class BuildConfig {
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.modules.search";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.12.0";
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String BUILD_USER_ID = "builder";
  public static final String REVISION = "ff30c45";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.modules.search";
}
