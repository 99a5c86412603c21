/*
 * Immutable holder of item counts plus subtotal, promotional subtotal and freight amounts.
 */
package com.eldanor.shopping.bean

data class SubTotalBean(
    val quantity: Long,
    val checkedQuantity: Long,
    val subtotal: Long,
    val subtotalPromotion: Long,
    val freight: Long
)
