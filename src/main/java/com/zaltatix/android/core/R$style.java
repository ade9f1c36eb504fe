package com.zaltatix.android.core;

/**
 * Style and theme resource IDs. Each must match the table entry of the same name.
 */
public final class R$style {
	/**
	 * 跳转动画样式
	 */
	public static final int AnimationActivity = 2131820550;
	public static final int AppTheme = 2131820552;
	public static final int base_dialog = 2131821061;
	public static final int loadstyle = 2131821096;

	private R$style() {
	}
}
