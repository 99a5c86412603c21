/*
 * Holds cart totals as Long values, with coupon defaulting to zero when omitted.
 */
package com.eldanor.home.bean

data class SubTotal(
    val quantity: Long,
    val checkedQuantity: Long,
    val subtotal: Long,
    val subtotalPromotion: Long,
    val freight: Long,
    val coupon: Long = 0
)
