/*
 * Wraps a list of GroupGoodsList records with page, size, total and totalPage counters.
 */
package com.eldanor.shopping.bean

data class GroupGoodsBean(
    val page: Int,
    val records: List<GroupGoodsList>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
