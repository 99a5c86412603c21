/*
 * Binds settlement bill details into a simpler two-column row, putting goodsName in the first cell
 * and skuName in the second, with no placeholder for empty values.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.SettleBillDetail

/**
 * 提现签署 查看 - Adapter1
 */
class WithdrawSignViewHeadAdapter : BaseQuickAdapter<SettleBillDetail, BaseViewHolder>(R.layout.item_account_withdraw_sign_view_head) {

    override fun convert(holder: BaseViewHolder, item: SettleBillDetail) {
        holder.getView<TextView>(R.id.tv_1).text = item.goodsName
        holder.getView<TextView>(R.id.tv_2).text = item.skuName

    }
}
