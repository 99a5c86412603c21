/*
 * Immutable data holder of whole-number amounts; only shipping has a default, an empty string, so
 * every other field must be passed.
 */
package com.eldanor.widget.bean

data class OrderAmountBean(
    val payAmount: Long,
    val reduceAmount: Long,
    val shippingFeeAmount: Long,
    val shipping: String? = "",
    val storeShippingFeeAmount: List<StoreShippingFeeAmount>,
    val totalAmount: Long,
    val deliveryFeeAmount: Int,
)
