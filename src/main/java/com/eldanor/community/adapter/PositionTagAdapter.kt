/*
 * Shows each item as the text of tv_label in an item_position_tag row; items must be Strings,
 * since the cast in convert throws for any other type.
 */
package com.eldanor.community.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.community.R
import kotlinx.android.synthetic.main.item_position_tag.view.*

class PositionTagAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_position_tag) {

    override fun convert(viewHolder: BaseViewHolder, item: Any) {
        val holder = viewHolder
        val tag = item as String
        holder.itemView.tv_label.text = tag
    }
}
