package com.dj.android.recorder.base;

/**
 * String resource id 0x7F10005B; resolve it with getString, not String.valueOf.
 */
public final class R$string {
  public static final int test = 2131755099;

  private R$string() {
  }
}
