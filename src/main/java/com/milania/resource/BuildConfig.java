package com.milania.resource;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.resource";
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.resource";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.3.2";
  public static final String BUILD_USER_ID = "rroe";
  public static final String REVISION = "7ccfc60";
}
