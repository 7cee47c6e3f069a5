package com.dorsavex.modules.share;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.modules.share";
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.modules.share";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String REVISION = "cbeeb03";
  public static final String VERSION_NAME = "5.11.1";
  public static final String BUILD_USER_ID = "devbuild";
  public static final int VERSION_CODE = 1;
}
