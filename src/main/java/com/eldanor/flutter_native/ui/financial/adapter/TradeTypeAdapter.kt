/*
 * Shows trade type filter chips where position 0 acts as an all option and the others toggle one
 * by one. Taps change the checked flags stored on the items themselves, then redraw the whole
 * list. getSelectedTradeFilters reads those same flags back into tradeType codes.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.TradeTypeFilter

/**
 * 交易流水  -  交易类型  - Adapter
 */
class TradeTypeAdapter : BaseQuickAdapter<TradeTypeFilter, BaseViewHolder>(R.layout.item_account_trade_filter) {

    override fun convert(holder: BaseViewHolder, item: TradeTypeFilter) {
        holder.getView<TextView>(R.id.tv_name).let { view ->
            view.text = item.name
            view.isSelected = item.checked
            if (item.checked) {
                view.setBackgroundResource(R.drawable.shape_80ff0_r4)
            } else {
                view.setBackgroundResource(R.drawable.shape_eee_r4)
            }
            view.setOnClickListener {
                // Tapping the first chip clears every other selection and leaves it checked alone.
                if (holder.adapterPosition == 0) {
                    data.forEach {
                        it.checked = false
                    }
                    item.checked = true
                } else {
                    item.checked = !item.checked
                    // The count includes data[0]. For example, with [all✓, A, B], tapping A gives
                    // two checked, so all is cleared; tapping A again leaves zero checked, and all
                    // is checked again.
                    val size = data.filter { it.checked }.count()
                    data[0].checked = (size == 0)
                }
                notifyDataSetChanged()
            }
        }

    }

    /**
     * 选中的 类型
     */
    fun getSelectedTradeFilters(): List<String> {
        val list = arrayListOf<String>()
        // While the all chip is checked, every tradeType after position 0 is returned, whatever
        // each item's own flag says.
        if (data[0].checked) {
            data.forEachIndexed { index, filter ->
                if (index > 0) list.add(filter.tradeType)
            }
        } else {
            data.forEachIndexed { index, filter ->
                if (index > 0 && filter.checked) {
                    list.add(filter.tradeType)
                }
            }
        }
        return list
    }

}
