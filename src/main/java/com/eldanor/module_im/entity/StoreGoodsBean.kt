/*
 * One goods item with integer prices; activityId defaults to "0", orderType to 1; skuId and spuId
 * are nullable.
 */
package com.eldanor.module_im.entity

data class StoreGoodsBean(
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
