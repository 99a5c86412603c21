/*
 * Binds SearchTopProduct rows for the hot-search list and reports taps to an optional
 * OnKeywordClickListener with source code 2. A row whose isHot equals 1 shows the top_ic_img icon
 * and colors the name with color_d7291d. Any other value hides the icon and uses color_333. The
 * listener field is read at tap time, so it can be replaced after rows are bound.
 */
package com.eldanor.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.SearchTopProduct
import com.eldanor.home.callback.OnKeywordClickListener
import com.eldanor.home.databinding.ItemSearchTopBinding

class SearchHotAdapter : BaseQuickAdapter<SearchTopProduct, BaseDataBindingHolder<ItemSearchTopBinding>>(
    R.layout.item_search_top) {
    private var onKeywordClick: OnKeywordClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchTopBinding>, item: SearchTopProduct) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        // Each branch sets both the icon visibility and the name color, so a recycled row never
        // keeps the previous item's hot styling.
        if (item.isHot == 1) {
            holder.itemView.findViewById<ImageView>(R.id.top_ic_img).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.top_name).setTextColor(ContextCompat.getColor(context, R.color.color_d7291d))
        } else {
            holder.itemView.findViewById<ImageView>(R.id.top_ic_img).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.top_name).setTextColor(ContextCompat.getColor(context, R.color.color_333))
        }
        holder.itemView.setOnClickListener { onKeywordClick?.onKeywordClick(item.keyword, 2) }
    }

    fun setOnKeywordClickListener(onKeywordClick: OnKeywordClickListener?) {
        this.onKeywordClick = onKeywordClick
    }
}
