/*
 * One wholesale record inside a WholeSale page: price, min and max numbers, total stock, its Sku,
 * and its times kept as unparsed strings.
 */
package com.eldanor.home.bean

data class WholeSaleBean(
    val id: Long,
    val wsId: Int,
    val price: Int,
    val minNum: Int,
    val maxNum: Int,
    val totalStockNum: Int,
    val wholesaleStartTime: String,
    val wholesaleEndTime: String,
    val endTimeAdvancePayment: String,
    val sku: Sku,
    val orderType: Int,
    val objectId: String,
    val activityId: String
) {
}
