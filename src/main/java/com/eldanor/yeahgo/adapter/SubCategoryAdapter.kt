/*
 * Binds home-page subcategory tiles. An item counts as a real category when it has an icon, a
 * positive homeSort or a positive gcParentId; otherwise it is treated as the "more" tile. Real
 * categories load their icon at 48 dp square. On tap they open the level-three category page and
 * tell the listener to close its dialog. The "more" tile shows a bundled icon and asks the
 * listener to show more categories.
 */
package com.eldanor.yeahgo.adapter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.lib_util.WindowUtil
import com.eldanor.lib_util.YGUtils
import com.eldanor.router.YGRouterManager
import com.eldanor.widget.utils.GlideUtils
import com.eldanor.yeahgo.R
import com.eldanor.yeahgo.bean.HomeData
import com.eldanor.yeahgo.databinding.ItemHomeSubCategoryBinding

/**
 * mContext must be an Activity, because it is cast to one to convert dp to pixels for the icon
 * size.
 */
class SubCategoryAdapter(private val mContext: Context) : BaseQuickAdapter<HomeData, BaseDataBindingHolder<ItemHomeSubCategoryBinding>>(R.layout.item_home_sub_category) {

    private var onMoreCategoryListener: OnMoreCategoryListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemHomeSubCategoryBinding>, item: HomeData) {
        if (YGUtils.isNotEmpty(item.gcIcon) || item.homeSort > 0 || item.gcParentId > 0) {
            holder.itemView.findViewById<ImageView>(R.id.sub_category_img).let {
                GlideUtils.loadRoundImageRadius(context, item.gcIcon, it, 8, WindowUtil.dpToPx(mContext as Activity, 48f), WindowUtil.dpToPx(mContext, 48f))
            }
        } else {
            holder.itemView.findViewById<ImageView>(R.id.sub_category_img).setImageResource(R.mipmap.ic_sub_category_more)
        }
        holder.itemView.findViewById<TextView>(R.id.sub_category_name_tv).text = item.gcName
        holder.itemView.setOnClickListener {
            // Same test as the icon choice, so the click action always matches the icon that was
            // shown.
            if (YGUtils.isNotEmpty(item.gcIcon) || item.homeSort > 0 || item.gcParentId > 0) {
                val bundle = Bundle()
                // The route takes both ids as strings: gcId1 is the parent category and gcId2 is
                // this category's own id.
                bundle.putString("gcId1", item.gcParentId.toString())
                bundle.putString("gcId2", item.id)
                bundle.putString("title", item.gcName)
                YGRouterManager.getInstance(context).navigateUrl("/goods/category/level_three", bundle)
                // Called after navigation starts, so a host showing these tiles in a dialog can
                // dismiss it.
                onMoreCategoryListener?.onCancelDialog()
            } else {
                onMoreCategoryListener?.onMoreCategory()
            }
        }
    }

    /**
     * Only one listener is kept. Without one, the "more" tile does nothing on tap, while real
     * categories still navigate.
     */
    fun setOnMoreCategoryClickListener(onMoreCategoryListener: OnMoreCategoryListener) {
        this.onMoreCategoryListener = onMoreCategoryListener
    }

    interface OnMoreCategoryListener {
        fun onMoreCategory()
        fun onCancelDialog()
    }
}
