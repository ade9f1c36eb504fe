// Stand-in for com.jude:rollviewpager's IconHintView (library not served): a row of ImageViews,
// one per page, showing the focus drawable for the current page and the normal one for the rest.
package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class IconHintView extends LinearLayout implements HintView {

    private final int focusResId;
    private final int normalResId;
    private int current = -1;

    public IconHintView(Context context, int focusResId, int normalResId) {
        super(context);
        this.focusResId = focusResId;
        this.normalResId = normalResId;
        setOrientation(HORIZONTAL);
    }

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        current = -1;
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                getResources().getDisplayMetrics());
        for (int i = 0; i < length; i++) {
            ImageView dot = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(margin, 0, margin, 0);
            dot.setImageResource(normalResId);
            addView(dot, lp);
        }
    }

    @Override
    public void setCurrent(int current) {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i == current ? focusResId : normalResId);
        }
        this.current = current;
    }

    public int getCurrent() {
        return current;
    }
}
