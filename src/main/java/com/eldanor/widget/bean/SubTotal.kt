package com.eldanor.widget.bean

/**
 * description：金额明细
 */
data class SubTotal(
    val quantity: Long,
    val checkedQuantity: Long,
    val subtotal: Long,
    val subtotalPromotion: Long,
    val freight: Long
)
