/*
 * One search list row: itemType picks its kind, while goods or historyList carry its data.
 */
package com.eldanor.home.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HealthSearchListBean(
    override val itemType: Int,
    val goods: FreshGoodsBean? = null,
    val historyList: List<SearchHistory>? = null
) :
    MultiItemEntity
