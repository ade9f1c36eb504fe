package com.dj.android.recorder.base;

/**
 * XML resource id 0x7F130003, entry 3 of type 0x13.
 */
public final class R$xml {
  public static final int network_security_config = 2131951619;

  private R$xml() {
  }
}
