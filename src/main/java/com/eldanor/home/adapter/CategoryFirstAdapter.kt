/*
 * Binds first-level ShopCategory items to cells that show a circular icon and a name, and
 * highlights the checked item. Each icon is sized to one fifth of the display width. The checked
 * cell scales the icon to 1.2, shows the indicator and gives the name a red colour and a drawable
 * background. A tap on an unchecked cell sends the item, its position and a fixed 1 to the
 * listener. The adapter never changes isChecked, so the highlight moves only when the caller
 * updates the items and rebinds.
 */
package com.eldanor.home.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.callback.OnItemViewClickListener
import com.eldanor.home.databinding.ItemCategoryMainBinding
import com.eldanor.lib_util.WindowUtil
import com.eldanor.widget.utils.GlideUtils

/**
 * 提供一级分类的数据
 */
class CategoryFirstAdapter : BaseQuickAdapter<ShopCategory,BaseDataBindingHolder<ItemCategoryMainBinding>>(R.layout.item_category_main) {

    /**
     * Stays null until setOnItemSelectedListener is called, and taps are dropped until then.
     */
    private var onItemSelected: OnItemViewClickListener? = null

    /**
     * Divisor for the icon size. On a display 1080 pixels wide, width/span gives a 216 by 216
     * target.
     */
    val span = 5

    override fun convert(holder: BaseDataBindingHolder<ItemCategoryMainBinding>, item: ShopCategory) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()

        // context is cast to Activity here, so the adapter must run under an Activity context or
        // the cast throws. The icon gets a white border of width 0f.
        GlideUtils.loadCircleImageBorder(context, item.gcIcon, holder.itemView.findViewById(R.id.cate_pic_img), ContextCompat.getColor(context, R.color.white), 0f, WindowUtil.getDisplay(context as Activity).width/span, WindowUtil.getDisplay(context as Activity).width/span)
        holder.itemView.findViewById<TextView>(R.id.cate_name_tv).text = item.gcName

        // Each property set in one branch is reset in the other, so a recycled cell always shows
        // the state of its current item.
        if (item.isChecked) {
            holder.itemView.findViewById<ImageView>(R.id.cate_pic_img).scaleX = 1.2f
            holder.itemView.findViewById<ImageView>(R.id.cate_pic_img).scaleY = 1.2f

            holder.itemView.findViewById<View>(R.id.cate_indicator_view).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.cate_name_tv).setTextColor(ContextCompat.getColor(context, R.color.color_d7291d))
            holder.itemView.findViewById<TextView>(R.id.cate_name_tv).setBackgroundResource(R.drawable.shape_category_header_nav_bg)
        } else {
            holder.itemView.findViewById<ImageView>(R.id.cate_pic_img).scaleX = 1.0f
            holder.itemView.findViewById<ImageView>(R.id.cate_pic_img).scaleY = 1.0f

            holder.itemView.findViewById<View>(R.id.cate_indicator_view).visibility = View.INVISIBLE
            holder.itemView.findViewById<TextView>(R.id.cate_name_tv).setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.itemView.findViewById<TextView>(R.id.cate_name_tv).setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        }

        holder.itemView.setOnClickListener (object : View.OnClickListener {
            override fun onClick(v: View) {
                // A tap on the cell that is already checked returns early, so the listener is
                // never told about a selection that is already current.
                if (item.isChecked) return
                onItemSelected?.onItemViewClick(item,holder.adapterPosition,1)
            }
        })

    }

    // 设置一级分类选中的点击事件回调监听
    fun setOnItemSelectedListener(onItemSelected: OnItemViewClickListener) {
        this.onItemSelected = onItemSelected
    }

}
