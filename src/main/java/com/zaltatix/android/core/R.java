package com.zaltatix.android.core;

public final class R {
  /**
   * Animation resource IDs. Each value must equal the ID the resource table gives the same name, or
   * loading it fetches another resource or fails.
   */
  public static final class anim {

  	public static final int in_from_down = 2130771999;
  	public static final int in_from_left = 2130772000;
  	public static final int in_from_right = 2130772001;
  	public static final int in_from_up = 2130772002;
  	public static final int in_left = 2130772003;
  	public static final int out_to_down = 2130772004;
  	public static final int out_to_left = 2130772005;
  	public static final int out_to_right = 2130772006;
  	public static final int out_to_up = 2130772007;
  	/**
  	 * slide_in_bottom is 2130772013, not the next number after out_to_up (2130772007), so new
  	 * names cannot take the next free number by hand.
  	 */
  	public static final int slide_in_bottom = 2130772013;

  	private anim() {
  	}
  }

  /**
   * Array resource IDs. The value must match the resource table entry of the same name.
   */
  public static final class array {
      /**
       * 右侧导航条列表
       */
      public static final int waveSideBarLetters = 2130903040;

      private array() {
      }
  }

  /**
   * Attribute IDs. Each also appears in an R.styleable array: iconHeight, 2130968845, is
   * BottomBarItem[0]. Changing a value here without the array breaks attribute lookups.
   */
  public static final class attr {

  	public static final int headerImage = 2130968821;
  	public static final int headerLText = 2130968822;
  	public static final int headerLeftBtn = 2130968824;
  	public static final int headerRText = 2130968825;
  	public static final int headerRightBtn = 2130968826;
  	public static final int headerText = 2130968827;
  	public static final int iconHeight = 2130968845;
  	public static final int iconNormal = 2130968846;
  	public static final int iconSelected = 2130968848;
  	public static final int iconWidth = 2130968853;

  	/**
  	 * BottomBarItem所属BottomBarLayout滑动时是否平滑滑动切换
  	 */
  	public static final int smoothScroll = 2130969063;

  	/**
  	 * ios, leftSwipe and swipeEnable are the three entries of SwipeMenuViewGroup in numeric order.
  	 * That is not the order they are declared here.
  	 */
  	public static final int ios = 2130968859;

  	/**
  	 * 设置左滑还是右滑
  	 */
  	public static final int leftSwipe = 2130968944;

  	public static final int itemMarginTop = 2130968868;
  	public static final int itemPadding = 2130968869;
  	public static final int itemText = 2130968871;
  	public static final int itemTextSize = 2130968876;	// 正常状态下Tab的文字大小

  	public static final int msgTextBg = 2130968973;
  	public static final int msgTextColor = 2130968974;
  	public static final int msgTextSize = 2130968975;

  	public static final int notifyPointBg = 2130968981;

  	public static final int onPageScrollStateChangedCommand = 2130968984;
  	public static final int onPageScrolledCommand = 2130968985;
  	public static final int onPageSelectedCommand = 2130968986;

  	public static final int openTouchBg = 2130968987;
  	public static final int pageTitles = 2130968993;

  	/**
  	 * 右侧导航条背景色
  	 */
  	public static final int sidebarBackgroundColor = 2130969053;

  	/**
  	 * item半径
  	 */
  	public static final int sidebarBallRadius = 2130969054;

  	/**
  	 * 当前item文本颜色
  	 */
  	public static final int sidebarChooseTextColor = 2130969055;

  	/**
  	 * 当前字母对应文本大小
  	 */
  	public static final int sidebarLargeTextSize = 2130969056;

  	/**
  	 * 波纹半径
  	 */
  	public static final int sidebarRadius = 2130969057;

  	/**
  	 * 普通item文本颜色
  	 */
  	public static final int sidebarTextColor = 2130969058;

  	/**
  	 * 普通item文本字体大小
  	 */
  	public static final int sidebarTextSize = 2130969059;

  	/**
  	 * SwipeMenuViewGroup 设置是否启用滑动
  	 */
  	public static final int swipeEnable = 2130969142;

  	public static final int textColorNormal = 2130969196;	// 正常状态下Tab的文字颜色
  	public static final int textColorSelected = 2130969198;	// 选中状态下Tab的文字颜色

  	/**
  	 * 点击区域背景
  	 */
  	public static final int touchDrawable = 2130969230;
  	public static final int unreadTextBg = 2130969235;		// 提示数字背景颜色
  	public static final int unreadTextColor = 2130969236;	// 提示数字颜色
  	public static final int unreadTextSize = 2130969237;	// 提示数字大小
  	/**
  	 * unreadThreshold, 2130969238, is the last entry of BottomBarItem, at index 19.
  	 */
  	public static final int unreadThreshold = 2130969238;

  	private attr() {
  	}
  }

  /**
   * These are resource IDs, not colors. The hex in a name such as color_ff0000 is only part of the
   * name; 2131099790 must be resolved through the resources before drawing.
   */
  public static final class color {

      public static final int activitycolor = 2131099674;
      /**
       * base_trans shares its name with R.drawable.base_trans, but the IDs differ (2131099679 and
       * 2131230817). Each is valid only for its own resource type.
       */
      public static final int base_trans = 2131099679;
      public static final int colorAccent = 2131099695;
      public static final int colorPrimary = 2131099696;
      public static final int colorPrimaryDark = 2131099697;

      public static final int color_0073d1 = 2131099699;
      public static final int color_159dff = 2131099706;

      /**
       * 深灰色
       */
      public static final int color_19191e = 2131099708;
      public static final int color_323232 = 2131099710;
      public static final int color_333333 = 2131099711;
      public static final int color_606060 = 2131099723;

      /**
       * 灰色
       */
      public static final int color_999999 = 2131099734;
      public static final int color_d9d9d9 = 2131099752;

      public static final int color_f6f6f6 = 2131099781;
      public static final int color_fafafa = 2131099786;

      /**
       * 红色
       */
      public static final int color_ff0000 = 2131099790;
      public static final int color_ff2902 = 2131099791;

      /**
       * 橙色
       */
      public static final int color_ff6315 = 2131099793;
      public static final int color_ffcac0 = 2131099798;

      public static final int color_ffffff = 2131099801;

      private color() {
      }
  }

  /**
   * Dimension resource IDs. The ID itself is no size; resolve it through the resources to get
   * pixels. As compile-time constants, their numbers are copied into classes built against them, so
   * every such class needs rebuilding after a change.
   */
  public static final class dimen {
      /**
       * IDs follow the names sorted as text, not the number in the name. No ID can be computed from
       * another by adding the size difference.
       */
      public final static int dp_0 = 2131165323;
      public final static int dp_0_1 = 2131165324;
      public final static int dp_0_5 = 2131165325;
      public final static int dp_1 = 2131165326;
      /**
       * dp_2 is 2131165438, right after dp_1_5 (2131165437) and right before dp_20 (2131165439). All
       * names starting with "dp_1" lie between dp_1 and dp_2.
       */
      public final static int dp_2 = 2131165438;
      public final static int dp_3 = 2131165550;
      public final static int dp_4 = 2131165625;
      public final static int dp_5 = 2131165641;
      public final static int dp_6 = 2131165653;
      public final static int dp_7 = 2131165666;
      public final static int dp_8 = 2131165678;
      public final static int dp_9 = 2131165689;
      /**
       * dp_10 is 2131165327, one above dp_1 (2131165326) and one below dp_100 (2131165328), because
       * "dp_10" sorts between them as text.
       */
      public final static int dp_10 = 2131165327;
      public final static int dp_11 = 2131165338;
      public final static int dp_12 = 2131165349;
      public final static int dp_13 = 2131165360;
      public final static int dp_14 = 2131165371;
      public final static int dp_15 = 2131165382;
      public final static int dp_16 = 2131165393;
      public final static int dp_17 = 2131165404;
      public final static int dp_18 = 2131165415;
      public final static int dp_19 = 2131165426;
      public final static int dp_20 = 2131165439;
      public final static int dp_21 = 2131165450;
      public final static int dp_22 = 2131165461;
      public final static int dp_23 = 2131165472;
      public final static int dp_24 = 2131165483;
      public final static int dp_25 = 2131165494;
      public final static int dp_26 = 2131165505;
      public final static int dp_27 = 2131165516;
      public final static int dp_28 = 2131165527;
      public final static int dp_29 = 2131165538;
      public final static int dp_30 = 2131165551;
      public final static int dp_31 = 2131165562;
      public final static int dp_32 = 2131165573;
      public final static int dp_33 = 2131165584;
      public final static int dp_34 = 2131165595;
      public final static int dp_35 = 2131165606;
      public final static int dp_36 = 2131165617;
      public final static int dp_37 = 2131165620;
      public final static int dp_38 = 2131165622;
      public final static int dp_39 = 2131165623;
      public final static int dp_40 = 2131165626;
      public final static int dp_41 = 2131165628;
      public final static int dp_42 = 2131165630;
      public final static int dp_43 = 2131165632;
      public final static int dp_44 = 2131165633;
      public final static int dp_45 = 2131165634;
      public final static int dp_46 = 2131165635;
      public final static int dp_47 = 2131165636;
      public final static int dp_48 = 2131165638;
      public final static int dp_49 = 2131165639;
      public final static int dp_50 = 2131165642;
      public final static int dp_51 = 2131165644;
      public final static int dp_52 = 2131165645;
      public final static int dp_53 = 2131165646;
      public final static int dp_54 = 2131165647;
      public final static int dp_55 = 2131165648;
      public final static int dp_56 = 2131165649;
      public final static int dp_57 = 2131165650;
      public final static int dp_58 = 2131165651;
      public final static int dp_59 = 2131165652;
      public final static int dp_60 = 2131165654;
      public final static int dp_61 = 2131165656;
      public final static int dp_62 = 2131165657;
      public final static int dp_63 = 2131165658;
      public final static int dp_64 = 2131165659;
      public final static int dp_65 = 2131165661;
      public final static int dp_66 = 2131165662;
      public final static int dp_67 = 2131165663;
      public final static int dp_68 = 2131165664;
      public final static int dp_69 = 2131165665;
      public final static int dp_70 = 2131165667;
      public final static int dp_71 = 2131165668;
      public final static int dp_72 = 2131165669;
      public final static int dp_73 = 2131165671;
      public final static int dp_74 = 2131165672;
      public final static int dp_75 = 2131165673;
      public final static int dp_76 = 2131165674;
      public final static int dp_77 = 2131165675;
      public final static int dp_78 = 2131165676;
      public final static int dp_79 = 2131165677;
      public final static int dp_80 = 2131165679;
      public final static int dp_81 = 2131165680;
      public final static int dp_82 = 2131165681;
      public final static int dp_83 = 2131165682;
      public final static int dp_84 = 2131165683;
      public final static int dp_85 = 2131165684;
      public final static int dp_86 = 2131165685;
      public final static int dp_87 = 2131165686;
      public final static int dp_88 = 2131165687;
      public final static int dp_89 = 2131165688;
      public final static int dp_90 = 2131165690;
      public final static int dp_91 = 2131165691;
      public final static int dp_92 = 2131165692;
      public final static int dp_93 = 2131165693;
      public final static int dp_94 = 2131165694;
      public final static int dp_95 = 2131165695;
      public final static int dp_96 = 2131165696;
      public final static int dp_97 = 2131165697;
      public final static int dp_98 = 2131165698;
      public final static int dp_99 = 2131165699;
      /**
       * dp_100 to dp_109 take 2131165328 to 2131165337. Then dp_11 (2131165338) comes before dp_110
       * (2131165339).
       */
      public final static int dp_100 = 2131165328;
      public final static int dp_101 = 2131165329;
      public final static int dp_102 = 2131165330;
      public final static int dp_103 = 2131165331;
      public final static int dp_104 = 2131165332;
      public final static int dp_105 = 2131165333;
      public final static int dp_106 = 2131165334;
      public final static int dp_107 = 2131165335;
      public final static int dp_108 = 2131165336;
      public final static int dp_109 = 2131165337;
      public final static int dp_110 = 2131165339;
      public final static int dp_111 = 2131165340;
      public final static int dp_112 = 2131165341;
      public final static int dp_113 = 2131165342;
      public final static int dp_114 = 2131165343;
      public final static int dp_115 = 2131165344;
      public final static int dp_116 = 2131165345;
      public final static int dp_117 = 2131165346;
      public final static int dp_118 = 2131165347;
      public final static int dp_119 = 2131165348;
      public final static int dp_120 = 2131165350;
      public final static int dp_121 = 2131165351;
      public final static int dp_122 = 2131165352;
      public final static int dp_123 = 2131165353;
      public final static int dp_124 = 2131165354;
      public final static int dp_125 = 2131165355;
      public final static int dp_126 = 2131165356;
      public final static int dp_127 = 2131165357;
      public final static int dp_128 = 2131165358;
      public final static int dp_129 = 2131165359;
      public final static int dp_130 = 2131165361;
      public final static int dp_131 = 2131165362;
      public final static int dp_132 = 2131165363;
      public final static int dp_133 = 2131165364;
      public final static int dp_134 = 2131165365;
      public final static int dp_135 = 2131165366;
      public final static int dp_136 = 2131165367;
      public final static int dp_137 = 2131165368;
      public final static int dp_138 = 2131165369;
      public final static int dp_139 = 2131165370;
      public final static int dp_140 = 2131165372;
      public final static int dp_141 = 2131165373;
      public final static int dp_142 = 2131165374;
      public final static int dp_143 = 2131165375;
      public final static int dp_144 = 2131165376;
      public final static int dp_145 = 2131165377;
      public final static int dp_146 = 2131165378;
      public final static int dp_147 = 2131165379;
      public final static int dp_148 = 2131165380;
      public final static int dp_149 = 2131165381;
      public final static int dp_150 = 2131165383;
      public final static int dp_151 = 2131165384;
      public final static int dp_152 = 2131165385;
      public final static int dp_153 = 2131165386;
      public final static int dp_154 = 2131165387;
      public final static int dp_155 = 2131165388;
      public final static int dp_156 = 2131165389;
      public final static int dp_157 = 2131165390;
      public final static int dp_158 = 2131165391;
      public final static int dp_159 = 2131165392;
      public final static int dp_160 = 2131165394;
      public final static int dp_161 = 2131165395;
      public final static int dp_162 = 2131165396;
      public final static int dp_163 = 2131165397;
      public final static int dp_164 = 2131165398;
      public final static int dp_165 = 2131165399;
      public final static int dp_166 = 2131165400;
      public final static int dp_167 = 2131165401;
      public final static int dp_168 = 2131165402;
      public final static int dp_169 = 2131165403;
      public final static int dp_170 = 2131165405;
      public final static int dp_171 = 2131165406;
      public final static int dp_172 = 2131165407;
      public final static int dp_173 = 2131165408;
      public final static int dp_174 = 2131165409;
      public final static int dp_175 = 2131165410;
      public final static int dp_176 = 2131165411;
      public final static int dp_177 = 2131165412;
      public final static int dp_178 = 2131165413;
      public final static int dp_179 = 2131165414;
      public final static int dp_180 = 2131165416;
      public final static int dp_181 = 2131165417;
      public final static int dp_182 = 2131165418;
      public final static int dp_183 = 2131165419;
      public final static int dp_184 = 2131165420;
      public final static int dp_185 = 2131165421;
      public final static int dp_186 = 2131165422;
      public final static int dp_187 = 2131165423;
      public final static int dp_188 = 2131165424;
      public final static int dp_189 = 2131165425;
      public final static int dp_190 = 2131165427;
      public final static int dp_191 = 2131165428;
      public final static int dp_192 = 2131165429;
      public final static int dp_193 = 2131165430;
      public final static int dp_194 = 2131165431;
      public final static int dp_195 = 2131165432;
      public final static int dp_196 = 2131165433;
      public final static int dp_197 = 2131165434;
      public final static int dp_198 = 2131165435;
      public final static int dp_199 = 2131165436;
      /**
       * dp_1_5 lands after dp_199, at 2131165437, because "_" sorts after digits in text order.
       */
      public final static int dp_1_5 = 2131165437;
      public final static int dp_200 = 2131165440;
      public final static int dp_201 = 2131165441;
      public final static int dp_202 = 2131165442;
      public final static int dp_203 = 2131165443;
      public final static int dp_204 = 2131165444;
      public final static int dp_205 = 2131165445;
      public final static int dp_206 = 2131165446;
      public final static int dp_207 = 2131165447;
      public final static int dp_208 = 2131165448;
      public final static int dp_209 = 2131165449;
      public final static int dp_210 = 2131165451;
      public final static int dp_211 = 2131165452;
      public final static int dp_212 = 2131165453;
      public final static int dp_213 = 2131165454;
      public final static int dp_214 = 2131165455;
      public final static int dp_215 = 2131165456;
      public final static int dp_216 = 2131165457;
      public final static int dp_217 = 2131165458;
      public final static int dp_218 = 2131165459;
      public final static int dp_219 = 2131165460;
      public final static int dp_220 = 2131165462;
      public final static int dp_221 = 2131165463;
      public final static int dp_222 = 2131165464;
      public final static int dp_223 = 2131165465;
      public final static int dp_224 = 2131165466;
      public final static int dp_225 = 2131165467;
      public final static int dp_226 = 2131165468;
      public final static int dp_227 = 2131165469;
      public final static int dp_228 = 2131165470;
      public final static int dp_229 = 2131165471;
      public final static int dp_230 = 2131165473;
      public final static int dp_231 = 2131165474;
      public final static int dp_232 = 2131165475;
      public final static int dp_233 = 2131165476;
      public final static int dp_234 = 2131165477;
      public final static int dp_235 = 2131165478;
      public final static int dp_236 = 2131165479;
      public final static int dp_237 = 2131165480;
      public final static int dp_238 = 2131165481;
      public final static int dp_239 = 2131165482;
      public final static int dp_240 = 2131165484;
      public final static int dp_241 = 2131165485;
      public final static int dp_242 = 2131165486;
      public final static int dp_243 = 2131165487;
      public final static int dp_244 = 2131165488;
      public final static int dp_245 = 2131165489;
      public final static int dp_246 = 2131165490;
      public final static int dp_247 = 2131165491;
      public final static int dp_248 = 2131165492;
      public final static int dp_249 = 2131165493;
      public final static int dp_250 = 2131165495;
      public final static int dp_251 = 2131165496;
      public final static int dp_252 = 2131165497;
      public final static int dp_253 = 2131165498;
      public final static int dp_254 = 2131165499;
      public final static int dp_255 = 2131165500;
      public final static int dp_256 = 2131165501;
      public final static int dp_257 = 2131165502;
      public final static int dp_258 = 2131165503;
      public final static int dp_259 = 2131165504;
      public final static int dp_260 = 2131165506;
      public final static int dp_261 = 2131165507;
      public final static int dp_262 = 2131165508;
      public final static int dp_263 = 2131165509;
      public final static int dp_264 = 2131165510;
      public final static int dp_265 = 2131165511;
      public final static int dp_266 = 2131165512;
      public final static int dp_267 = 2131165513;
      public final static int dp_268 = 2131165514;
      public final static int dp_269 = 2131165515;
      public final static int dp_270 = 2131165517;
      public final static int dp_271 = 2131165518;
      public final static int dp_272 = 2131165519;
      public final static int dp_273 = 2131165520;
      public final static int dp_274 = 2131165521;
      public final static int dp_275 = 2131165522;
      public final static int dp_276 = 2131165523;
      public final static int dp_277 = 2131165524;
      public final static int dp_278 = 2131165525;
      public final static int dp_279 = 2131165526;
      public final static int dp_280 = 2131165528;
      public final static int dp_281 = 2131165529;
      public final static int dp_282 = 2131165530;
      public final static int dp_283 = 2131165531;
      public final static int dp_284 = 2131165532;
      public final static int dp_285 = 2131165533;
      public final static int dp_286 = 2131165534;
      public final static int dp_287 = 2131165535;
      public final static int dp_288 = 2131165536;
      public final static int dp_289 = 2131165537;
      public final static int dp_290 = 2131165539;
      public final static int dp_291 = 2131165540;
      public final static int dp_292 = 2131165541;
      public final static int dp_293 = 2131165542;
      public final static int dp_294 = 2131165543;
      public final static int dp_295 = 2131165544;
      public final static int dp_296 = 2131165545;
      public final static int dp_297 = 2131165546;
      public final static int dp_298 = 2131165547;
      public final static int dp_299 = 2131165548;
      /**
       * The same rule puts dp_2_5 (2131165549) right after dp_299 (2131165548).
       */
      public final static int dp_2_5 = 2131165549;
      public final static int dp_300 = 2131165552;
      public final static int dp_301 = 2131165553;
      public final static int dp_302 = 2131165554;
      public final static int dp_303 = 2131165555;
      public final static int dp_304 = 2131165556;
      public final static int dp_305 = 2131165557;
      public final static int dp_306 = 2131165558;
      public final static int dp_307 = 2131165559;
      public final static int dp_308 = 2131165560;
      public final static int dp_309 = 2131165561;
      public final static int dp_310 = 2131165563;
      public final static int dp_311 = 2131165564;
      public final static int dp_312 = 2131165565;
      public final static int dp_313 = 2131165566;
      public final static int dp_314 = 2131165567;
      public final static int dp_315 = 2131165568;
      public final static int dp_316 = 2131165569;
      public final static int dp_317 = 2131165570;
      public final static int dp_318 = 2131165571;
      public final static int dp_319 = 2131165572;
      public final static int dp_320 = 2131165574;
      public final static int dp_321 = 2131165575;
      public final static int dp_322 = 2131165576;
      public final static int dp_323 = 2131165577;
      public final static int dp_324 = 2131165578;
      public final static int dp_325 = 2131165579;
      public final static int dp_326 = 2131165580;
      public final static int dp_327 = 2131165581;
      public final static int dp_328 = 2131165582;
      public final static int dp_329 = 2131165583;
      public final static int dp_330 = 2131165585;
      public final static int dp_331 = 2131165586;
      public final static int dp_332 = 2131165587;
      public final static int dp_333 = 2131165588;
      public final static int dp_334 = 2131165589;
      public final static int dp_335 = 2131165590;
      public final static int dp_336 = 2131165591;
      public final static int dp_337 = 2131165592;
      public final static int dp_338 = 2131165593;
      public final static int dp_339 = 2131165594;
      public final static int dp_340 = 2131165596;
      public final static int dp_341 = 2131165597;
      public final static int dp_342 = 2131165598;
      public final static int dp_343 = 2131165599;
      public final static int dp_344 = 2131165600;
      public final static int dp_345 = 2131165601;
      public final static int dp_346 = 2131165602;
      public final static int dp_347 = 2131165603;
      public final static int dp_348 = 2131165604;
      public final static int dp_349 = 2131165605;
      public final static int dp_350 = 2131165607;
      public final static int dp_351 = 2131165608;
      public final static int dp_352 = 2131165609;
      public final static int dp_353 = 2131165610;
      public final static int dp_354 = 2131165611;
      public final static int dp_355 = 2131165612;
      public final static int dp_356 = 2131165613;
      public final static int dp_357 = 2131165614;
      public final static int dp_358 = 2131165615;
      public final static int dp_359 = 2131165616;
      /**
       * dp_37 (2131165620) sits between dp_365 and dp_370, so gaps in this run belong to shorter
       * names.
       */
      public final static int dp_360 = 2131165618;
      public final static int dp_365 = 2131165619;
      public final static int dp_370 = 2131165621;
      /**
       * dp_3_5 (2131165624) follows dp_39 (2131165623).
       */
      public final static int dp_3_5 = 2131165624;
      public final static int dp_400 = 2131165627;

      /**
       * dp_m_30 is declared out of place. Its ID 2131165705 still sits between dp_m_20 (2131165704)
       * and dp_m_5 (2131165706); declaration order has no effect on lookups.
       */
      public final static int dp_m_30 = 2131165705;

      /**
       * dp_410 (2131165629) lies between dp_41 (2131165628) and dp_42 (2131165630) in ID order.
       */
      public final static int dp_410 = 2131165629;
      public final static int dp_422 = 2131165631;
      public final static int dp_472 = 2131165637;
      public final static int dp_4_5 = 2131165640;
      public final static int dp_500 = 2131165643;
      public final static int dp_600 = 2131165655;
      public final static int dp_640 = 2131165660;
      public final static int dp_720 = 2131165670;
      /**
       * The dp_m_ names take 2131165700 to 2131165708, right after dp_99 (2131165699).
       */
      public final static int dp_m_1 = 2131165700;
      public final static int dp_m_10 = 2131165701;
      public final static int dp_m_12 = 2131165702;
      public final static int dp_m_2 = 2131165703;
      public final static int dp_m_20 = 2131165704;
      public final static int dp_m_5 = 2131165706;
      public final static int dp_m_60 = 2131165707;
      public final static int dp_m_8 = 2131165708;
      /**
       * sp_6 to sp_9 have higher IDs (2131165817 to 2131165820) than sp_10 to sp_48 (2131165792 to
       * 2131165816), again because of text order.
       */
      public final static int sp_6 = 2131165817;
      public final static int sp_7 = 2131165818;
      public final static int sp_8 = 2131165819;
      public final static int sp_9 = 2131165820;
      public final static int sp_10 = 2131165792;
      public final static int sp_11 = 2131165793;
      public final static int sp_12 = 2131165794;
      public final static int sp_13 = 2131165795;
      public final static int sp_14 = 2131165796;
      public final static int sp_15 = 2131165797;
      public final static int sp_16 = 2131165798;
      public final static int sp_17 = 2131165799;
      public final static int sp_18 = 2131165800;
      public final static int sp_19 = 2131165801;
      public final static int sp_20 = 2131165802;
      public final static int sp_21 = 2131165803;
      public final static int sp_22 = 2131165804;
      public final static int sp_23 = 2131165805;
      public final static int sp_24 = 2131165806;
      public final static int sp_25 = 2131165807;
      /**
       * sp_25 is followed by sp_28. Sizes without a constant here need a new resource entry, not a
       * number picked by hand.
       */
      public final static int sp_28 = 2131165808;
      public final static int sp_30 = 2131165809;
      public final static int sp_32 = 2131165810;
      public final static int sp_34 = 2131165811;
      public final static int sp_36 = 2131165812;
      public final static int sp_38 = 2131165813;
      public final static int sp_40 = 2131165814;
      public final static int sp_42 = 2131165815;
      public final static int sp_48 = 2131165816;

      /**
       * 右侧导航条普通item文本字体大小
       */
      public static final int textSize_sidebar = 2131165825;

      /**
       * textSize_sidebar_choose follows textSize_sidebar by one (2131165826 after 2131165825).
       */
      public static final int textSize_sidebar_choose = 2131165826;

      public static final int textSize_sidebar_padding = 2131165827;

      /**
       * large_textSize_sidebar (2131165722) and ball_radius_sidebar (2131165264) sit far from the
       * other sidebar sizes because IDs follow name order across the whole type.
       */
      public static final int large_textSize_sidebar = 2131165722;

      /**
       * radius_sidebar, 2131165791, is one below sp_10 (2131165792).
       */
      public static final int radius_sidebar = 2131165791;

      /**
       * item半径
       */
      public static final int ball_radius_sidebar = 2131165264;

      private dimen() {
      }
  }

  /**
   * Drawable resource IDs. Each must match the resource table entry of the same name.
   */
  public static final class drawable {

      public static final int base_toast_bg = 2131230816;
      /**
       * This base_trans (2131230817) differs from R.color.base_trans (2131099679). Passing the color
       * ID where a drawable is expected loads the wrong type.
       */
      public static final int base_trans = 2131230817;
      /**
       * 底部logo
       */
      public static final int bottom_logo = 2131230818;

      public static final int dot_ff0000_solid_cor10 = 2131230847;
      public static final int iosstyle_halftransparent_bg = 2131230863;
      /**
       * 加载动画
       */
      public static final int loading = 2131230870;
      public static final int rect_347f_solid = 2131230897;
      public static final int rect_347f_solid_cor10 = 2131230898;

      public static final int rect_ff29_solid_cor10 = 2131230918;
      public static final int rect_ffca_solid_cor10 = 2131230934;
      public static final int rect_ffffff_solid_cor10 = 2131230936;
      public static final int rect_ffffff_solid_cor15 = 2131230937;
      public static final int refresh = 2131230945;
      public static final int shape_again_load = 2131230947;
      public static final int shape_msg = 2131230950;
      public static final int shape_unread = 2131230951;

      private drawable() {
      }
  }

  /**
   * View IDs for finding views in inflated layouts. All values here are distinct; giving two names
   * one value would make lookups by either find the same view.
   */
  public static final class id {

  	public static final int back = 2131296342;
  	public static final int back_webview = 2131296343;

  	public static final int base_dialog_cancel_tv = 2131296345;
  	public static final int base_dialog_content = 2131296346;
  	public static final int base_dialog_content_img = 2131296347;
  	public static final int base_dialog_content_msg = 2131296348;
  	public static final int base_dialog_neg_btn = 2131296349;
  	public static final int base_dialog_pos_btn = 2131296350;
  	public static final int base_dialog_title = 2131296351;

  	public static final int base_header_layout = 2131296352;
  	/**
  	 * 左键
  	 */
  	public static final int base_header_lbtn = 2131296353;
  	/**
  	 * The header IDs run from 2131296352 to 2131296365 with no gaps, so lbtn_img and lbtn_tv
  	 * follow base_header_lbtn by one each.
  	 */
  	public static final int base_header_lbtn_img = 2131296354;
  	public static final int base_header_lbtn_tv = 2131296355;
  	public static final int base_header_rbtn = 2131296356;
  	public static final int base_header_rbtn_img = 2131296357;
  	public static final int base_header_rbtn_img2 = 2131296358;
  	public static final int base_header_rbtn_tv = 2131296359;
  	public static final int base_header_title_bottom_tv = 2131296360;
  	public static final int base_header_title_iv = 2131296361;
  	public static final int base_header_title_layout = 2131296362;
  	public static final int base_header_title_line = 2131296363;
  	public static final int base_header_title_top_tv = 2131296364;
  	public static final int base_header_title_tv = 2131296365;

  	public static final int base_toast_img = 2131296366;
  	public static final int base_toast_tv = 2131296367;

  	public static final int base_webview = 2131296368;
  	public static final int base_webview_bottom_btn = 2131296369;

  	/**
  	 * base_webview_gap_img (2131296370) follows base_webview_bottom_btn directly.
  	 */
  	public static final int base_webview_gap_img = 2131296370;

  	public static final int core_headerview = 2131296403;

  	public static final int dialog_btn_layout = 2131296416;
  	public static final int dialog_top_layout = 2131296418;

  	public static final int error_img = 2131296428;
  	public static final int error_info = 2131296429;

  	public static final int gifView = 2131296459;
  	public static final int iv_icon = 2131296491;
  	/**
  	 * none is a view ID like the others (2131296531), not a "no view" marker. A lookup with it
  	 * searches for a view carrying that ID.
  	 */
  	public static final int none = 2131296531;
  	public static final int pic = 2131296557;
  	public static final int text = 2131296632;
  	public static final int tv_msg = 2131296664;
  	public static final int tv_point = 2131296665;
  	public static final int tv_text = 2131296667;
  	public static final int tv_unred_num = 2131296668;

  	private id() {
  	}
  }

  /**
   * Layout resource IDs passed to inflation. Each must match the table entry of the same name, or
   * inflation loads another layout or fails.
   */
  public static final class layout {

  	public static final int base_act_webview = 2131492898;
  	public static final int base_act_webview_bridge_goback = 2131492899;
  	public static final int base_act_webview_goback = 2131492900;

  	public static final int base_activity_layout = 2131492901;
  	public static final int base_toast = 2131492909;
  	public static final int custom_sload_layout = 2131492922;
  	public static final int item_bottom_bar = 2131492942;
  	public static final int layout_lemon_header = 2131492947;
  	public static final int toolbar = 2131492971;
  	public static final int view_dialog = 2131492972;
  	public static final int view_header_bar = 2131492973;
  	public static final int view_list_bottom_logo = 2131492974;
  	public static final int view_list_error = 2131492975;
  	public static final int view_list_null = 2131492976;

  	private layout() {
  	}
  }

  /**
   * Mipmap image resource IDs. The values must match the resource table entries.
   */
  public static final class mipmap {

      public static final int base_dialog_cancel = 2131623937;
      public static final int base_dialog_close = 2131623938;
      public static final int base_header_back_bg = 2131623940;
      public static final int base_toast_ok = 2131623946;
      public static final int base_toast_warn = 2131623947;

      private mipmap() {
      }
  }

  /**
   * Style and theme resource IDs. Each must match the table entry of the same name.
   */
  public static final class style {
  	/**
  	 * 跳转动画样式
  	 */
  	public static final int AnimationActivity = 2131820550;
  	public static final int AppTheme = 2131820552;
  	public static final int base_dialog = 2131821061;
  	public static final int loadstyle = 2131821096;

  	private style() {
  	}
  }

  /**
   * Attribute groups for custom views. Each int[] lists R.attr IDs in ascending order. Each
   * Name_attr constant is that attribute's position in the array, and that position is the index
   * used to read the typed values.
   */
  public static final class styleable {
      /**
       * BottomBarItem_itemText = 6 selects 2130968871, which is R.attr.itemText. Inserting or
       * reordering an element shifts every index after it.
       */
      public static final int[] BottomBarItem = { 2130968845, 2130968846, 2130968848, 2130968853, 2130968868, 2130968869, 2130968871, 2130968876, 2130968973, 2130968974, 2130968975, 2130968981, 2130968987, 2130969196, 2130969198, 2130969230, 2130969235, 2130969236, 2130969237, 2130969238 };
      public static final int BottomBarItem_iconHeight = 0;
      public static final int BottomBarItem_iconNormal = 1;
      public static final int BottomBarItem_iconSelected = 2;
      public static final int BottomBarItem_iconWidth = 3;
      public static final int BottomBarItem_itemMarginTop = 4;
      public static final int BottomBarItem_itemPadding = 5;
      public static final int BottomBarItem_itemText = 6;
      public static final int BottomBarItem_itemTextSize = 7;
      public static final int BottomBarItem_msgTextBg = 8;
      public static final int BottomBarItem_msgTextColor = 9;
      public static final int BottomBarItem_msgTextSize = 10;
      public static final int BottomBarItem_notifyPointBg = 11;
      public static final int BottomBarItem_openTouchBg = 12;
      public static final int BottomBarItem_textColorNormal = 13;
      public static final int BottomBarItem_textColorSelected = 14;
      public static final int BottomBarItem_touchDrawable = 15;
      public static final int BottomBarItem_unreadTextBg = 16;
      public static final int BottomBarItem_unreadTextColor = 17;
      public static final int BottomBarItem_unreadTextSize = 18;
      /**
       * unreadThreshold = 19 is the last of the 20 entries. Any index at or above the array length
       * is out of range.
       */
      public static final int BottomBarItem_unreadThreshold = 19;
      /**
       * A one-entry group: BottomBarLayout_smoothScroll = 0 maps to R.attr.smoothScroll
       * (2130969063).
       */
      public static final int[] BottomBarLayout = { 2130969063 };
      public static final int BottomBarLayout_smoothScroll = 0;
      /**
       * HeaderView indexes 0 to 5 follow the six IDs from headerImage (2130968821) to headerText
       * (2130968827).
       */
      public static final int[] HeaderView = { 2130968821, 2130968822, 2130968824, 2130968825, 2130968826, 2130968827 };
      public static final int HeaderView_headerImage = 0;
      public static final int HeaderView_headerLText = 1;
      public static final int HeaderView_headerLeftBtn = 2;
      public static final int HeaderView_headerRText = 3;
      public static final int HeaderView_headerRightBtn = 4;
      public static final int HeaderView_headerText = 5;
      /**
       * ios is index 0 (2130968859), leftSwipe is 1 (2130968944), and swipeEnable is 2 (2130969142).
       */
      public static final int[] SwipeMenuViewGroup = { 2130968859, 2130968944, 2130969142 };
      public static final int SwipeMenuViewGroup_ios = 0;
      public static final int SwipeMenuViewGroup_leftSwipe = 1;
      public static final int SwipeMenuViewGroup_swipeEnable = 2;
      /**
       * pageTitles is index 3, the last, since its ID 2130968993 is the highest of the four.
       */
      public static final int[] ViewPager = { 2130968984, 2130968985, 2130968986, 2130968993 };
      public static final int ViewPager_onPageScrollStateChangedCommand = 0;
      public static final int ViewPager_onPageScrolledCommand = 1;
      public static final int ViewPager_onPageSelectedCommand = 2;
      public static final int ViewPager_pageTitles = 3;
      /**
       * These indexes are declared before their array, which constant ints allow. Indexes 0 to 6 map
       * to sidebarBackgroundColor (2130969053) through sidebarTextSize (2130969059).
       */
      public static final int WaveSideBarView_sidebarBackgroundColor = 0;
      public static final int WaveSideBarView_sidebarBallRadius = 1;
      public static final int WaveSideBarView_sidebarChooseTextColor = 2;
      public static final int WaveSideBarView_sidebarLargeTextSize = 3;
      public static final int WaveSideBarView_sidebarRadius = 4;
      public static final int WaveSideBarView_sidebarTextColor = 5;
      public static final int WaveSideBarView_sidebarTextSize = 6;
      /**
       * 自定义控件 水滴侧栏
       */
      public static final int[] WaveSideBarView = { 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059 };

      /**
       * Private so the class serves only as a holder of constants.
       */
      private styleable() {
      }
  }
}
