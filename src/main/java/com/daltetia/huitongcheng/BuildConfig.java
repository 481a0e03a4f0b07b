package com.daltetia.huitongcheng;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
