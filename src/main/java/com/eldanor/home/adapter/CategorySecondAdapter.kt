/*
 * Binds second-level ShopCategory items to rows with a name and an indicator view. The checked row
 * gets a white background, a visible indicator and color_da3f2a text. A tap on an unchecked row
 * sends the item, its adapter position and a fixed 2 to the listener set through
 * setOnItemSelectedListener. The adapter never changes isChecked itself.
 */
package com.eldanor.home.adapter

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.ShopCategory
import com.eldanor.home.callback.OnItemViewClickListener
import com.eldanor.home.databinding.ItemCategorySecondBinding

/**
 * 提供二级分类的数据和CategoryItemView
 */
class CategorySecondAdapter : BaseQuickAdapter<ShopCategory, BaseDataBindingHolder<ItemCategorySecondBinding>>(R.layout.item_category_second) {

    private var onItemSelected: OnItemViewClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCategorySecondBinding>, item: ShopCategory) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        holder.itemView.findViewById<TextView>(R.id.cate_name_tv).text = item.gcName

        // Unchecked rows go back to a transparent background with the indicator GONE, so it takes
        // no space. Resetting every property lets recycled rows show the right state.
        if (item.isChecked) {
            holder.itemView.setBackgroundResource(R.color.color_white)
            holder.itemView.findViewById<View>(R.id.cate_second_indicator_view).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.cate_name_tv).setTextColor(ContextCompat.getColor(context, R.color.color_da3f2a))
        } else {
            holder.itemView.setBackgroundResource(R.color.transparent)
            holder.itemView.findViewById<View>(R.id.cate_second_indicator_view).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.cate_name_tv).setTextColor(ContextCompat.getColor(context, R.color.color_444440))
        }

        holder.itemView.setOnClickListener (object : View.OnClickListener {
            override fun onClick(v: View) {
                // A second tap on the checked row is ignored. The 2 passed below sets these taps
                // apart from the 1 that CategoryFirstAdapter sends through the same listener type.
                if (item.isChecked) return
                onItemSelected?.onItemViewClick(item,holder.adapterPosition,2)
            }
        })
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one.
     */
    fun setOnItemSelectedListener(onItemSelected: OnItemViewClickListener) {
        this.onItemSelected = onItemSelected
    }

}
