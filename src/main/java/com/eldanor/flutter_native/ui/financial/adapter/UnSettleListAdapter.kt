/*
 * Binds unsettled entries into rows showing the description, secondary text, creation time and
 * amount.
 */
package com.eldanor.flutter_native.ui.financial.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.eldanor.flutter_native.R
import com.eldanor.flutter_native.bean.FNUnSettleBean
import com.eldanor.framework.ext.formatDouble
import com.eldanor.framework.ext.getMoney
import com.eldanor.lib_util.YGUtils

/**
 * 未结算列表 - adapter
 */
class UnSettleListAdapter : BaseQuickAdapter<FNUnSettleBean, BaseViewHolder>(R.layout.item_account_un_settle) {

    override fun convert(holder: BaseViewHolder, item: FNUnSettleBean) {
        holder.setText(R.id.tv_name, item.description)
        holder.setText(R.id.tv_desc, item.secondDesc)
        holder.setText(R.id.tv_time, item.createTime)
        // The secondary line is hidden when secondDesc is empty, so no blank line shows.
        holder.setGone(R.id.tv_desc, YGUtils.isEmpty(item.secondDesc))
        // The amount is parsed with formatDouble and shown through getMoney with no sign or
        // direction, unlike the trade log list.
        holder.setText(R.id.tv_amount, item.amount.formatDouble().getMoney(""))

    }

}
