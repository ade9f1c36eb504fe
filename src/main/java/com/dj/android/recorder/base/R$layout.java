package com.dj.android.recorder.base;

/**
 * Layout ids passed to inflate or setContentView; 2131492902 is 0x7F0C0026, entry 38 of type 0x0C.
 */
public final class R$layout {
  public static final int base_bottom_bar = 2131492902;

  public static final int base_calander_bar = 2131492903;

  public static final int base_camera_layout = 2131492904;

  public static final int base_item_addphoto = 2131492905;

  public static final int base_item_grid_tab = 2131492906;

  public static final int base_item_list_tab = 2131492907;

  public static final int base_photo_layout = 2131492908;

  public static final int base_view_error_layout = 2131492910;

  public static final int base_view_search_bar = 2131492911;

  public static final int base_view_search_bar2 = 2131492912;

  public static final int base_view_spinner_dropdown = 2131492913;

  public static final int base_view_spinner_item_select = 2131492914;

  /**
   * Not instantiable; this class holds constants only.
   */
  private R$layout() {
  }
}
