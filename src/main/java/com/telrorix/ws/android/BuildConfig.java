package com.telrorix.ws.android;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
