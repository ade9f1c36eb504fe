/*
 * Binds each SelectState item to a grid tab cell: the label is always shown. Selected items get
 * color_fe691f text and a visible item_line. Unselected ones get color_666666 text and a hidden
 * line.
 */
package com.dj.android.recorder.base.widget

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dj.android.recorder.base.R
import com.zaltatix.android.core.widget.CoreRcAdapter
import app.photo.SelectState
import ui.toast.DisplayUtils

public class TabGridAdapter : CoreRcAdapter<SelectState<*>, BaseViewHolder> {
    public constructor() : super(R.layout.base_item_grid_tab) {}

    public override fun convert(helper: BaseViewHolder, item: SelectState<*>) {
        helper.setText(R.id.item_name, item.label)
        if (item.selected) {
            helper.setTextColor(R.id.item_name, DisplayUtils.getColor(R.color.color_fe691f))
            helper.getView<View>(R.id.item_line).setVisibility(View.VISIBLE)
        } else {
            helper.setTextColor(R.id.item_name, DisplayUtils.getColor(R.color.color_666666))
            // INVISIBLE rather than GONE keeps the line's space, so the cell height does not
            // change when the selection moves.
            helper.getView<View>(R.id.item_line).setVisibility(View.INVISIBLE)
        }
    }
}
