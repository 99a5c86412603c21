package com.eldanor.flutter_native.ui.financial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNBankBean

/**
 * 支持的银行列表 - adapter
 */
class BankListAdapter : BaseQuickAdapter<FNBankBean, BaseViewHolder>(R.layout.item_account_bank) {

    override fun convert(holder: BaseViewHolder, item: FNBankBean) {
        holder.setText(R.id.tv_name, item.bankName)
    }
}
