/*
 * Carries one page of HStoreGoodsBean records plus page, size and total counts.
 */
package com.eldanor.home.bean

data class HStoreGoodsList(
    val page: Int,
    val records: List<HStoreGoodsBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
