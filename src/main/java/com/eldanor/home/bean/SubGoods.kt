/*
 * Holds one goods entry as a data class, with nullable skuId, spuId and goodsSaleNumStr and three
 * mutable coupon fields that default to empty text and zero.
 */
package com.eldanor.home.bean

/**
 * Generated equals, hashCode and copy include the mutable coupon fields, so changing one after
 * storing the object in a hash set alters its hash.
 */
data class SubGoods(
    val actionUrl: String,
    val activityId: String,
    val defaultSkuBuyMaxNum: Int,
    val defaultSkuBuyMinNum: Int,
    val goodsSaleNum: Int,
    val goodsState: Int,
    val goodsType: Int,
    val id: Int,
    val image: String,
    val isMultiSpec: Int,
    val marketPrice: Int,
    val objectId: String,
    val orderType: Int,
    val saleNum: Int,
    val saleNumDisplay: String,
    val goodsSaleNumStr: String? = null,
    val salePrice: Int,
    val shopGoodsSpuId: Int,
    val skuId: String?,
    val spuId: String?,
    val stockNum: Int,
    val storeNo: String,
    val subtitle: String,
    val temId: Int,
    val title: String,
    var couponDesc: String = "",
    var couponFinalPrice: Int = 0,
    var couponFinalPriceShow: Int = 0
)
