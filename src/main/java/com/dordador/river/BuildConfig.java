package com.dordador.river;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.dordador.river";
  public static final String BUILD_TYPE = "release";
  public static final String AppName = "River";
  public static final int VERSION_CODE = 311331;
  public static final String VERSION_NAME = "1.1.449";
  public static final String seedServers = "edge1.messenger.example,edge2.messenger.example";
}
