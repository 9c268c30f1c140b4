package com.qualanex.gardanix;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.qualanex.gardanix";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 35;
  public static final String VERSION_NAME = "1.1.7";
  public static final String appDirName = "qualaNex_release";
  public static final boolean isDebug = false;
  public static final boolean isRelease = true;
}
