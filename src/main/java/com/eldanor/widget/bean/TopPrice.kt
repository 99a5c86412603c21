/*
 * Immutable SKU record of prices, sales and stock, compared by value.
 */
package com.eldanor.widget.bean

/**
 * actionUrl alone is optional, defaulting to empty but also accepting null.
 */
data class TopPrice constructor(
    val goodsName: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val price: Int,
    val saleNum: String,
    val skuId: String,
    val skuImageUrl: String,
    val spuId: String,
    val stockTotalNum: Int,
    val storeNo: String,
    val totalNum: Int,
    val actionUrl:String? = ""
)
