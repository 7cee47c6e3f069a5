package com.milania.navigator;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.navigator";
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.navigator";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "3.0.3";
  public static final String BUILD_USER_ID = "jdoe";
  public static final String REVISION = "d2b2f16";
}
