/*
 * Shows each SearchHistory entry as its keyword in one text view. The adapter sets no click
 * handling itself, so tap behaviour comes from an item-click listener set by its owner.
 */
package com.eldanor.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.SearchHistory
import com.eldanor.home.databinding.ItemHealthSearchHistoryBinding

class HealthSearchHistoryAdapter :
    BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemHealthSearchHistoryBinding>>(R.layout.item_health_search_history
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHealthSearchHistoryBinding>,
        item: SearchHistory
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_search_content).text = item.keyword
    }
}
