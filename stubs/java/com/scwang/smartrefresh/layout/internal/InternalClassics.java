// Stand-in for SmartRefreshLayout 1.1.0 (not served): base of the classic header, a title text in
// a centre block with an arrow image and a progress image to its left.
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Lays out the classic refresh header in code, with a title in a centred column and arrow and
 * progress images placed left of it, and shows the progress image only between onStartAnimator and
 * onFinish.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class InternalClassics<T extends InternalClassics> extends RelativeLayout implements RefreshHeader {

    // These ids are fixed at 1 to 3 here, unlike the library, which takes them from its own
    // resources.
    public static final int ID_TEXT_TITLE = 1;
    public static final int ID_IMAGE_ARROW = 2;
    public static final int ID_IMAGE_PROGRESS = 3;

    protected TextView mTitleText;
    protected ImageView mArrowView;
    protected ImageView mProgressView;
    protected LinearLayout mCenterLayout;
    protected ArrowDrawable mArrowDrawable;
    protected SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    protected int mFinishDuration = 500;

    public InternalClassics(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DensityUtil density = new DensityUtil();
        setMinimumHeight(density.dip2px(60));

        mCenterLayout = new LinearLayout(context);
        mCenterLayout.setId(View.generateViewId());
        mCenterLayout.setOrientation(LinearLayout.VERTICAL);
        mCenterLayout.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setId(ID_TEXT_TITLE);
        mTitleText.setTextColor(0xff666666);
        mCenterLayout.addView(mTitleText, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams lpCenter = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lpCenter.addRule(CENTER_IN_PARENT);
        addView(mCenterLayout, lpCenter);

        mArrowDrawable = new ArrowDrawable();
        mArrowDrawable.setColor(0xff666666);
        mArrowView = new ImageView(context);
        mArrowView.setId(ID_IMAGE_ARROW);
        mArrowView.setImageDrawable(mArrowDrawable);
        addView(mArrowView, sideParams(density));

        // No drawable is ever set on this image in the stub, so showing it draws nothing, unlike
        // the library's rotating progress drawable.
        mProgressView = new ImageView(context);
        mProgressView.setId(ID_IMAGE_PROGRESS);
        mProgressView.setVisibility(GONE);
        addView(mProgressView, sideParams(density));
    }

    /** Layout params for an image left of the centre block. */
    private RelativeLayout.LayoutParams sideParams(DensityUtil density) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(density.dip2px(20), density.dip2px(20));
        lp.addRule(CENTER_VERTICAL);
        lp.addRule(LEFT_OF, mCenterLayout.getId());
        lp.rightMargin = density.dip2px(20);
        return lp;
    }

    /** Sets the background colour. */
    public T setPrimaryColor(int primaryColor) {
        setBackgroundColor(primaryColor);
        return (T) this;
    }

    /** Sets the colour of the title text and of the arrow. */
    public T setAccentColor(int accentColor) {
        mTitleText.setTextColor(accentColor);
        if (mArrowDrawable != null) {
            mArrowDrawable.setColor(accentColor);
            mArrowView.invalidate();
        }
        return (T) this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setPrimaryColor(colors[0]);
        }
        if (colors.length > 1) {
            setAccentColor(colors[1]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mProgressView.setVisibility(VISIBLE);
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        mProgressView.setVisibility(GONE);
        return mFinishDuration;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }
}
