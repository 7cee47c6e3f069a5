package com.dorsavex.modules.productinfo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.dorsavex.modules.productinfo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.11.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.dorsavex.modules.productinfo";
  public static final String REVISION = "2690499";
  // 自定义变量: 编译的用户
  public static final String BUILD_USER_ID = "builder";
}
