package com.dorsavex.module.cart;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.module.cart";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.10.0";
  public static final String BUILD_USER_ID = "builduser";
  public static final String REVISION = "21b64e8";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.module.cart";
}
