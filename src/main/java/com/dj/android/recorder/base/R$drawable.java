package com.dj.android.recorder.base;

/**
 * Drawable resource ids of the form 0x7F08EEEE; 2131230815 is 0x7F08005F, entry 95 of type 0x08.
 * An id only names the drawable, so it must be resolved through Resources before it can be drawn.
 */
public final class R$drawable {
  /**
   * Static final ints are inlined into callers at compile time, so a changed number reaches only
   * code that is compiled again.
   */
  public static final int base_cursor_bg = 2131230815;

  public static final int dot_80ffff_cor2 = 2131230846;

  public static final int dot_ff6315_cor3 = 2131230848;

  public static final int dot_fffff_cor6 = 2131230849;

  public static final int dot_ffffff_cor3 = 2131230850;

  public static final int dot_ffffff_cor4 = 2131230851;

  public static final int line_eeeeee_dash10 = 2131230869;

  public static final int path_detail_icon = 2131230886;

  public static final int path_detail_n = 2131230887;

  public static final int rect_00e2_solid_cor15 = 2131230888;

  public static final int rect_00e2_solid_cor8 = 2131230889;

  public static final int rect_03c1ff_solid_cor15 = 2131230890;

  public static final int rect_03c1ff_solid_cor24 = 2131230891;

  public static final int rect_11cada_solid_cor10 = 2131230892;

  public static final int rect_11cada_solid_cor20 = 2131230893;

  public static final int rect_11cada_solid_cor30 = 2131230894;

  public static final int rect_11cada_solid_cor5 = 2131230895;

  public static final int rect_9090_strock_cor13 = 2131230899;

  public static final int rect_bedbff_solid_cor2 = 2131230900;

  public static final int rect_c0c0c0_solid_cor24 = 2131230901;

  public static final int rect_d1d1d1_strock_cor10 = 2131230902;

  public static final int rect_d7d7d7_solid_cor2 = 2131230903;

  public static final int rect_e2e9f7_dash = 2131230905;

  public static final int rect_e9edf3_solid_cor15 = 2131230906;

  public static final int rect_eaeaea_stroke_cor2_left = 2131230907;

  public static final int rect_eaeaea_stroke_cor2_right = 2131230908;

  public static final int rect_eeee_strock_cor6 = 2131230909;

  public static final int rect_eeee_stroke_cor11 = 2131230910;

  public static final int rect_eff2f5_stroke_cor8 = 2131230911;

  public static final int rect_f3691f_solid_cor24 = 2131230912;

  public static final int rect_f4f4f4_solid_cor3 = 2131230913;

  public static final int rect_f4f4f4_solid_cor7 = 2131230914;

  public static final int rect_f9f9_solid_cor15 = 2131230915;

  public static final int rect_f9f9_solid_cor8 = 2131230916;

  public static final int rect_fe691f_solid_cor10 = 2131230917;

  public static final int rect_ff29_solid_cor15 = 2131230919;

  public static final int rect_ff29_solid_cor2 = 2131230920;

  public static final int rect_ff29_solid_cor8 = 2131230921;

  public static final int rect_ff29_stroke_cor4 = 2131230922;

  public static final int rect_ff6315_solid_cor2 = 2131230923;

  public static final int rect_ff6315_solid_cor24 = 2131230924;

  public static final int rect_ff6315_solid_cor2_left = 2131230925;

  public static final int rect_ff6315_solid_cor2_right = 2131230926;

  public static final int rect_ff6315_solid_cor3 = 2131230927;

  public static final int rect_ff6315_solid_cor4 = 2131230928;

  public static final int rect_ff6315_solid_cor8 = 2131230929;

  public static final int rect_ff6315_stroke_cor10 = 2131230930;

  public static final int rect_ff6315_stroke_cor15 = 2131230931;

  public static final int rect_ff6315_stroke_cor4 = 2131230932;

  public static final int rect_ffc49f_solid_cor24 = 2131230933;

  public static final int rect_ffd7c3_solid_cor2 = 2131230935;

  /**
   * These two fields have adjacent ids, 0x7F0800DB and 0x7F0800DC. Id order carries no meaning, so
   * nothing may rely on one being the other plus one.
   */
  public static final int rect_ffffff_solid_cor15_half_down = 2131230939;

  public static final int rect_ffffff_solid_cor15_half_up = 2131230940;

  public static final int rect_ffffff_solid_cor16 = 2131230941;

  public static final int rect_ffffff_solid_cor4 = 2131230942;

  public static final int rect_ffffff_solid_cor5 = 2131230943;

  public static final int rect_ffffff_stroke_cor10 = 2131230944;

  /**
   * Never instantiated; only the constants are used.
   */
  private R$drawable() {
  }
}
