/*
 * Binds health-living categories into labelled icon cells. An item whose id and icon are both
 * empty becomes a "more" cell with a fixed drawable. Clicks go to one DialogItemCallListener:
 * onMore for that cell, and onItem with the item and its layout position for the others.
 */
package com.eldanor.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.HealthLivingCategoryItem
import com.eldanor.home.databinding.ItemHealthLivingHeadLayoutBinding
import com.eldanor.home.ui.activity.health_living.DialogItemCallListener
import com.eldanor.lib_util.YGUtils
import com.eldanor.widget.utils.GlideUtils

class HealthLivingCategoryAdapter :
    BaseQuickAdapter<HealthLivingCategoryItem, BaseDataBindingHolder<ItemHealthLivingHeadLayoutBinding>>(R.layout.item_health_living_head_layout) {
    private var mPosition = 0
    private var mListener: DialogItemCallListener<HealthLivingCategoryItem>? = null
    /**
     * Stores the position and rebinds every row through notifyDataSetChanged.
     */
    fun setPosition(position: Int) {
        mPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemHealthLivingHeadLayoutBinding>, item: HealthLivingCategoryItem) {
        // dataBinding is nullable, so the label is left unset when no binding exists.
        holder.dataBinding?.tvLabel?.text = item.categoryName
        // Both fields must be empty. An item with an empty id but a non-empty icon takes the else
        // branch, loads that icon and reports onItem.
        if (YGUtils.isEmpty(item.id) && YGUtils.isEmpty(item.icon)) {
            holder.itemView.findViewById<ImageView>(R.id.iv_label).setImageResource(R.mipmap.ic_sub_category_more_1)
            holder.itemView.setOnClickListener {
                mListener?.onMore()
            }
        } else {
            // The icon is requested at 200 by 200.
            GlideUtils.loadImage(context, item.icon, holder.itemView.findViewById(R.id.iv_label), 200, 200)
            holder.itemView.setOnClickListener {
                // layoutPosition is read when the click happens, not when the row is bound.
                mListener?.onItem(item, holder.layoutPosition)
            }
        }
    }

    /**
     * Replaces any earlier listener, and clicks are ignored until one is set.
     */
    fun setOnItemCallListener(listener: DialogItemCallListener<HealthLivingCategoryItem>) {
        mListener = listener
    }
}
