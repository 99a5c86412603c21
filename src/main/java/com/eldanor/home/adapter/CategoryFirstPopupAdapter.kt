/*
 * Binds first-level ShopCategory items to the expanded menu and shows each name with a circular
 * icon sized to a fifth of the display width. The checked item gets white text on a drawable
 * background and an icon with a coloured border, while unchecked items get dark text and a plain
 * circular icon. A tap on an unchecked item goes to the listener with the item, its current
 * adapter position and holder.oldPosition. isChecked is never changed here, so the caller must
 * update it and rebind.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.callback.OnItemViewClickListener
import com.eldanor.home.databinding.ItemCategoryPopupBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils

/**
 * 提供一级分类展开的菜单数据和CategoryItemView
 */
class CategoryFirstPopupAdapter : BaseQuickAdapter<ShopCategory, BaseDataBindingHolder<ItemCategoryPopupBinding>>(R.layout.item_category_popup) {

    private var onItemSelected: OnItemViewClickListener? = null

    /**
     * Same divisor as the icon size in the first-level cells: width/span, for example 1080 / 5 =
     * 216 pixels per side.
     */
    val span = 5

    override fun convert(holder: BaseDataBindingHolder<ItemCategoryPopupBinding>, item: ShopCategory) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        holder.itemView.findViewById<TextView>(R.id.cate_popu_name_tv).text = item.gcName
        if (item.isChecked) { // 选中状态
            holder.itemView.findViewById<TextView>(R.id.cate_popu_name_tv).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.itemView.findViewById<TextView>(R.id.cate_popu_name_tv).setBackgroundResource(R.drawable.shape_category_popup_item_name_bg)
            // Border colour color_d7291d with width 0.8f. As with every icon load here, the cast
            // needs an Activity context.
            GlideUtils.loadCircleImageBorder(context, item.gcIcon, holder.itemView.findViewById(R.id.cate_popu_pic_img), ContextCompat.getColor(context, R.color.color_d7291d), 0.8f, WindowUtil.getDisplay(context as Activity).width/span, WindowUtil.getDisplay(context as Activity).width/span)
        } else { // 未选中状态
            holder.itemView.findViewById<TextView>(R.id.cate_popu_name_tv).setTextColor(ContextCompat.getColor(context, R.color.color_333))
            holder.itemView.findViewById<TextView>(R.id.cate_popu_name_tv).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            // Unchecked items load through loadCircleImage with no border, so changing state
            // reloads the whole image rather than only its border.
            GlideUtils.loadCircleImage(context, item.gcIcon, holder.itemView.findViewById(R.id.cate_popu_pic_img), WindowUtil.getDisplay(context as Activity).width/span, WindowUtil.getDisplay(context as Activity).width/span)
        }

        holder.itemView.setOnClickListener (object : View.OnClickListener {
            override fun onClick(v: View) {
                // A tap on the item that is already checked is ignored.
                if (item.isChecked) return
                // The third argument is holder.oldPosition, not a fixed level number like the ones
                // the other category adapters pass.
                onItemSelected?.onItemViewClick(item,holder.adapterPosition,holder.oldPosition)
            }
        })

    }

    // 设置展开菜单中点击的点击事件回调监听
    fun setOnItemSelectedListener(onItemSelected: OnItemViewClickListener) {
        this.onItemSelected = onItemSelected
    }

}
