package com.torritro.mobile.plat.plugin;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
