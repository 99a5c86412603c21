/*
 * One page of BoughtGoodsBean records plus hasNext, next and totalPage; records may be null.
 */
package com.eldanor.module_im.entity

data class BoughtGoods(
    val hasNext: Boolean,
    val next: String,
    val records: List<BoughtGoodsBean>?,
    val totalPage: Int
)
