package com.zaltatix.android.core.widget;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The base constructor receives 0, which is not a valid layout resource id.
 */
public abstract class CoreRcAdapter<T, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    protected CoreRcAdapter() {
        super(0);
    }
}
