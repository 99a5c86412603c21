package com.eldanor.widget.bean

/**
 * description：运费
 */
data class StoreShippingFeeAmount(
    val deliveryCompany: Any,
    val goodsInfos: List<GoodsInfosBean>,
    val note: Any,
    val payAmount: Long,
    val shippingFeeAmount: Long,
    val storeNo: String,
    val totalAmount: Long,
    val shipping: String? = null,
    val subOrderKey: String? = null,
    val expressShowName: String? = null
)
