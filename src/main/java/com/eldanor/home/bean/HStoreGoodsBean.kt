/*
 * Holds one store goods entry with integer prices; activityId defaults to "0", orderType defaults
 * to 1, and skuId and spuId accept null.
 */
package com.eldanor.home.bean

data class HStoreGoodsBean(
    val activityId: String = "0",
    val goodsDesc: String,
    val goodsImageUrl: String,
    val goodsName: String,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int = 1,
    val saleNum: String,
    val salePrice: Int,
    val skuId: String?,
    val spuId: String?,
    val wsId: Int
)
