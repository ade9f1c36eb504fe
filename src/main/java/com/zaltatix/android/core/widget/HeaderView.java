/*
 * Builds a navigation bar from XML attributes: init inflates view_header_bar into this layout,
 * reads the title text or image, the left and right texts and the button type codes, and wires
 * click handling. Each side has a type code that setLeftView or setRightView turns into visibility
 * changes and stores in leftType or rightType. onClick reports the stored code of the tapped side
 * to the single HeaderClickListener, if one is set. The public setters change texts, images,
 * visibility and colors afterwards and rely on init having found every child view.
 */
package com.zaltatix.android.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltatix.android.core.R;

/**
 * @desc 导航条
 */
public class HeaderView extends LinearLayout implements View.OnClickListener {
    /**
     * 0 until setLeftView or setRightView applies a known non-zero type. onClick unboxes it for
     * onHeaderClick.
     */
    public Integer leftType = 0;
    /**
     * Follows the same rule as leftType: 0 until setRightView applies type 2 or 3.
     */
    public Integer rightType = 0;
    public TextView titleView;
    public TextView topTitleView;
    public TextView bottomTitleView;
    public ImageView titleIconView;
    public ImageView leftImage;
    public ImageView rightImage;
    public ImageView rightImage2;
    public TextView rightText;
    public TextView leftText;
    public RelativeLayout leftLayout;
    public RelativeLayout rightLayout;
    /**
     * Holds one listener; setting another replaces it, and while it is null, taps are ignored.
     */
    public HeaderClickListener clickListener;

    public interface HeaderClickListener {
        void onHeaderClick(int type);
    }

    /**
     * Runs from the constructor. Every view field below is looked up here by id, so a layout
     * lacking one of these ids leaves a null that throws at its first use.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HeaderView, 0, 0);
        String headerText = ta.getString(R.styleable.HeaderView_headerText);
        int headerimage = ta.getResourceId(R.styleable.HeaderView_headerImage, 0);
        String headerRText = ta.getString(R.styleable.HeaderView_headerRText);
        String headerLText = ta.getString(R.styleable.HeaderView_headerLText);
        // Type codes default to 0, which hides that side's layout.
        Integer headerLeftBtn = ta.getInteger(R.styleable.HeaderView_headerLeftBtn, 0);
        Integer headerRightBtn = ta.getInteger(R.styleable.HeaderView_headerRightBtn, 0);
        ta.recycle();

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_header_bar, this);

        // 左边
        leftLayout = ((RelativeLayout) findViewById(R.id.base_header_lbtn));
        leftImage = (ImageView) findViewById(R.id.base_header_lbtn_img);
        leftImage.setOnClickListener(this);
        leftText = (TextView) findViewById(R.id.base_header_lbtn_tv);
        leftText.setText(headerLText);
        leftText.setOnClickListener(this);
        setLeftView(headerLeftBtn);
        // 中间
        titleView = (TextView) findViewById(R.id.base_header_title_tv);
        titleIconView = (ImageView) findViewById(R.id.base_header_title_iv);
        // When both title text and image are given, the image branch runs second, so the image
        // shows and the text is hidden.
        if(!TextUtils.isEmpty(headerText)) {
            titleView.setText(headerText);
            titleIconView.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
        }
        if(headerimage!=0) {
            titleIconView.setImageResource(headerimage);
            titleView.setVisibility(View.GONE);
            titleIconView.setVisibility(View.VISIBLE);
        }
        topTitleView = (TextView) findViewById(R.id.base_header_title_top_tv);
        bottomTitleView = (TextView) findViewById(R.id.base_header_title_bottom_tv);

        // 右边
        rightLayout = (RelativeLayout) findViewById(R.id.base_header_rbtn);
        rightImage = (ImageView) findViewById(R.id.base_header_rbtn_img);
        rightImage.setOnClickListener(this);
        rightImage2 = (ImageView) findViewById(R.id.base_header_rbtn_img2);
        rightImage2.setOnClickListener(this);
        rightText = (TextView) findViewById(R.id.base_header_rbtn_tv);
        rightText.setText(headerRText);
        rightText.setOnClickListener(this);

        setRightView(headerRightBtn);
        gapView = findViewById(R.id.base_header_title_line);
    }

    public View gapView;//间隔

    /**
     * Acts on the same divider line as setShowDivider, through the view cached at the end of init.
     */
    public void setShowGap(boolean isShow) {
        gapView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * This is the only constructor, so the view needs attrs, normally from XML. The title shows
     * unless the header image does; the top and bottom titles start hidden.
     */
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
        titleView.setVisibility(titleIconView.getVisibility() == VISIBLE ? GONE : VISIBLE);
        topTitleView.setVisibility(GONE);
        bottomTitleView.setVisibility(GONE);
    }

    /**
     * left类型
     */
    private void setLeftView(int type) {
        // Types 1 and 4 show the same back image and differ only in the code stored for clicks.
        // Type 0 hides the area without resetting leftType, and any other value changes nothing.
        switch (type) {
            case 0: {// 为空
                leftLayout.setVisibility(View.INVISIBLE);
                break;
            }
            case 1: {// 返回
                leftImage.setImageResource(R.mipmap.base_header_back_bg);
                leftLayout.setVisibility(View.VISIBLE);
                leftType = 1;
                break;
            }
            case 4: {
                leftImage.setImageResource(R.mipmap.base_header_back_bg);
                leftLayout.setVisibility(View.VISIBLE);
                leftType = 4;
                break;
            }
            // Makes the text visible and the image invisible but leaves the whole left area
            // invisible, so nothing shows until setLeftAction(true).
            case 5: {// 文字
                leftText.setVisibility(View.VISIBLE);
                leftImage.setVisibility(View.INVISIBLE);
                leftLayout.setVisibility(View.INVISIBLE);
                leftType = 5;
                break;
            }
        }
    }

    /**
     * right类型
     */
    private void setRightView(int type) {
        // Type 2 only shows the area with its children as they are; type 3 shows the text and
        // hides both images with GONE. As on the left, 0 hides without resetting rightType and
        // other values do nothing.
        switch (type) {
            case 0: {// 为空
                this.rightLayout.setVisibility(View.INVISIBLE);
                break;
            }
            case 2: {
                this.rightLayout.setVisibility(View.VISIBLE);
                rightType = 2;
                break;
            }
            case 3: {// 文字
                rightText.setVisibility(View.VISIBLE);
                rightImage.setVisibility(View.GONE);
                rightImage2.setVisibility(View.GONE);
                this.rightLayout.setVisibility(View.VISIBLE);
                rightType = 3;
                break;
            }
        }
    }

    // -------------------对外的方法---------------------------------
    public void setOnHeaderClickListener(HeaderClickListener headerClickListener) {
        this.clickListener = headerClickListener;
    }


    public void setShowDivider(boolean isShowline) {
        // Looks the line up on every call; setShowGap reaches the same view through gapView.
        View v = findViewById(R.id.base_header_title_line);
        if (isShowline) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * 设置标题内容
     */
    public void setHeaderTitle(String headerTitle) {
        // Unlike setText below, this leaves the top and bottom titles as they are.
        titleView.setText(headerTitle);
        titleView.setVisibility(View.VISIBLE);
        titleIconView.setVisibility(View.GONE);
    }

    /**
     * 设置头部背景
     */
    public void setHeaderColor(int color){
        findViewById(R.id.base_header_layout).setBackgroundColor(color);
    }

    /**
     * 设置左按钮显示隐藏
     */
    public void setLeftAction(boolean isShow) {
        if (isShow) {
            leftLayout.setVisibility(View.VISIBLE);
        } else {
            leftLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置左按钮图片
     */
    public void setLeftImg(int id) {
        leftImage.setImageResource(id);
        leftImage.setVisibility(View.VISIBLE);
    }

    /**
     * 设置左按钮文字
     */
    public void setLeftText(String str) {
        leftText.setText(str);
    }

    /**
     * 设置左按钮类型
     */
    public void setLeftType(int type) {
        setLeftView(type);
    }

    /**
     * 获取左按钮image
     */
    public ImageView getLeftImg() {
        return leftImage;
    }
    /**
     * 设置右按钮显示隐藏
     */
    public void setRightShown(boolean isShow) {
        if (isShow) {
            rightLayout.setVisibility(View.VISIBLE);
        } else {
            rightLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 设置右边按钮icon，为0时隐藏
     */
    public void setRightImg(int id) {
        // An id of 0 hides the image with INVISIBLE, so its space in the layout is kept.
        if (id == 0) {
            rightImage.setVisibility(View.INVISIBLE);
        } else {
            rightImage.setImageResource(id);
            rightImage.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Unlike setRightImg there is no 0 case; the second image is made visible whatever id is
     * passed.
     */
    public void setRightImg2(int id) {
        rightImage2.setImageResource(id);
        rightImage2.setVisibility(View.VISIBLE);
    }

    /**
     * @desc 设置右按钮文字
     */
    public void setRightText(String str) {
        rightText.setText(str);
    }

    /**
     * @desc 设置右按钮类型
     */
    public void setRightType(int type) {
        setRightView(type);
    }

    /**
     * @desc 设置标题文字及隐藏
     */
    public void setText(String headerText) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(headerText);
        titleIconView.setVisibility(View.GONE);
        topTitleView.setVisibility(GONE);
        bottomTitleView.setVisibility(GONE);
    }

    /**
     * @desc 设置右按钮图片点击事件
     */
    public void setRightImgClick(OnClickListener clickListener) {
        // Replaces this view as the image's click listener, so taps on it no longer reach
        // onHeaderClick.
        rightImage.setOnClickListener(clickListener);
    }

    public void setRightImg2Click(OnClickListener clickListener) {
        rightImage2.setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id. The right image and right text both report rightType, the left
        // image and text report leftType; a tap on rightImage2 matches no branch, so it reaches a
        // handler only through setRightImg2Click.
        if (v.getId() == leftImage.getId()) {
            if (clickListener != null) {
                clickListener.onHeaderClick(leftType);
            }
        } else if (v.getId() == rightImage.getId()) {
            if (clickListener != null) {
                clickListener.onHeaderClick(rightType);
            }
        } else if (v.getId() == rightText.getId()) {
            if (clickListener != null) {
                clickListener.onHeaderClick(rightType);
            }
        } else if (v.getId() == leftText.getId()) {
            if (clickListener != null) {
                clickListener.onHeaderClick(leftType);
            }
        }
    }
}
