/*
 * Pages goods items with integer counts and a non-null record list.
 */
package com.eldanor.module_im.entity

data class StoreGoods(
    val page: Int,
    val records: List<StoreGoodsBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
