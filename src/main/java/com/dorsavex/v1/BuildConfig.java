package com.dorsavex.v1;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dorsavex.v1";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "update";
  public static final int VERSION_CODE = 25030310;
  public static final String VERSION_NAME = "5.13.1";
  public static final String BUILD_USER_ID = "dev_beta";
  public static final String REVISION = "69f83dd";
  public static final boolean IS_DEVELOPER_DEVICE = true;
  public static final String BUILD_NUMBER = "756";
  public static final String BUILD_TIME = "03-03 10:23:31";
}
