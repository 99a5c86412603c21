/*
 * One SKU's commission figures, stored as strings, with integer quantity.
 */
package com.eldanor.widget.bean

data class CommissionFreshItem(
    val commission: String,
    val commissionForOne: String,
    val commissionForOneMax: String,
    val quantity: Int,
    val skuName: String
)
