// Stand-in for com.jude:rollviewpager's RollPagerView (library not served): a RelativeLayout
// holding a ViewPager that fills it and an optional page hint along its bottom edge that follows
// the current page. No auto-roll timer.
package com.jude.rollviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.hintview.HintView;

public class RollPagerView extends RelativeLayout {

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private HintView hintView;
    private int hintGravity = Gravity.CENTER;
    private int hintPaddingLeft;
    private int hintPaddingTop;
    private int hintPaddingRight;
    private int hintPaddingBottom;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            initHint();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    /** Sets the page hint (it must be a View to be shown); null removes the hint. */
    public void setHintView(HintView hintView) {
        if (this.hintView instanceof View) {
            removeView((View) this.hintView);
        }
        this.hintView = hintView;
        if (hintView instanceof View) {
            View view = (View) hintView;
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            view.setPadding(hintPaddingLeft, hintPaddingTop, hintPaddingRight, hintPaddingBottom);
            addView(view, lp);
        }
        initHint();
    }

    public void setHintPadding(int left, int top, int right, int bottom) {
        hintPaddingLeft = left;
        hintPaddingTop = top;
        hintPaddingRight = right;
        hintPaddingBottom = bottom;
        if (hintView instanceof View) {
            ((View) hintView).setPadding(left, top, right, bottom);
        }
    }

    /** Also places the hint's items (e.g. Gravity.RIGHT puts the hint at the right). */
    @Override
    public void setGravity(int gravity) {
        super.setGravity(gravity);
        hintGravity = gravity;
        initHint();
    }

    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataObserver);
        }
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        initHint();
    }

    // Sizes the hint to the adapter's page count and marks the current page.
    private void initHint() {
        // setGravity may run from RelativeLayout's constructor, before this class's fields exist.
        if (hintView == null || viewPager == null) {
            return;
        }
        int count = adapter != null ? adapter.getCount() : 0;
        hintView.initView(count, hintGravity);
        if (count > 0) {
            hintView.setCurrent(viewPager.getCurrentItem());
        }
    }
}
