/*
 * Binds lease package items to rows with a radio icon, title, subtitle and a formatted period
 * price. The icon reflects the item's recommend flag rather than any selection state kept by this
 * adapter, so changing which row looks checked means changing the bound data and refreshing.
 */
package com.eldanor.health.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.LeasePackageListBean
import com.eldanor.health.databinding.ItemOperationListBinding
import com.eldanor.lib_util.NumberUtil

/**
 * 选择套餐列表adapter
 *
 */
class OperationListAdapter :
    BaseQuickAdapter<LeasePackageListBean, BaseDataBindingHolder<ItemOperationListBinding>>(
        R.layout.item_operation_list
    ) {
    /**
     * The radio icon shows the selected image only when isRecommend is exactly 1. Any other value
     * shows the normal image.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemOperationListBinding>,
        item: LeasePackageListBean
    ) {
        // 是否选择
        holder.setImageResource(
            R.id.operation_iv_check,
            if (item.isRecommend == 1) R.mipmap.ic_radio_select else R.mipmap.ic_radio_normal
        )
        // 套餐标题
        holder.setText(R.id.operation_tv_title, item.title)
        // 套餐描述
        holder.setText(R.id.operation_tv_desc, item.subtitle)
        // The period amount and the two integer arguments are handed to NumberUtil.formatMoneyM,
        // and its result is set as the price text.
        val formatMoney =  NumberUtil.formatMoneyM(
            item.periodAmount,
            18,
            14
        )
        // 价格
        holder.setText(
            R.id.operation_tv_price, formatMoney
        )
    }
}
