/*
 * Binds each health card item to a row showing its name, the total count with a label, and the
 * remaining count as plain text.
 */
package com.eldanor.health.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.MyHealthCardItem
import com.eldanor.health.databinding.ItemMyHealthCardBinding

/**
 * 我的健康卡管理
 *
 * @ClassName: MyHealthCardManagerAdapter
 */
class MyHealthCardManagerAdapter :
    BaseQuickAdapter<MyHealthCardItem, BaseDataBindingHolder<ItemMyHealthCardBinding>>(
        R.layout.item_my_health_card
    ) {

    /**
     * Sets the three text views straight from the item. The remaining count goes through
     * toString() because a number passed to text would not read as a string.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyHealthCardBinding>,
        item: MyHealthCardItem
    ) {
        holder.getView<TextView>(R.id.card_title_tv).text = item.cardName
        holder.getView<TextView>(R.id.card_total_count_tv).text = "总次数：${item.totalNum}"
        holder.getView<TextView>(R.id.card_remaining_count_tv).text = item.remainingNum.toString()
    }

}
