package com.teldarel.pack;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "launcher.pack.ios.xr.iconpack.free";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "app_6";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "10.0.6";
}
