package com.zaltatix.android.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltatix.android.core.R$drawable;
import com.zaltatix.android.core.R$id;
import com.zaltatix.android.core.R$layout;

import java.io.IOException;

import k5.f_2;
import k5.h_2;
import k5.i_2;

import l5.b;

import pl.droidsonroids.gif.GifImageView;

import w8.c_2;

/**
 * Refresh header that plays a GIF. Only None and Refreshing state changes have any effect.
 */
public class LemonRefreshHeader extends LinearLayout implements f_2 {
    public LemonRefreshHeader(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R$layout.layout_lemon_header, this);
        try {
            // Only this constructor creates gifDrawable. An IOException is swallowed and leaves it
            // null.
            gifDrawable = new c_2(getResources(), R$drawable.refresh);
            gifView = view.findViewById(R$id.gifView);
            gifView.setImageDrawable(gifDrawable);
            // Stopped right away so the GIF stays still until Refreshing starts it.
            gifDrawable.stop();
        } catch (IOException e) {
        }
    }

    /**
     * Inflated from XML, this constructor never creates gifDrawable, which is why state changes
     * check for null.
     */
    public LemonRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R$layout.layout_lemon_header, this);
        gifView = view.findViewById(R$id.gifView);
        gifView.setFreezesAnimation(true);
    }

    /**
     * Inflates nothing, so gifView and gifDrawable both stay null.
     */
    public LemonRefreshHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public c_2 gifDrawable;
    public GifImageView gifView;

    @Override
    public l5.c_2 getSpinnerStyle() {
        return l5.c_2.Translate; // 指定为平移
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }


    @Override
    public void g(h_2 kernel, int height, int extendHeight) {

    }

    @Override
    public void j(boolean isDragging, float percent, int offset,int height, int maxDragHeight) {

    }

    @Override
    public void b(i_2 refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void n(i_2 refreshLayout, int height, int extendHeight) {

    }

    @Override
    public int l(i_2 refreshLayout, boolean success) {
        return 0;
    }

    @Override
    public void a(i_2 kernel, b oldState, b newState) {
        // gifDrawable is null unless the one-argument constructor loaded it, so each action checks
        // it first.
        switch (newState) {
            case None:
                if (gifDrawable!=null){
                    gifDrawable.g();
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
    public boolean m() {
        return false;
    }

    @Override
    public void i(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public View getView() {
        return this;//真实的视图就是自己
    }


}
