package com.dj.android.recorder.base;

/**
 * Mipmap ids of the form 0x7F0EEEEE; 2131623936 is 0x7F0E0000, entry 0, which is still a valid
 * nonzero id.
 */
public final class R$mipmap {
  public static final int base_camera_flash = 2131623936;

  public static final int base_header_add = 2131623939;

  public static final int base_header_back_bg = 2131623940;

  public static final int base_header_close = 2131623941;

  public static final int base_header_exit = 2131623942;

  public static final int base_header_pic = 2131623943;

  public static final int base_header_search = 2131623944;

  public static final int base_photo_add = 2131623945;

  public static final int photo_delete_icon = 2131623953;

  private R$mipmap() {
  }
}
