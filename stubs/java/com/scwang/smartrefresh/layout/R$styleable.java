// Stand-in for SmartRefreshLayout 1.1.0 (not served): the library's styleables that ClassicsHeader
// names, pointing at the app's ones for stubs/res/values/smartrefresh.xml.
package com.scwang.smartrefresh.layout;

public final class R$styleable {
    public static final int[] ClassicsFooter = com.dj.android.recorder.R.styleable.ClassicsFooter;
    public static final int ClassicsFooter_srlDrawableMarginRight = com.dj.android.recorder.R.styleable.ClassicsFooter_srlDrawableMarginRight;

    public static final int[] ClassicsHeader = com.dj.android.recorder.R.styleable.ClassicsHeader;
    public static final int ClassicsHeader_srlAccentColor = com.dj.android.recorder.R.styleable.ClassicsHeader_srlAccentColor;
    public static final int ClassicsHeader_srlClassicsSpinnerStyle = com.dj.android.recorder.R.styleable.ClassicsHeader_srlClassicsSpinnerStyle;
    public static final int ClassicsHeader_srlDrawableArrow = com.dj.android.recorder.R.styleable.ClassicsHeader_srlDrawableArrow;
    public static final int ClassicsHeader_srlDrawableProgressSize = com.dj.android.recorder.R.styleable.ClassicsHeader_srlDrawableProgressSize;
    public static final int ClassicsHeader_srlDrawableSize = com.dj.android.recorder.R.styleable.ClassicsHeader_srlDrawableSize;
    public static final int ClassicsHeader_srlEnableLastTime = com.dj.android.recorder.R.styleable.ClassicsHeader_srlEnableLastTime;
    public static final int ClassicsHeader_srlFinishDuration = com.dj.android.recorder.R.styleable.ClassicsHeader_srlFinishDuration;
    public static final int ClassicsHeader_srlPrimaryColor = com.dj.android.recorder.R.styleable.ClassicsHeader_srlPrimaryColor;
    public static final int ClassicsHeader_srlTextSizeTime = com.dj.android.recorder.R.styleable.ClassicsHeader_srlTextSizeTime;
    public static final int ClassicsHeader_srlTextSizeTitle = com.dj.android.recorder.R.styleable.ClassicsHeader_srlTextSizeTitle;
    public static final int ClassicsHeader_srlTextTimeMarginTop = com.dj.android.recorder.R.styleable.ClassicsHeader_srlTextTimeMarginTop;

    private R$styleable() {
    }
}
