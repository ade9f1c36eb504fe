package com.dj.android.recorder.base;

/**
 * Animation resource ids; 2130771980 is 0x7F01000C: package 0x7F, type 0x01, entry 12.
 */
public final class R$anim {
  public static final int anim_static = 2130771980;

  public static final int bottom_check_in = 2130771981;

  public static final int bottom_check_out = 2130771982;

  public static final int searchbar_anim = 2130772012;

  public static final int slide_in_left = 2130772014;

  private R$anim() {
  }
}
