/*
 * Totals where checkedQuantity, quantity and subtotal can change in place; coupon defaults to 0.
 */
package com.eldanor.widget.bean

data class FreshSubtotal(
    var checkedQuantity: Int,
    var quantity: Int,
    var subtotal: Long,
    val freight: Int,
    val subtotalPromotion: Long,
    val checkedSkuQuantity: Int,
    val coupon: Int = 0
)
