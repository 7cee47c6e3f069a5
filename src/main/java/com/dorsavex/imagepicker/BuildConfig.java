package com.dorsavex.imagepicker;

public final class BuildConfig {
  @Deprecated public static final String APPLICATION_ID = "com.dorsavex.imagepicker";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_USER_ID = "builduser";
  public static final String REVISION = "cbeeb03";
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "5.11.1";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.imagepicker";
}
