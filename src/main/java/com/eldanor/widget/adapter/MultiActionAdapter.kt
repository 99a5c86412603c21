/*
 * Binds action rows in which both the icon resource and the name are optional.
 */
package com.eldanor.widget.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.widget.bean.MultiAction
import com.eldanor.widgets.R
import com.eldanor.widgets.databinding.ItemMultiActionBinding
import kotlinx.android.synthetic.main.item_multi_action.view.*

class MultiActionAdapter :
    BaseQuickAdapter<MultiAction, BaseDataBindingHolder<ItemMultiActionBinding>>(R.layout.item_multi_action) {

    override fun convert(holder: BaseDataBindingHolder<ItemMultiActionBinding>, item: MultiAction) {
        // Each part is hidden when null and shown otherwise. VISIBLE is set explicitly because a
        // recycled row may still carry GONE from an earlier item.
        if (item.icon == null) {
            holder.itemView.icon_img.visibility = View.GONE
        } else {
            holder.itemView.icon_img.visibility = View.VISIBLE
            holder.itemView.icon_img.setImageResource(item.icon!!)
        }

        if (item.name == null) {
            holder.itemView.name_tv.visibility = View.GONE
        } else {
            holder.itemView.name_tv.visibility = View.VISIBLE
            holder.itemView.name_tv.text = item.name
        }
    }
}
