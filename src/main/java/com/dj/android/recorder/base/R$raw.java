package com.dj.android.recorder.base;

/**
 * Raw resource id 0x7F0F0000; its bytes are read through openRawResource.
 */
public final class R$raw {
  public static final int charles = 2131689472;

  private R$raw() {
  }
}
