/*
 * Describes the SKU on screen: price, stock, buy limits, entrust details and a refused-delivery
 * flag with a default tip.
 */
package com.eldanor.widget.bean

/**
 * Only buyMinNum, buyMaxNum and batchNumber are var; batchNumber starts at 1.
 */
data class CurSku(
    val id: String = "",
    val imageUrl: String,
    val salePrice: Int,
    val skuSpec: String,
    val stockNum: Long,
    val goodsName: String,
    val skuName: String,
    var buyMinNum:Long,
    var buyMaxNum:Long,
    val entrustInfo: EntrustInfo?= null,
    val entrustInfoNew:List<EntrustInfo>? = null,
    val buyType:Int,
    val extendStr: String? = null,
    var batchNumber: Int = 1,
    val inRefuseArea:Int = 0,
    val inRefuseAreaTips:String? = "此商品暂不支持配送至您的店铺",
    val unit: String? = "",
)
