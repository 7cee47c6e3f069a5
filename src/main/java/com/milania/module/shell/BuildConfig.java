package com.milania.module.shell;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.milania.module.shell";
  @Deprecated
  public static final String APPLICATION_ID = "com.milania.module.shell";
  public static final String BUILD_USER_ID = "devuser";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.12.0";
  public static final String REVISION = "64e0bb5";
}
