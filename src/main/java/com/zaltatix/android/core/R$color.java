package com.zaltatix.android.core;

/**
 * These are resource IDs, not colors. The hex in a name such as color_ff0000 is only part of the
 * name; 2131099790 must be resolved through the resources before drawing.
 */
public final class R$color {

    public static final int activitycolor = 2131099674;
    /**
     * base_trans shares its name with R$drawable.base_trans, but the IDs differ (2131099679 and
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

    private R$color() {
    }
}
