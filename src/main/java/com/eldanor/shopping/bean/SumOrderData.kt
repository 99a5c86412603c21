/*
 * Holds summed order totals: amount and money are Long, freight is Int, and the other fields are
 * optional.
 */
package com.eldanor.shopping.bean

data class SumOrderData(
    val sumOrderTotalAmount: Long,
    val sumOrderTotalFreight: Int,
    val sumOrderTotalFreightStr: String? = "",
    val sumOrderTotalMoney: Long,
    val orderId: String? = null,
)
