/*
 * Holds one goods entry with names, image and video URLs, prices and ids; SearchKeywordGoods lists
 * these.
 */
package com.eldanor.home.bean

data class SearchGoods(
    val goodsAdvImageUrl: String,
    val goodsImageUrl: String,
    val goodsName: String,
    val videoUrl: String,
    val goodsMarketPrice:Int,
    val id: Long,
    val goodsSaleMinPrice: Int,
    val gcId: Int,
    val indexName: String
)
