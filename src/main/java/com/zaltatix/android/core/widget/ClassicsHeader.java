/*
 * Shows a pull-to-refresh header for the SmartRefresh layout: a title whose text follows the
 * refresh state, plus a line with the time of the last successful refresh. The constructor fills
 * the shared static texts, applies colors and sizes from resources and XML attributes, then sets
 * the first time shown. onStateChanged swaps the title for the states it handles. onFinish writes
 * the finish or failure text and, on success, passes a new time to setLastUpdateTime, which
 * formats it with lastUpdateFormat and saves it when preferences exist. lastUpdateText must exist
 * before the overridden setAccentColor runs.
 */
package com.zaltatix.android.core.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zaltatix.android.core.R;
import com.scwang.smartrefresh.layout.R.string;
import com.scwang.smartrefresh.layout.R.styleable;
import com.scwang.smartrefresh.layout.internal.InternalClassics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import com.scwang.smartrefresh.layout.internal.ArrowDrawable;

public class ClassicsHeader extends InternalClassics<ClassicsHeader> implements RefreshHeader {
    /*******************************************************************************************************************
     * 文本字符信息
     ******************************************************************************************************************/
    public static String pullingText;
    public static String refreshingText;
    public static String loadingText;
    public static String releaseText;
    public static String finishText;
    public static String failedText;
    public static String updateText;
    public static String secondaryText;

    /**
     * Built in the constructor with updateText as its pattern; setLastUpdateTime formats every
     * shown time with it.
     */
    public DateFormat lastUpdateFormat;
    /**
     * Set by each setLastUpdateTime call; onFinish renews it only when it is already non-null.
     */
    public Date lastUpdateTime;
    public TextView lastUpdateText;//时间文字
    public boolean enableLastTime = true;//是否显示刷新时间
    /**
     * When the constructor reaches the preferences step, it appends the context's class name, so
     * each activity class keeps its own saved time.
     */
    public String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Stays null when the constructor returns early, and then setLastUpdateTime shows times
     * without saving them.
     */
    public SharedPreferences preferences;
    public ClassicsHeader(Context context) {
        this(context, null);
    }
    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each text is static and shared by all instances; only null ones get a default, so a
        // value assigned before a header is built survives, and a change made later affects every
        // header.
        if (pullingText == null) {
            pullingText = "下拉刷新";
        }

        if (refreshingText == null) {
            refreshingText = "加载数据中";
        }

        if (loadingText == null) {
            loadingText = context.getString(string.srl_header_loading);
        }

        if (releaseText == null) {
            releaseText = "松开刷新";
        }

        if (finishText == null) {
            finishText = context.getString(string.srl_header_finish);
        }

        if (failedText == null) {
            failedText = context.getString(string.srl_header_failed);
        }

        if (updateText == null) {
            updateText = context.getString(string.srl_header_update);
        }
        if(secondaryText==null){
            secondaryText =  context.getString(string.srl_header_secondary);
        }
        setPrimaryColor(getResources().getColor(R.color.activitycolor));
        // Calls super.setAccentColor rather than the override below, because the override sets lastUpdateText's
        // color and lastUpdateText is only created on the next line.
        super.setAccentColor(getResources().getColor(R.color.colorPrimary));
        lastUpdateText = new TextView(context);
        lastUpdateText.setTextColor(0xFF7C7C7C);
        // SimpleDateFormat takes updateText as its pattern, so that string must be a valid date
        // pattern or this constructor throws IllegalArgumentException.
        lastUpdateFormat = new SimpleDateFormat(updateText, Locale.getDefault());

        View arrowView = mArrowView;
        View progressView = mProgressView;

        com.scwang.smartrefresh.layout.util.DensityUtil converter = new com.scwang.smartrefresh.layout.util.DensityUtil();
        TypedArray ta = context.obtainStyledAttributes(attrs, styleable.ClassicsHeader);
        // Both casts require the arrow and progress views to sit in a RelativeLayout, otherwise a
        // ClassCastException is thrown here.
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();

        LinearLayout.LayoutParams lpTime = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lpTime.topMargin = ta.getDimensionPixelSize(styleable.ClassicsHeader_srlTextTimeMarginTop, converter.dip2px(0f));
        lpProgress.rightMargin = ta.getDimensionPixelSize(styleable.ClassicsFooter_srlDrawableMarginRight, converter.dip2px(20f));

        // When both size attributes are set, srlDrawableSize is read last and wins; when neither
        // is set, the current width and height stay.
        lpProgress.width = ta.getLayoutDimension(styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);
        lpProgress.width = ta.getLayoutDimension(styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);

        mFinishDuration = ta.getInt(styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        enableLastTime = ta.getBoolean(styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);
        // The attribute holds an ordinal into SpinnerStyle.values(). A value outside that range throws
        // ArrayIndexOutOfBoundsException.
        mSpinnerStyle = SpinnerStyle.values()[ta.getInt(styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal())];

        // Without an arrow attribute, a default ArrowDrawable in a fixed grey is made and stored
        // in mArrowDrawable; with one, this step leaves that field unchanged.
        if (!ta.hasValue(styleable.ClassicsHeader_srlDrawableArrow)) {
            ArrowDrawable mArrowDrawable = new ArrowDrawable();
            mArrowDrawable.setColor(0xFF666666);
            this.mArrowDrawable = mArrowDrawable;
        }

        // An XML title size is applied in pixels; without one, setTextSize(16) uses scaled pixels.
        // The time size below follows the same rule with 12.
        if (ta.hasValue(styleable.ClassicsHeader_srlTextSizeTitle)) {
            mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(styleable.ClassicsHeader_srlTextSizeTitle, converter.dp2px(16)));
        } else {
            mTitleText.setTextSize(16);
        }

        if (ta.hasValue(styleable.ClassicsHeader_srlTextSizeTime)) {
            lastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(styleable.ClassicsHeader_srlTextSizeTime, converter.dp2px(12)));
        } else {
            lastUpdateText.setTextSize(12);
        }
        // XML colors override the resource colors set above. Here setAccentColor resolves to the override,
        // which is now safe because lastUpdateText exists.
        if (ta.hasValue(styleable.ClassicsHeader_srlPrimaryColor)) {
            setPrimaryColor(ta.getColor(styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(styleable.ClassicsHeader_srlAccentColor, 0));
        }

        // Recycled once every attribute has been read; ta must not be used after this.
        ta.recycle();

        lastUpdateText.setId(4);
        mTitleText.setTextColor(getResources().getColor(R.color.color_0073d1));//默认色值

        // The layout editor preview shows the refreshing text, while at run time the header starts
        // with the pulling text.
        mTitleText.setText(isInEditMode() ? refreshingText : pullingText);
        try {
            // In a FragmentActivity that already holds fragments, the shown time is now and the
            // constructor returns early, so preferences stay null and lastUpdateKey keeps only its
            // prefix. Any Throwable here is printed, and the stored-time path below runs.
            if (context instanceof FragmentActivity) {
                androidx.fragment.app.FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (fragmentManager != null) {
                    List<Fragment> fragmentList = fragmentManager.getFragments();
                    if (fragmentList != null && fragmentList.size() > 0) {
                        setLastUpdateTime(new Date());
                        return;
                    }
                }
            }
        } catch (Throwable t){
            t.printStackTrace();
        }
        lastUpdateKey = lastUpdateKey + context.getClass().getName();
        preferences = context.getSharedPreferences("ClassicsHeader", Context.MODE_PRIVATE);
        // A missing key falls back to the current time, so the first header for an activity class
        // shows the time it was built.
        setLastUpdateTime(new Date(preferences.getLong(lastUpdateKey, System.currentTimeMillis())));
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        View arrowView = mArrowView;
        View timeView = lastUpdateText;
        // None hides the time and then falls through to the pull-down case. ReleaseToRefresh and
        // ReleaseToTwoLevel change only the title and leave arrow and time visibility as they
        // were; states not listed change nothing.
        switch (newState) {
            case None:
                timeView.setVisibility(GONE);
                // 继续按下拉状态处理
            case PullDownToRefresh:
                mTitleText.setText(pullingText);
                arrowView.setVisibility(GONE);
                break;
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText(releaseText);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(secondaryText);
                break;
            case Loading:
                arrowView.setVisibility(GONE);
                timeView.setVisibility(GONE);
                mTitleText.setText(loadingText);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout kernel, boolean success) {
        // On success both title and time update; on failure only the title changes and the
        // previous time stays. The return value is whatever the base class reports.
        if(success) {
            mTitleText.setText(finishText);
            if (lastUpdateTime != null) {
                setLastUpdateTime(new Date());
            }
        }else{
            mTitleText.setText(failedText);
        }
        return super.onFinish(kernel, success);
    }
    @Override
    public ClassicsHeader setAccentColor(int accentColor) {
        // & binds tighter than |, so the color keeps its RGB and gets alpha 0xCC: 0xFF3366FF
        // becomes 0xCC3366FF, a slightly faded accent for the time.
        lastUpdateText.setTextColor(accentColor & 0x00ffffff | 0xCC000000);
        super.setAccentColor(accentColor);
        return this;
    }

    public ClassicsHeader setLastUpdateTime(Date lastTime) {
        lastUpdateTime = lastTime;
        lastUpdateText.setText(lastUpdateFormat.format(lastTime));
        // Saving is skipped in the editor preview and whenever preferences are null; apply queues
        // the write without blocking.
        if (preferences != null && !isInEditMode()) {
            preferences.edit().putLong(lastUpdateKey, lastTime.getTime()).apply();
        }
        return this;
    }
}
