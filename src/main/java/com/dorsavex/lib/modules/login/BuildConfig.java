package com.dorsavex.lib.modules.login;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.lib.modules.login";
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.lib.modules.login";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.10.0";
  public static final String BUILD_USER_ID = "builder";
  public static final String REVISION = "21b64e8";
}
