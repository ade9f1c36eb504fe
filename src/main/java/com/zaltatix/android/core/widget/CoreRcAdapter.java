package com.zaltatix.android.core.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Each row inflates the layout the subclass passes in.
 */
public abstract class CoreRcAdapter<T, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    protected CoreRcAdapter(int layoutResId) {
        super(layoutResId);
    }
}
