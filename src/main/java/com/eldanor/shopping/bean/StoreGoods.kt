/*
 * Carries one page of store goods records alongside page, size, total and totalPage counters.
 */
package com.eldanor.shopping.bean

data class StoreGoods(
    val page: Int,
    val records: List<StoreGoodsBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
