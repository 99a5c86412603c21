/*
 * Binds collection cardholder applications into rows, labelling the real name and application time
 * with fixed Chinese prefixes and showing the audit status description as text.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNWithdrawApplyOtherBean

/**
 * 提现申请 - 代收持卡人(列表)- Adapter
 */
class WithdrawApplyOtherAdapter : BaseQuickAdapter<FNWithdrawApplyOtherBean, BaseViewHolder>(R.layout.item_account_withdraw_apply_other) {

    override fun convert(holder: BaseViewHolder, item: FNWithdrawApplyOtherBean) {
        holder.setText(R.id.tv_name, "代收持卡人：" + item.realName)
        holder.setText(R.id.tv_time, "申请时间：" + item.createTime)
        // The shown text is whatever toString of auditStatusDesc returns.
        holder.setText(R.id.tv_status, item.auditStatusDesc.toString())

    }

}
