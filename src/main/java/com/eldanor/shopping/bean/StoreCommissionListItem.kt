/*
 * Per-item commission values are strings; only quantity is numeric, as an Int.
 */
package com.eldanor.shopping.bean

data class StoreCommissionListItem(
    val commission: String,
    val commissionForOne: String,
    val commissionForOneMax: String,
    val quantity: Int,
    val skuName: String
)
