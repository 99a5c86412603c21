package com.eldanor.health.ui.largehealth

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.eldanor.health.R
import com.eldanor.health.bean.HealthSearchHistoryBean
import com.eldanor.health.databinding.ItemHealthSearchBinding

/**
 * The search history of the big-health goods search: one keyword a row.
 */
class HealthGoodsSearchAdapter :
    BaseQuickAdapter<HealthSearchHistoryBean, BaseDataBindingHolder<ItemHealthSearchBinding>>(R.layout.item_health_search) {

    override fun convert(holder: BaseDataBindingHolder<ItemHealthSearchBinding>, item: HealthSearchHistoryBean) {
        holder.setText(R.id.tv_name, item.keyword)
    }
}
