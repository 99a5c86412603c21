/*
 * Carries a store order's nullable payment identifiers, integer total and type codes.
 */
package com.eldanor.shopping.bean

class StoreOrderPayBean(
    val id: String?,
    val payId: String?,
    val orderId: String?,
    val type: Int,
    val totalMoney: Int,
    val storeNo: String?,
    val orderType: Int
)
