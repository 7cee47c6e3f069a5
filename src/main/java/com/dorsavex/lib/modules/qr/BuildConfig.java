package com.dorsavex.lib.modules.qr;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.lib.modules.qr";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.11.1";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.lib.modules.qr";
  public static final String BUILD_USER_ID = "build-user";
  public static final String REVISION = "cbeeb03";
}
