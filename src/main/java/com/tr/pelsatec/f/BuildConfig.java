package com.tr.pelsatec.f;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
