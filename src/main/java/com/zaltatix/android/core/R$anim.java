package com.zaltatix.android.core;

/**
 * Animation resource IDs. Each value must equal the ID the resource table gives the same name, or
 * loading it fetches another resource or fails.
 */
public final class R$anim {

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

	private R$anim() {
	}
}
