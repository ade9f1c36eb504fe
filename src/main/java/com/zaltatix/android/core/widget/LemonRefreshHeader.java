/*
 * Shows a GIF as a SmartRefresh header that translates with the content. The two main constructors
 * inflate layout_lemon_header into this view and load R.drawable.refresh as a stopped GifDrawable;
 * onStateChanged then starts it on Refreshing and resets it on None. Most other callbacks are
 * empty, so the header ignores drag progress, colors and finish results.
 */
package com.zaltatix.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatix.android.core.R;

import java.io.IOException;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import pl.droidsonroids.gif.GifImageView;

import pl.droidsonroids.gif.GifDrawable;

public class LemonRefreshHeader extends LinearLayout implements RefreshHeader {
    public LemonRefreshHeader(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_lemon_header, this);
        try {
            // An IOException is swallowed and leaves gifDrawable null.
            gifDrawable = new GifDrawable(getResources(), R.drawable.refresh);
            // Looked up only after the drawable loads, so a failed load leaves gifView null as
            // well.
            gifView = view.findViewById(R.id.gifView);
            gifView.setImageDrawable(gifDrawable);
            // Stopped so the GIF stays still until onStateChanged starts it on Refreshing.
            gifDrawable.stop();
            // Where the GIF library's native code does not load (on the JVM), its LinkageError
            // is swallowed the same way: the header is made without its GIF.
        } catch (IOException | LinkageError e) {
        }
    }

    /**
     * Inflated from XML, this constructor loads the GIF the same way.
     */
    public LemonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_lemon_header, this);
        // Found before the try, so gifView is set even when loading the GIF fails.
        gifView = view.findViewById(R.id.gifView);
        gifView.setFreezesAnimation(true);
        try {
            gifDrawable = new GifDrawable(getResources(), R.drawable.refresh);
            gifView.setImageDrawable(gifDrawable);
            gifDrawable.stop();
        } catch (IOException | LinkageError e) {
        }
    }

    /**
     * Inflates nothing, so the header is an empty layout and gifView and gifDrawable stay null.
     */
    public LemonRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GifDrawable gifDrawable;
    public GifImageView gifView;

    @Override
    public com.scwang.smartrefresh.layout.constant.SpinnerStyle getSpinnerStyle() {
        return com.scwang.smartrefresh.layout.constant.SpinnerStyle.Translate; // 指定为平移
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }


    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset,int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Returns 0 and leaves the GIF running; the next None state resets it.
        return 0;
    }

    @Override
    public void onStateChanged(RefreshLayout kernel, RefreshState oldState, RefreshState newState) {
        // gifDrawable is null unless a constructor loaded it, so each action checks it first.
        switch (newState) {
            case None:
                if (gifDrawable!=null){
                    gifDrawable.reset();
                }
                break;
            case Refreshing:
                if (gifDrawable!=null){
                    gifDrawable.start();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己
    }


}
