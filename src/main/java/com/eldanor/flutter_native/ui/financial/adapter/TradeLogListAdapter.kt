/*
 * Binds trade log entries into list rows, turning each amount and direction into a signed, colored
 * figure through the companion helpers, which can also be called without an adapter. The status
 * slot shows the entry's own status in one color when there is one; otherwise it shows a
 * not-counted label in another color.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNTradeLogBean
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.lib_util.YGUtils
import kotlin.math.abs

class TradeLogListAdapter : BaseQuickAdapter<FNTradeLogBean, BaseViewHolder>(R.layout.item_account_trade_log_list) {

    override fun convert(holder: BaseViewHolder, item: FNTradeLogBean) {
        holder.setText(R.id.tv_name, item.tradeName)
        holder.setText(R.id.tv_amount, showMoney(item.changeAmount, item.direction))
        holder.setText(R.id.tv_time, item.tradeTime.substring(0, 10))
        holder.setText(R.id.tv_desc, item.tradeDesc)
        holder.setGone(R.id.tv_desc, YGUtils.isEmpty(item.tradeDesc))
        holder.setTextColor(R.id.tv_amount, showMoneyColor(item.direction))
        if (YGUtils.isNotEmpty(item.status)) {
            holder.setText(R.id.tv_status, item.status)
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_ff0))
        } else {
            // With no status text, the label stays empty for entries that are counted in and reads
            // 不计入 for entries that are not.
            holder.setText(R.id.tv_status, if (item.isReckonIn) "" else "不计入")
            holder.setTextColor(R.id.tv_status, ContextCompat.getColor(context, R.color.color_377))
        }
    }

    companion object {
        /**
         * Null or empty money gives "0"; otherwise the sign comes only from direction. For
         * example, "-12.5" with "increase" is taken as abs 12.5, formatted by getMoney, then
         * prefixed with "+".
         */
        fun showMoney(money: String?, direction: String?): String {
            if (money == null || money == "") return "0"
            val moneyStr = abs(money.formatDouble()).getMoney("")
            return when {
                direction == "increase" -> "+$moneyStr"
                direction == "decrease" -> "-$moneyStr"
                else -> moneyStr
            }
        }

        fun showMoneyColor(direction: String): Int {
            // Only "increase" gets the first color; any other direction gets the second.
            return if (direction == "increase") Color.parseColor("#FE9C6E") else Color.parseColor("#333333")
        }
    }

}
