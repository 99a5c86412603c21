/*
 * Describes one express-delivery goods item: its prices, purchase limits, stock and sale counts,
 * and links.
 */
package com.eldanor.home.bean

data class ExpressDeliveryGoodsBean(
    val activityCode: String,
    val activityId: String,
    val buyMaxNum: Int,
    val buyMinNum: Int,
    val goodsDesc: String,
    val goodsName: String,
    val goodsSaleNumStr: String,
    val imageUrl: String,
    val isCartShow: Int,
    val marketPrice: Int,
    val objectId: String,
    val operateGain: Int,
    val orderType: Int,
    val salePrice: Int,
    val skuId: String? = "",
    val skuName: String,
    val skuSaleNum: Int,
    val spuId: String? = "",
    val spuSaleNum: Int,
    val stockNum: Int,
    val totalNum: Int,
    val unit: String,
    val actionUrl:String
)
