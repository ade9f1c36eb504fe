package com.zaltatix.android.core;

/**
 * Attribute groups for custom views. Each int[] lists R$attr IDs in ascending order. Each
 * Name_attr constant is that attribute's position in the array, and that position is the index
 * used to read the typed values.
 */
public final class R$styleable {
    /**
     * BottomBarItem_itemText = 6 selects 2130968871, which is R$attr.itemText. Inserting or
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
     * A one-entry group: BottomBarLayout_smoothScroll = 0 maps to R$attr.smoothScroll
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
    private R$styleable() {
    }
}
