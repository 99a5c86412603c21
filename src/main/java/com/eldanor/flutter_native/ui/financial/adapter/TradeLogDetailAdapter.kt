/*
 * Binds title and description pairs from a trade log detail into rows. The copy action is shown
 * only on items flagged isCopy, and tapping it puts that row's description on the clipboard
 * through YGUtils.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNParamsBean
import com.eldanor.lib_util.YGUtils

class TradeLogDetailAdapter : BaseQuickAdapter<FNParamsBean, BaseViewHolder>(R.layout.item_account_trade_log_detail) {

    override fun convert(holder: BaseViewHolder, item: FNParamsBean) {
        holder.setText(R.id.tv_name, item.title)
        holder.setText(R.id.tv_desc, item.desc)
        holder.setGone(R.id.tv_copy, !item.isCopy)
        // The listener is set again on every bind, so a recycled row copies the desc of the item
        // it currently shows.
        holder.getView<TextView>(R.id.tv_copy).setOnClickListener {
            YGUtils.copyClipboard(context, item.desc, true)
        }

    }

}
