/*
 * Binds each SearchHistory entry into item_search_history through data binding and reports row
 * taps to one optional OnKeywordClickListener, passing the entry's keyword with source code 1. The
 * listener may be set before or after binding, because the click lambda reads the field only when
 * a tap happens.
 */
package com.eldanor.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.bean.SearchHistory
import com.eldanor.home.callback.OnKeywordClickListener
import com.eldanor.home.databinding.ItemSearchHistoryBinding

class SearchHistoryAdapter : BaseQuickAdapter<SearchHistory, BaseDataBindingHolder<ItemSearchHistoryBinding>>(
    R.layout.item_search_history) {
    private var onKeywordClick: OnKeywordClickListener? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchHistoryBinding>, item: SearchHistory) {
        holder.dataBinding?.item = item
        // Applies the new item at once, so a recycled row does not briefly show the previous
        // entry.
        holder.dataBinding?.executePendingBindings()
        holder.itemView.setOnClickListener { onKeywordClick?.onKeywordClick(item.keyword, 1) }

    }

    /**
     * 关键字点击事件
     * @param onKeywordClick
     */
    fun setOnKeywordClickListener(onKeywordClick: OnKeywordClickListener?) {
        this.onKeywordClick = onKeywordClick
    }
}
