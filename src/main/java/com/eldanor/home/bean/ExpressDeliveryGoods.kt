/*
 * Holds one page of express-delivery goods plus its paging counts.
 */
package com.eldanor.home.bean

data class ExpressDeliveryGoods(
    val page: Int,
    val records: List<ExpressDeliveryGoodsBean>,
    val size: Int,
    val total: Int,
    val totalPage: Int
)
