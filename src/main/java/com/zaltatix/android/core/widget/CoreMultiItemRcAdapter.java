/*
 * Base for RecyclerView adapters whose items declare their own view type; it passes null as the
 * base adapter's initial data list.
 */
package com.zaltatix.android.core.widget;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public abstract class CoreMultiItemRcAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseMultiItemQuickAdapter<T, K> {
    protected CoreMultiItemRcAdapter() {
        super(null);
    }
}
