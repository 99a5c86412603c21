/*
 * Shows suggestion strings for the text typed in search, coloring the first occurrence of the
 * current keyword red and the rest grey, and reports taps with source code 3. setKeyword must be
 * called before the list is bound or refreshed, because convert reads the field on every bind
 * rather than taking it as input. Text first comes from data binding and is then overwritten with
 * the styled or plain string.
 */
package com.eldanor.home.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.home.R
import com.eldanor.home.callback.OnKeywordClickListener
import com.eldanor.home.databinding.ItemSearchKeywordBinding

/**
 * 搜索页输入关键字，联想数据展示页面
 */
class SearchLenovoAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchKeywordBinding>>(
    R.layout.item_search_keyword) {
    private var onKeywordClick: OnKeywordClickListener? = null

    /**
     * When this is null, convert skips the whole coloring block, and the row keeps the text set by
     * data binding.
     */
    private var keyword: String? = ""

    /**
     * set关键字，以便更改字体颜色
     * @param keyword
     */
    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchKeywordBinding>, item: String) {
        holder.dataBinding?.item = item
        holder.dataBinding?.executePendingBindings()
        keyword?.let {
            if (item.contains(it)) {
                val builder = SpannableStringBuilder(item)
                // Only the first match is colored. For example, item "apple pie" with keyword
                // "pie" gives res 6, so 0..6 is grey and 6..9 is red, and there is no tail span
                // because 9 equals the length.
                val res = item.indexOf(keyword!!)
                val colorA: ForegroundColorSpan
                val colorB: ForegroundColorSpan
                // A prefix span is added only when the match does not start at index 0, since the
                // range 0..0 would be empty.
                if (res != 0) {
                    colorA = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                    builder.setSpan(colorA, 0, res, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                colorB = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_d7291d))
                builder.setSpan(colorB, res, res + keyword!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The tail span is added only when text remains after the match.
                if (res + keyword!!.length < item.length) {
                    val colorC = ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_333))
                    builder.setSpan(colorC, res + keyword!!.length, item.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                holder.itemView.findViewById<TextView>(R.id.search_keyword_tv).text = builder
            } else {
                // With no match, a single grey text color is set instead of spans, so the whole
                // string shows in color_333.
                holder.itemView.findViewById<TextView>(R.id.search_keyword_tv).setTextColor(ContextCompat.getColor(context, R.color.color_333))
                holder.itemView.findViewById<TextView>(R.id.search_keyword_tv).text = item
            }
        }


        holder.itemView.setOnClickListener {
            onKeywordClick?.onKeywordClick(item, 3)
        }
    }

    /**
     * 关键字点击事件
     * @param onKeywordClick
     */
    fun setOnKeywordClickListener(onKeywordClick: OnKeywordClickListener?) {
        this.onKeywordClick = onKeywordClick
    }
}
