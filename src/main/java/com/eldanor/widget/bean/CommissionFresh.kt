/*
 * Groups commission line items with an overall integer commission total.
 */
package com.eldanor.widget.bean

data class CommissionFresh(
    val items: List<CommissionFreshItem>,
    val totalCommission: Int
)
