package com.dj.android.recorder.base;

public final class R {
  /**
   * Animation resource ids; 2130771980 is 0x7F01000C: package 0x7F, type 0x01, entry 12.
   */
  public static final class anim {
    public static final int anim_static = 2130771980;

    public static final int bottom_check_in = 2130771981;

    public static final int bottom_check_out = 2130771982;

    public static final int searchbar_anim = 2130772012;

    public static final int slide_in_left = 2130772014;

    private anim() {
    }
  }

  /**
   * Colour resource ids, not colour values. Each int is a handle for a Resources or ContextCompat
   * lookup, so passing one where an ARGB int is expected paints the wrong colour. Every id here has
   * the form 0x7F06EEEE; for example 2131099698 is 0x7F060032, entry 50 of type 0x06. The entries
   * are not consecutive (50, 52, 53, ...), so no id can be found by adding an offset to another.
   */
  public static final class color {
    /**
     * These are compile-time constants, so javac copies the number into every class that reads it. A
     * caller compiled against an older value keeps that old number until it is rebuilt.
     */
    public static final int color_000000 = 2131099698;

    public static final int color_007ee5 = 2131099700;

    public static final int color_00e27b = 2131099701;

    public static final int color_03c1ff = 2131099702;

    public static final int color_0d0d0d = 2131099703;

    public static final int color_0f7aff = 2131099704;

    public static final int color_11cada = 2131099705;

    public static final int color_191919 = 2131099707;

    public static final int color_2d2d2d = 2131099709;

    public static final int color_353535 = 2131099712;

    public static final int color_3f3f3f = 2131099713;

    public static final int color_3f8dd8 = 2131099714;

    public static final int color_409eeb = 2131099715;

    public static final int color_434343 = 2131099716;

    public static final int color_444444 = 2131099717;

    public static final int color_4a90e2 = 2131099718;

    public static final int color_4c4c4c = 2131099719;

    public static final int color_555555 = 2131099720;

    public static final int color_595959 = 2131099721;

    public static final int color_5bc4e4 = 2131099722;

    public static final int color_636363 = 2131099724;

    public static final int color_666666 = 2131099725;

    public static final int color_6bf209 = 2131099726;

    public static final int color_6ed1c3 = 2131099727;

    public static final int color_725916 = 2131099728;

    public static final int color_78c361 = 2131099729;

    public static final int color_80ceff = 2131099730;

    public static final int color_80ffff = 2131099731;

    /**
     * Eight hex digits in the name do not change the id. 2131099732 is 0x7F060054, entry 84, in the
     * same range as its neighbours.
     */
    public static final int color_86af9143 = 2131099732;

    public static final int color_909090 = 2131099733;

    public static final int color_a4a4a4 = 2131099735;

    public static final int color_a4aab3 = 2131099736;

    public static final int color_a6acb5 = 2131099737;

    public static final int color_a97eff = 2131099738;

    public static final int color_adc844 = 2131099739;

    public static final int color_aeb4bc = 2131099740;

    public static final int color_afebff = 2131099741;

    public static final int color_bedbff = 2131099742;

    public static final int color_c0c0c0 = 2131099743;

    public static final int color_c3c3c3 = 2131099744;

    public static final int color_c5c9ce = 2131099745;

    public static final int color_c6c6c6 = 2131099746;

    public static final int color_cbd0d8 = 2131099747;

    public static final int color_d1d1d1 = 2131099748;

    public static final int color_d7d4d4 = 2131099749;

    public static final int color_d7d7d7 = 2131099750;

    public static final int color_d8d8d8 = 2131099751;

    public static final int color_dadada = 2131099753;

    public static final int color_dbffffff = 2131099754;

    public static final int color_dcfdff = 2131099755;

    public static final int color_dedede = 2131099756;

    public static final int color_e2e9f7 = 2131099757;

    public static final int color_e36b2f = 2131099758;

    public static final int color_e3e3e3 = 2131099759;

    public static final int color_e6e6e6 = 2131099760;

    public static final int color_e9493f = 2131099761;

    public static final int color_e9e9e9 = 2131099762;

    public static final int color_e9edf3 = 2131099763;

    public static final int color_eaeaea = 2131099764;

    public static final int color_ebe8e6 = 2131099765;

    public static final int color_ebebeb = 2131099766;

    public static final int color_ee773e = 2131099767;

    public static final int color_eeeeee = 2131099768;

    public static final int color_eef7ff = 2131099769;

    public static final int color_eff2f5 = 2131099770;

    public static final int color_f00000 = 2131099771;

    public static final int color_f08ffb = 2131099772;

    public static final int color_f1f1f1 = 2131099773;

    public static final int color_f2ffee = 2131099774;

    public static final int color_f3eeff = 2131099775;

    public static final int color_f3f3f3 = 2131099776;

    public static final int color_f4f4f4 = 2131099777;

    public static final int color_f5f5f5 = 2131099778;

    public static final int color_f5f8fe = 2131099779;

    public static final int color_f6e7ba = 2131099780;

    public static final int color_f7f7f7 = 2131099782;

    public static final int color_f8f8f8 = 2131099783;

    public static final int color_f9f9f9 = 2131099784;

    public static final int color_f9f9fb = 2131099785;

    public static final int color_fe691f = 2131099787;

    public static final int color_fe6f28 = 2131099788;

    public static final int color_fef0e9 = 2131099789;

    public static final int color_ff5c00 = 2131099792;

    public static final int color_ff6315 = 2131099793;

    public static final int color_ff6718 = 2131099794;

    public static final int color_ff7b3f = 2131099795;

    public static final int color_ff9c15 = 2131099796;

    public static final int color_ffc49f = 2131099797;

    public static final int color_ffd7c3 = 2131099799;

    public static final int color_fff8f4 = 2131099800;

    /**
     * The private constructor keeps this class from being instantiated; only its constants are used.
     */
    private color() {
    }
  }

  /**
   * Drawable resource ids of the form 0x7F08EEEE; 2131230815 is 0x7F08005F, entry 95 of type 0x08.
   * An id only names the drawable, so it must be resolved through Resources before it can be drawn.
   */
  public static final class drawable {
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
    private drawable() {
    }
  }

  /**
   * View ids of the form 0x7F09EEEE, used with findViewById; 2131296354 is 0x7F090062, entry 98. All
   * of them are nonzero, so 0 can still mean that no id is set.
   */
  public static final class id {
    public static final int base_header_lbtn_img = 2131296354;

    public static final int base_header_title_line = 2131296363;

    public static final int bcL_camera_ok = 2131296371;

    public static final int bcl_back_bt = 2131296372;

    public static final int bcl_flash_tv = 2131296373;

    public static final int camera_root = 2131296384;

    public static final int camera_sv = 2131296385;

    public static final int day = 2131296408;

    public static final int error_img = 2131296428;

    public static final int error_info = 2131296429;

    public static final int hour = 2131296468;

    public static final int item_delete = 2131296480;

    public static final int item_info = 2131296482;

    public static final int item_layout = 2131296483;

    public static final int item_line = 2131296484;

    public static final int item_name = 2131296485;

    public static final int item_photo = 2131296487;

    public static final int iv_cancel = 2131296490;

    public static final int mMainBtn1 = 2131296506;

    public static final int mMainBtn2 = 2131296507;

    public static final int mMainBtn3 = 2131296508;

    public static final int mMainIcon1 = 2131296509;

    public static final int mMainIcon2 = 2131296510;

    public static final int mMainIcon3 = 2131296511;

    public static final int mMainIconTitle1 = 2131296512;

    public static final int mMainIconTitle2 = 2131296513;

    public static final int mMainIconTitle3 = 2131296514;

    public static final int min = 2131296522;

    public static final int month = 2131296524;

    public static final int photo_divider = 2131296554;

    public static final int photo_rollPage = 2131296555;

    /**
     * Callers must use phtot_header_lbtn_img exactly as spelled here; any other spelling fails to
     * compile against this class.
     */
    public static final int phtot_header_lbtn_img = 2131296556;

    public static final int search_back = 2131296583;

    public static final int search_et = 2131296589;

    public static final int search_go = 2131296590;

    public static final int search_layout = 2131296592;

    public static final int second = 2131296597;

    public static final int spinner_select_tv = 2131296610;

    public static final int textView3333 = 2131296638;

    public static final int timepicker = 2131296648;

    public static final int tv_finish = 2131296663;

    public static final int year = 2131296691;

    /**
     * The private constructor keeps this constant holder from being instantiated.
     */
    private id() {
    }
  }

  /**
   * Layout ids passed to inflate or setContentView; 2131492902 is 0x7F0C0026, entry 38 of type 0x0C.
   */
  public static final class layout {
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
    private layout() {
    }
  }

  /**
   * Mipmap ids of the form 0x7F0EEEEE; 2131623936 is 0x7F0E0000, entry 0, which is still a valid
   * nonzero id.
   */
  public static final class mipmap {
    public static final int base_camera_flash = 2131623936;

    public static final int base_header_add = 2131623939;

    public static final int base_header_back_bg = 2131623940;

    public static final int base_header_close = 2131623941;

    public static final int base_header_exit = 2131623942;

    public static final int base_header_pic = 2131623943;

    public static final int base_header_search = 2131623944;

    public static final int base_photo_add = 2131623945;

    public static final int photo_delete_icon = 2131623953;

    private mipmap() {
    }
  }

  /**
   * Raw resource id 0x7F0F0000; its bytes are read through openRawResource.
   */
  public static final class raw {
    public static final int charles = 2131689472;

    private raw() {
    }
  }

  /**
   * String resource id 0x7F10005B; resolve it with getString, not String.valueOf.
   */
  public static final class string {
    public static final int test = 2131755099;

    private string() {
    }
  }

  /**
   * Style ids of the form 0x7F11EEEE; 2131820551 is 0x7F110007, entry 7 of type 0x11. Each one is
   * applied through a theme or a style attribute, not read as a number.
   */
  public static final class style {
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
    private style() {
    }
  }

  /**
   * XML resource id 0x7F130003, entry 3 of type 0x13.
   */
  public static final class xml {
    public static final int network_security_config = 2131951619;

    private xml() {
    }
  }
}
