package com.zaltatix.android.core;

/**
 * Attribute IDs. Each also appears in an R$styleable array: iconHeight, 2130968845, is
 * BottomBarItem[0]. Changing a value here without the array breaks attribute lookups.
 */
public final class R$attr {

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

	private R$attr() {
	}
}
