/*
 * Pairs a total commission string with a nullable item list that callers must null-check.
 */
package com.eldanor.shopping.bean

data class StoreCommissionList(
    val totalCommission: String,
    val items: List<StoreCommissionListItem>?
)
