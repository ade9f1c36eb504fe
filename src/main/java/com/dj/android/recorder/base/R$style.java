package com.dj.android.recorder.base;

/**
 * Style ids of the form 0x7F11EEEE; 2131820551 is 0x7F110007, entry 7 of type 0x11. Each one is
 * applied through a theme or a style attribute, not read as a number.
 */
public final class R$style {
  /**
   * AppDialog is entry 7, while the next field is entry 518 (0x7F110206). The fields are listed in
   * ASCII name order with uppercase first, but their numbers are not dense, so no id should be
   * computed from another.
   */
  public static final int AppDialog = 2131820551;

  public static final int bottom_popup = 2131821062;

  public static final int btn_00e2_wrap_13sp = 2131821063;

  public static final int btn_03c1_wrap_12sp = 2131821064;

  public static final int btn_ff29_wrap_10sp = 2131821066;

  public static final int btn_ff29_wrap_12sp = 2131821067;

  public static final int btn_fill_14sp_03c1 = 2131821068;

  public static final int btn_fill_14sp_c49f = 2131821069;

  public static final int btn_fill_14sp_ff63 = 2131821070;

  public static final int btn_solid_fill_16sp = 2131821071;

  public static final int btn_solid_wrap_13sp = 2131821072;

  public static final int btn_solid_wrap_16sp = 2131821073;

  public static final int btn_stroke_wrap_13sp = 2131821074;

  public static final int btn_stroke_wrap_13sp_eeee = 2131821075;

  /**
   * Static final ints are compile-time constants. javac inlines each value into the classes that
   * read it, so a renumbered id reaches only code that is compiled again.
   */
  public static final int btn_wrap_13sp = 2131821076;

  public static final int et_fill_19_12sp = 2131821078;

  public static final int et_fill_32_14sp = 2131821079;

  public static final int et_fill_33_14sp = 2131821080;

  public static final int et_fill_33_15sp = 2131821081;

  public static final int et_layout = 2131821082;

  public static final int item_32_15sp = 2131821083;

  public static final int line_hor_ee = 2131821084;

  public static final int line_hor_f0 = 2131821085;

  public static final int line_hor_f1 = 2131821086;

  public static final int line_hor_f4 = 2131821087;

  public static final int line_hor_f5 = 2131821088;

  public static final int line_hor_f5_5 = 2131821089;

  public static final int line_hor_f9_10 = 2131821090;

  public static final int line_ver_c3 = 2131821091;

  public static final int line_ver_d8 = 2131821092;

  public static final int line_ver_de = 2131821093;

  public static final int line_ver_ee = 2131821094;

  public static final int line_ver_f5 = 2131821095;

  public static final int txt_03_12sp = 2131821099;

  public static final int txt_0d_12sp = 2131821100;

  public static final int txt_0d_18sp = 2131821101;

  public static final int txt_19_15sp = 2131821102;

  public static final int txt_19_16sp = 2131821103;

  public static final int txt_19_18sp = 2131821104;

  public static final int txt_29_12sp = 2131821105;

  public static final int txt_29_13sp = 2131821106;

  public static final int txt_29_16sp = 2131821107;

  public static final int txt_29_18sp = 2131821108;

  public static final int txt_32_12sp = 2131821109;

  public static final int txt_32_13sp = 2131821110;

  public static final int txt_32_14sp = 2131821111;

  public static final int txt_32_15sp = 2131821112;

  public static final int txt_32_16sp = 2131821113;

  public static final int txt_32_18sp = 2131821114;

  public static final int txt_32_20sp = 2131821115;

  public static final int txt_32_22sp = 2131821116;

  public static final int txt_33_10sp = 2131821117;

  public static final int txt_33_12sp = 2131821118;

  public static final int txt_33_14sp = 2131821119;

  public static final int txt_33_15sp = 2131821120;

  public static final int txt_33_22sp = 2131821121;

  public static final int txt_4a_12sp = 2131821122;

  public static final int txt_4a_14sp = 2131821123;

  public static final int txt_60_11sp = 2131821124;

  public static final int txt_60_12sp = 2131821125;

  public static final int txt_60_13sp = 2131821126;

  public static final int txt_60_14sp = 2131821127;

  public static final int txt_60_15sp = 2131821128;

  /**
   * txt_6363_14sp and txt_63_14sp are separate entries, 0x7F110249 and 0x7F11024C; similar names
   * do not share an id.
   */
  public static final int txt_6363_14sp = 2131821129;

  public static final int txt_63_10sp = 2131821130;

  public static final int txt_63_12sp = 2131821131;

  public static final int txt_63_14sp = 2131821132;

  public static final int txt_72_12sp = 2131821133;

  public static final int txt_72_16sp = 2131821134;

  public static final int txt_90_10sp = 2131821135;

  public static final int txt_90_11sp = 2131821136;

  public static final int txt_90_12sp = 2131821137;

  public static final int txt_90_13sp = 2131821138;

  public static final int txt_90_14sp = 2131821139;

  public static final int txt_99_10sp = 2131821140;

  public static final int txt_99_14sp = 2131821141;

  public static final int txt_99_15sp = 2131821142;

  public static final int txt_c5_11sp = 2131821143;

  public static final int txt_c5_12sp = 2131821144;

  public static final int txt_c5_14sp = 2131821145;

  public static final int txt_c5_15sp = 2131821146;

  public static final int txt_db_13sp = 2131821147;

  public static final int txt_ff63_12sp = 2131821148;

  public static final int txt_ff_10sp = 2131821149;

  public static final int txt_ff_11sp = 2131821150;

  public static final int txt_ff_12sp = 2131821151;

  public static final int txt_ff_14sp = 2131821152;

  public static final int txt_ff_15sp = 2131821153;

  public static final int txt_ff_18sp = 2131821154;

  public static final int txt_ff_20sp = 2131821155;

  public static final int txt_wrap_13sp = 2131821156;

  /**
   * The private constructor keeps this constant holder from being instantiated.
   */
  private R$style() {
  }
}
